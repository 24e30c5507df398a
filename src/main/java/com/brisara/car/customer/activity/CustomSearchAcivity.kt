/*
 * Searches the user's customers by name or by phone number, switching between a result list and a
 * saved search-history list. Each text change in the search field requests page 1 through the
 * model, or shows history when the field is empty. Pull-to-refresh repeats that request, and
 * scrolling to the end requests the next page. The model answers through setCustom, which replaces
 * the shared list, and setCustomMore, which appends to it. onEndLoading stops both spinners.
 * currentSelecter picks which query argument carries the text and which history key is read,
 * written and cleared.
 */
package com.brisara.car.customer.activity

import android.content.Context
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.text.TextUtils
import android.view.View

import com.jakewharton.rxbinding2.widget.RxTextView
import com.brisara.car.R
import com.brisara.car.common.BaseCommonAdapter
import com.brisara.car.common.BaseViewHolder
import com.brisara.car.customer.adapter.CustomerAdapter
import com.brisara.car.customer.bean.CustomBean
import com.brisara.car.customer.contract.CustomContract
import com.brisara.car.customer.model.CustomModel
import com.brisara.car.main.base.BaseActivity
import com.brisara.car.main.network.RxManager
import com.brisara.car.main.utils.CommonUtils
import com.brisara.car.main.utils.ListUtils
import com.brisara.car.main.view.recyclerview.NNRecyclerView
import com.brisara.car.manager.HistoryManager
import com.brisara.car.widget.ConvertSelecterPopWindow

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_custom_search.*

class CustomSearchAcivity : BaseActivity<CustomModel>(), CustomContract.View, SwipeRefreshLayout.OnRefreshListener, NNRecyclerView.OnLoadMoreListener {
    // Appends a further page to the list instance the adapter was built on, so notifying is enough
    // to show it.
    override fun setCustomMore(list: List<CustomBean>) {
        customerList.addAll(list as ArrayList<CustomBean>)
        adapter?.notifyDataSetChanged()
    }

    var adapter: CustomerAdapter? = null
    // Changed only through the selector popup, which also empties the field and the results.
    var currentSelecter = 0  // 0表示以姓名查询    1表示以电话号查询
    var myPopuWindow: ConvertSelecterPopWindow? = null
    var customerList: ArrayList<CustomBean> = arrayListOf()
    var historyList = arrayListOf<String>()
    // Tag under which the text-change subscription is registered with RxManager. It is set in
    // setData and cleared in onDestroy.
    var RequestTAG = ""
    // Page of the last request. Refresh and every non-empty text change reset it to 1, and each
    // load-more increments it first, so after page 1 the next request asks for page 2.
    var currentPage = 1
    // Runs when a request ends and stops both the pull-to-refresh spinner and the load-more
    // footer.
    override fun onEndLoading() {
        super.onEndLoading()
        swipe_layout.isRefreshing = false
        nnRecyclerView.stopLoadMore()
    }

    override fun onLoadMore() {
        currentPage++
        if (currentSelecter == 0) {
            // The text goes in the name slot when currentSelecter is 0 and in the phone slot
            // otherwise. The remaining filters stay null.
            mModel.getMyCustomerListMore(this, currentPage, et_searchString.editableText.toString(), null, null, null,null)
        } else {
            mModel.getMyCustomerListMore(this, currentPage, null, et_searchString.editableText.toString(), null, null,null)
        }
    }

    override fun onRefresh() {
        currentPage = 1
        if (currentSelecter == 0) {
            mModel.getMyCustomerList(this, currentPage, et_searchString.editableText.toString(), null, null, null,null)
        } else {
            mModel.getMyCustomerList(this, currentPage, null, et_searchString.editableText.toString(), null, null,null)
        }
    }

    override fun setCustom(list: List<CustomBean>?) {
        // Clears and refills instead of reassigning, because the adapter holds this same list
        // instance.
        customerList.clear()
        customerList.addAll(list as ArrayList<CustomBean>)
        adapter?.notifyDataSetChanged()
    }

    override fun getLayout(): Int {
        return R.layout.activity_custom_search
    }

    override fun setData(savedInstanceState: Bundle?, viewDataBinding: ViewDataBinding?) {
        RequestTAG = TAG + ".request"
        tv_cancel.setOnClickListener { finish() }
        // The popup offers only the other mode, so choosing its single item flips currentSelecter
        // from 0 to 1 or from 1 to 0.
        relate_selector.setOnClickListener {
            if (currentSelecter == 0) {
                myPopuWindow = ConvertSelecterPopWindow(this, arrayListOf("手机号"))
            } else {
                myPopuWindow = ConvertSelecterPopWindow(this, arrayListOf("姓名"))
            }
            myPopuWindow?.setNameSelecter(object : ConvertSelecterPopWindow.NameSelecter {
                override fun ItemSelecter(it: String?) {
                    if (currentSelecter == 0) {

                        currentSelecter = 1
                        tv_current.text = "手机号"
                        et_searchString.hint = "请输入客户手机号"
                    } else {

                        currentSelecter = 0
                        tv_current.text = "姓名"
                        et_searchString.hint = "请输入客户姓名"
                    }
                    // Emptying the field fires the text observer with empty input, which shows
                    // history. Clearing the list keeps results from the previous mode out of view.
                    et_searchString.setText("")
                    customerList.clear()
                    adapter?.notifyDataSetChanged()
                    refreshHistory()
                }

            })
            myPopuWindow?.showPopupWindow(relate_selector)

        }
        adapter = CustomerAdapter(this, R.layout.item_custom_search, customerList, true)
        adapter?.setItemClickListener(object : CustomerAdapter.ItemClick {
            // Tapping a result saves the current query text under the history key of the active
            // mode.
            override fun performClick() {

                if (currentSelecter == 0) {
                    HistoryManager.insert(
                            this@CustomSearchAcivity,
                            HistoryManager.HISTORY_NAME,
                            et_searchString.editableText.toString())
                } else {
                    HistoryManager.insert(
                            this@CustomSearchAcivity,
                            HistoryManager.HISTORY_TEL,
                            et_searchString.editableText.toString())
                }

            }

        })
        swipe_layout.setOnRefreshListener(this)
        nnRecyclerView.adapter = adapter
        nnRecyclerView.setEmptyView(tv_empty)
        nnRecyclerView.setOnLoadMoreListener(this)
        // textChanges emits the current text on subscribe, so setup runs onNext at once with an
        // empty field and shows history.
        RxTextView.textChanges(et_searchString).subscribe(object : Observer<CharSequence> {
            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {
                // Registering the disposable under RequestTAG lets onDestroy end this
                // subscription.
                RxManager.getInstance().add(RequestTAG, d)
            }

            override fun onNext(t: CharSequence) {

                // Every non-empty change requests page 1 immediately, so typing three characters
                // sends three requests.
                if (!TextUtils.isEmpty(t)) {
                    hideHistory()
                    currentPage = 1

                    if (currentSelecter == 0) {
                        mModel.getMyCustomerList(this@CustomSearchAcivity, currentPage, t.toString(), null, null, null,null)

                    } else {

                        mModel.getMyCustomerList(this@CustomSearchAcivity, currentPage, null, t.toString(), null, null,null)
                    }
                } else {
                    showHistory()
                }
            }

            override fun onError(e: Throwable) {
            }

        })
        btn_clear.setOnClickListener {
            if (currentSelecter == 0) {
                HistoryManager.clear(this, HistoryManager.HISTORY_NAME)
            } else {
                HistoryManager.clear(this, HistoryManager.HISTORY_TEL)

            }
            refreshHistory()
        }

    }

    // Reloads history for the active mode and rebuilds the list adapter. The clear button is shown
    // only when entries exist.
    fun refreshHistory() {
        if (currentSelecter == 0) {
            historyList = HistoryManager.get(this, HistoryManager.HISTORY_NAME)
        } else {
            historyList = HistoryManager.get(this, HistoryManager.HISTORY_TEL)

        }

        if (!ListUtils.isEmpty(historyList)) {
            btn_clear.visibility = View.VISIBLE
        } else {
            btn_clear.visibility = View.GONE
        }
        listview.adapter = object : BaseCommonAdapter<String>(this, historyList, R.layout.item_search_history) {
            override fun convert(holder: BaseViewHolder?, item: String?, position: Int) {
                holder?.setText(R.id.text, item)
                // Tapping an entry writes it into the search field, which fires the text observer
                // and runs the search. It then closes the keyboard.
                holder?.convertView?.setOnClickListener {
                    et_searchString.setText(item)
                    CommonUtils.closeKeybord(this@CustomSearchAcivity)

                }
            }

        }

    }

    // Swaps the result pane for the history pane and reloads its entries for the active mode.
    fun showHistory() {
        list.visibility = View.GONE
        history.visibility = View.VISIBLE
        refreshHistory()
    }

    fun hideHistory() {
        list.visibility = View.VISIBLE
        history.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the text-change subscription registered in setData, so the observer stops calling
        // into a destroyed screen.
        RxManager.getInstance().clear(RequestTAG)
    }

    companion object {
        fun enter(context: Context) {
            context.startActivity(Intent(context, CustomSearchAcivity::class.java))
        }
    }

}
