/*
 * Shows the result of a quick customer status query for the application code passed in the
 * "appCode" extra. loadData requests the status, converts the string result into currentStatus and
 * signals completion through notifyMSG. setStatus maps 2, 0 and 1 to pass, failure and in-progress
 * views, each with a button that opens the next screen and closes this one. Every stop posts an
 * UpdateOrder event, which SelectSalesActivity listens for so it can close itself.
 */
package com.brisara.finance.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.brisara.car.R
import com.brisara.car.main.api.Api
import com.brisara.car.main.view.Navigation
import com.brisara.common.ui.MainActivity
import com.brisara.common.ui.OrderManageActivity
import com.brisara.finance.EventbusModel
import com.brisara.finance.base.AppBaseActivityV2
import com.brisara.finance.net.ApiException
import com.brisara.finance.net.HttpResponse
import com.brisara.finance.net.HttpRxObservable
import com.brisara.finance.net.HttpRxObserverT
import com.brisara.finance.utils.ConvertUtils
import com.brisara.finance.view.CommonButton2

import org.greenrobot.eventbus.EventBus

class KSResultActivity : AppBaseActivityV2() {

    /**
     * Null until the query succeeds. Any value other than 0, 1 or 2, including the -1 fallback,
     * matches no branch in setStatus, so the views keep their layout defaults and the button gets
     * no listener.
     */
    var currentStatus: Int? = null

    override fun getLayoutID(): Int = R.layout.activity_ks_result

    override fun initOnce() {
        findViewById<Navigation>(R.id.navigation)
                .title(title())
                .left(true)
    }

    override fun initDataAndView() {
        // Reads currentStatus as it stands at this moment, and while it is still null nothing is
        // changed.
        setStatus()
    }

    override fun loadData() {
        // getStringExtra gives null when the extra is absent, and that value is passed to the
        // query unchanged.
        var appCode = intent.getStringExtra("appCode")
        var api = Api.getFinanceService().queryQuickStatus(appCode)
        HttpRxObservable.getActHttpResponse(api, this)
                .subscribe(object : HttpRxObserverT<HttpResponse<String>>() {
                    override fun onError(e: ApiException?) {
                        // Only the error is reported, and currentStatus keeps its previous value.
                        notifyMSG(MSG_NOTIFY_ERROR, e)
                    }

                    override fun onSuccess(response: HttpResponse<String>?) {
                        // -1 is the fallback handed to the converter, and it selects no status
                        // view in setStatus.
                        currentStatus = ConvertUtils.stringToInt(response?.result, -1)
                        notifyMSG(MSG_NOTIFY_FINISH)
                    }
                })
    }

    override fun title(): String = "客户查询结果"

    fun setStatus() {
        // Statuses 2 and 1 both lead to order management, and only 0 leads back to the main
        // screen. Each listener finishes this activity after starting the next one, so it does not
        // stay on the back stack.
        if (currentStatus == 2) {
            findViewById<ImageView>(R.id.iv).setBackgroundResource(R.drawable.icon_sales_ks_result_ok)
            findViewById<TextView>(R.id.tv_status).setText("客户查询通过")
            findViewById<TextView>(R.id.tv_desc).setText("稍后销售人员会与您电话联系，请注意您的来电")
            findViewById<CommonButton2>(R.id.button).setText("前往订单管理查看")
            findViewById<CommonButton2>(R.id.button).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    startActivity(Intent(this@KSResultActivity, OrderManageActivity::class.java))
                    finish()
                }

            })
        } else if (currentStatus == 0) {
            findViewById<ImageView>(R.id.iv).setBackgroundResource(R.drawable.icon_sales_ks_result_waring)
            findViewById<TextView>(R.id.tv_status).setText("客户查询失败")
            findViewById<TextView>(R.id.tv_desc).setText("该客户不支持办理业务")
            findViewById<CommonButton2>(R.id.button).setText("返回首页")
            findViewById<CommonButton2>(R.id.button).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    startActivity(Intent(this@KSResultActivity, MainActivity::class.java))
                    finish()
                }
            })
        } else if (currentStatus == 1) {
            findViewById<ImageView>(R.id.iv).setBackgroundResource(R.drawable.icon_sales_ks_result_waiting)
            findViewById<TextView>(R.id.tv_status).setText("客户查询中")
            findViewById<TextView>(R.id.tv_desc).setText("预计需要等待1-3分钟")
            findViewById<CommonButton2>(R.id.button).setText("前往订单管理查看")
            findViewById<CommonButton2>(R.id.button).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    startActivity(Intent(this@KSResultActivity, OrderManageActivity::class.java))
                    finish()
                }

            })
        }
    }

    override fun onStop() {
        super.onStop()
        // Posted on every stop, including when the app only goes to the background. This lets
        // SelectSalesActivity's updateOrder subscriber finish that screen whenever this one stops.
        EventBus.getDefault().post(EventbusModel.UpdateOrder())

    }


}
