/*
 * Lets the user pick one salesperson from a list fetched from the finance service and passes the
 * choice to the image capture screen. loadData stores the fetched list in the list field and
 * signals empty or finished through notifyMSG. initDataAndView builds the RecyclerView adapter,
 * whose binding shows the check icon only on the row at currentSelect. Tapping a row toggles
 * currentSelect, refreshes the rows and enables the confirm button only while a row is chosen. The
 * activity listens on EventBus from loadData until onDestroy and closes itself when an UpdateOrder
 * event arrives, such as the one KSResultActivity posts in onStop.
 */
package com.brisara.finance.activity

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView

import com.luck.picture.lib.decoration.RecycleViewDivider
import com.brisara.car.R
import com.brisara.car.main.api.Api
import com.brisara.car.main.utils.ListUtils
import com.brisara.car.main.utils.Toast
import com.brisara.car.main.view.NAdapter
import com.brisara.car.main.view.Navigation
import com.brisara.finance.EventbusModel
import com.brisara.finance.base.AppBaseActivityV2
import com.brisara.finance.bean.SalesBean
import com.brisara.finance.net.ApiException
import com.brisara.finance.net.HttpResponse
import com.brisara.finance.net.HttpRxObservable
import com.brisara.finance.net.HttpRxObserverT
import com.brisara.finance.utils.ViewUtils
import com.brisara.finance.view.CommonButton3
import com.umeng.analytics.MobclickAgent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelectSalesActivity : AppBaseActivityV2(), NAdapter.OnItemClickListener<SalesBean> {
    var adapter: NAdapter<SalesBean>? = null
    var list: List<SalesBean>? = null
    /**
     * Index of the chosen row in list, or null when nothing is chosen. It is checked against the
     * list size only when the button is pressed.
     */
    var currentSelect: Int? = null

    override fun onItemClick(itemView: View?, t: SalesBean, position: Int) {
        // Tapping the selected row clears the choice, and tapping any other row moves it. Starting
        // from null, tapping row 3 gives 3, tapping 3 again gives null, and then tapping 5 gives
        // 5.
        currentSelect = if (currentSelect == null)
            position
        else if (position == currentSelect)
            null
        else
            position

        // Rebinds every row, so the check icon leaves the old row and appears on the new one.
        adapter?.notifyDataSetChanged()
        if (currentSelect == null) {
            findViewById<CommonButton3>(R.id.button).isEnabled = false
        } else {
            findViewById<CommonButton3>(R.id.button).isEnabled = true
        }
    }

    override fun getLayoutID(): Int = R.layout.activity_select_sales

    override fun title(): String = "选择销售"

    /**
     * Logs an analytics event and closes the screen without passing on any selection.
     */
    override fun getOnViewClickListener(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                MobclickAgent.onEvent(applicationContext, "ucar_sales_choose1")
               finish()
            }
        }
    }

    override fun initOnce() {
        findViewById<Navigation>(R.id.navigation).title(title()).left(true)
        findViewById<CommonButton3>(R.id.button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                MobclickAgent.onEvent(applicationContext, "ucar_sales_choose2")
                var intent = Intent(this@SelectSalesActivity, ImageCaptureActivity::class.java)
                // The size check covers a null list or an index past the end of the list. In
                // either case only a toast is shown and no screen opens.
                if (currentSelect != null && ListUtils.getSize(list) > currentSelect!!) {
                    // The chosen SalesBean goes to ImageCaptureActivity under the "salesInfo" key.
                    // This screen is not finished here, which leaves the UpdateOrder subscriber to
                    // close it later.
                    intent.putExtra("salesInfo", list!![currentSelect!!])
                    startActivity(intent)
                } else {
                    Toast.show("请先选择销售")
                }
            }
        })
    }

    override fun initDataAndView() {
        MobclickAgent.onEvent(applicationContext, "ucar_sales_choose")
        // The adapter receives list as it is at this moment. It also takes this activity as its
        // item click listener, which routes taps to onItemClick.
        adapter = object : NAdapter<SalesBean>(this@SelectSalesActivity, list, R.layout.item_select_sales, this) {
            override fun onBindViewHolder(holder: NViewHolder?, t: SalesBean?, position: Int) {
                holder?.setText(R.id.tv_name, t?.name)
                holder?.setText(R.id.tv_phone, t?.userMobile)
                var iv = holder?.getView(R.id.iv_select) as ImageView?
                if (currentSelect == null || position != currentSelect) {
                    iv?.visibility = View.GONE
                } else {
                    iv?.visibility = View.VISIBLE
                }
            }
        }
        findViewById<RecyclerView>(R.id.recycleview).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycleview).addItemDecoration(RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, ViewUtils.getPixels(15f), resources.getColor(R.color.gray_f4)))
        findViewById<RecyclerView>(R.id.recycleview).adapter = adapter
    }

    override fun loadData() {
        // The isRegistered check keeps repeated loadData calls from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        var api = Api.getFinanceService().sales
        HttpRxObservable.getActHttpResponse(api, this)
                .subscribe(object : HttpRxObserverT<HttpResponse<List<SalesBean>>>(this) {
                    override fun onError(e: ApiException?) {
                        notifyMSG(MSG_NOTIFY_ERROR)
                    }

                    override fun onSuccess(response: HttpResponse<List<SalesBean>>?) {
                        // An empty or missing result leaves list unchanged and reports the empty
                        // state instead.
                        if (ListUtils.isEmpty(response?.result)) {
                            notifyMSG(MSG_NOTIFY_EMPTY)
                        } else {
                            list = response?.result
                            notifyMSG(MSG_NOTIFY_FINISH)
                        }
                    }
                })
    }

    /**
     * Delivered on the main thread, so finish runs there whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateOrder(model: EventbusModel.UpdateOrder) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops event delivery to this activity once it is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
