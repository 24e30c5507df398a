/*
 * Lets the user choose several vehicle filters (stock type, hasOld, emission standard, tranCase,
 * oil supply, mile and body colour) in seven grids, then hands the choices back in one of two
 * modes set by the "setResult" extra. Without that extra, earlier choices are read from shared
 * fields on Constant, and confirming writes them back there and posts an EventBus CarSelect event.
 * With it, earlier choices come in as intent extras, and confirming returns them to the caller
 * with result code 20010. The adapters are built in setData, and both button listeners read from
 * them afterwards.
 */
package com.brisara.car.car.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.widget.TextView
import com.brisara.car.R
import com.brisara.car.car.adapter.MultiSelectorColorAdapter
import com.brisara.car.car.adapter.MultiSelectorCommonAdapter
import com.brisara.car.main.api.Constant
import com.brisara.car.main.base.BaseActivity
import com.brisara.car.main.base.BaseModel
import com.brisara.car.main.bean.CommonBean
import com.brisara.car.main.bean.Config
import com.brisara.car.main.utils.SharePrefUtil
import com.brisara.car.main.view.GridViewForScroll
import com.brisara.car.main.view.Navigation
import com.brisara.car.manager.EventbusModels
import org.greenrobot.eventbus.EventBus
import java.io.Serializable
import java.util.ArrayList

/**
 * 车 辆 筛 选 - 更多
 */

class CarMoreSelectActivity : BaseActivity<BaseModel<*>>() {


    /**
     * Each adapter drives one grid. They are nullable because setData assigns them, and the
     * confirm listener reads their `selected` value.
     */
    var stockTypeAdapter: MultiSelectorCommonAdapter? = null
    var hasOldAdapter: MultiSelectorCommonAdapter? = null
    var emissionStandardAdapter: MultiSelectorCommonAdapter? = null
    var tranCaseAdapter: MultiSelectorCommonAdapter? = null
    var oilSupplyAdapter: MultiSelectorCommonAdapter? = null
    var mileAdapter: MultiSelectorCommonAdapter? = null
    var bodyColorAdapter: MultiSelectorColorAdapter? = null
    /**
     * Mode flag. It is dereferenced with !! in setData and in the confirm listener, so it must be
     * assigned (at the start of setData) before either runs.
     */
    var setResult: Boolean? = null


    //传一组数据
    companion object {
        /**
         * Lives in the companion object, so it is shared by every instance and keeps the value
         * from the latest result-mode launch.
         */
        var requestCode: Int? = null

        /**
         * Starts the Constant mode: no "setResult" extra is sent, so getBooleanExtra falls back to
         * false in setData.
         */
        fun enter(context: Context) {
            val intent = Intent(context, CarMoreSelectActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Starts the result mode. The cast below requires context to be an Activity. Null lists
         * are allowed and come back as null through the `as?` reads in setData.
         */
        fun enter(context: Context, paramRequestCode: Int, stockType: ArrayList<CommonBean>?,
                  hasOld: ArrayList<CommonBean>?, emissionStandardList: ArrayList<CommonBean>?,
                  tranCaseList: ArrayList<CommonBean>?, oilSupplyList: ArrayList<CommonBean>?,
                  mile: ArrayList<CommonBean>?, bodyColor: ArrayList<CommonBean>?
        ) {
            val intent = Intent(context, CarMoreSelectActivity::class.java)
            intent.putExtra("setResult", true)
            intent.putExtra("stockType", stockType)
            intent.putExtra("hasOld", hasOld)
            intent.putExtra("emissionStandardList", emissionStandardList)
            intent.putExtra("tranCaseList", tranCaseList)
            intent.putExtra("oilSupplyList", oilSupplyList)
            intent.putExtra("mile", mile)
            intent.putExtra("bodyColor", bodyColor)
            // Stored before the activity starts, so the companion value is already set when the
            // new screen opens.
            this.requestCode = paramRequestCode
            (context as Activity).startActivityForResult(intent, paramRequestCode)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_car_more_select
    }

    override fun setData(savedInstanceState: Bundle?, viewDataBinding: ViewDataBinding?) {
        val navigation = findViewById<Navigation>(R.id.navigation)
        navigation.title("更多筛选").left(true)
        setResult = intent.getBooleanExtra("setResult", false);
        // This cached config supplies the full option list for every grid. The `as` cast is
        // non-null, so the stored object must be a Config.
        val config = SharePrefUtil.getObj(this, "config") as Config

        if (!setResult!!) {
            // Constant mode. Each adapter gets the full options, an item layout and the earlier
            // selection (the fourth argument), read here from the matching Constant field.
            stockTypeAdapter = MultiSelectorCommonAdapter(this,
                    config.car_more_query.stockType as List<CommonBean>, R.layout.item_selector_customer_more, Constant.stockType)
            var gridViewS = findViewById<GridViewForScroll>(R.id.stockTypeGrid)
            gridViewS.adapter = stockTypeAdapter
            hasOldAdapter = MultiSelectorCommonAdapter(this,
                    config.car_more_query.hasOld as List<CommonBean>, R.layout.item_selector_customer_more, Constant.hasOld)
            var gridViewS2 = findViewById<GridViewForScroll>(R.id.hasOldGrid)
            gridViewS2.adapter = hasOldAdapter
            emissionStandardAdapter = MultiSelectorCommonAdapter(this,
                    config.car_more_query.emissionStandard as List<CommonBean>, R.layout.item_selector_customer_more, Constant.emissionStandardList)
            var gridViewS3 = findViewById<GridViewForScroll>(R.id.emissionStandardGrid)
            gridViewS3.adapter = emissionStandardAdapter
            tranCaseAdapter = MultiSelectorCommonAdapter(this,
                    config.car_more_query.tranCase as List<CommonBean>, R.layout.item_selector_customer_more, Constant.tranCaseList)
            var gridViewS4 = findViewById<GridViewForScroll>(R.id.tranCaseGrid)
            gridViewS4.adapter = tranCaseAdapter
            oilSupplyAdapter = MultiSelectorCommonAdapter(this,
                    config.car_more_query.oilSupply as List<CommonBean>, R.layout.item_selector_customer_more, Constant.oilSupplyList)
            var gridViewS5 = findViewById<GridViewForScroll>(R.id.oilSupplyGrid)
            gridViewS5.adapter = oilSupplyAdapter
            mileAdapter = MultiSelectorCommonAdapter(this,
                    config.car_more_query.mile as List<CommonBean>, R.layout.item_selector_customer_more, Constant.mile)
            // The mile grid's view id is R.id.mile, unlike the other grids, whose ids end in
            // "Grid".
            var gridViewS6 = findViewById<GridViewForScroll>(R.id.mile)
            gridViewS6.adapter = mileAdapter
            // Body colour uses its own adapter class and layout, and it takes its options from
            // config.carBodyColors rather than car_more_query.
            bodyColorAdapter = MultiSelectorColorAdapter(this,
                    config.carBodyColors as List<CommonBean>, R.layout.item_selector_customer_color, Constant.bodyColor)
            var gridViewS7 = findViewById<GridViewForScroll>(R.id.bodyColorGrid)
            gridViewS7.adapter = bodyColorAdapter
        } else {
            // Result mode. The earlier selection comes from the intent extra with the same key
            // enter used; `as?` gives null when the extra is absent or is not an ArrayList.
            stockTypeAdapter = MultiSelectorCommonAdapter(this,
                    config.car_more_query.stockType as List<CommonBean>, R.layout.item_selector_customer_more,
                    intent.getSerializableExtra("stockType") as? ArrayList<CommonBean>)
            var gridViewS = findViewById<GridViewForScroll>(R.id.stockTypeGrid)
            gridViewS.adapter = stockTypeAdapter
            hasOldAdapter = MultiSelectorCommonAdapter(this,
                    config.car_more_query.hasOld as List<CommonBean>, R.layout.item_selector_customer_more,
                    intent.getSerializableExtra("hasOld") as? ArrayList<CommonBean>)
            var gridViewS2 = findViewById<GridViewForScroll>(R.id.hasOldGrid)
            gridViewS2.adapter = hasOldAdapter
            emissionStandardAdapter = MultiSelectorCommonAdapter(this,
                    config.car_more_query.emissionStandard as List<CommonBean>, R.layout.item_selector_customer_more,
                    intent.getSerializableExtra("emissionStandardList") as? ArrayList<CommonBean>)
            var gridViewS3 = findViewById<GridViewForScroll>(R.id.emissionStandardGrid)
            gridViewS3.adapter = emissionStandardAdapter
            tranCaseAdapter = MultiSelectorCommonAdapter(this,
                    config.car_more_query.tranCase as List<CommonBean>, R.layout.item_selector_customer_more,
                    intent.getSerializableExtra("tranCaseList") as? ArrayList<CommonBean>)
            var gridViewS4 = findViewById<GridViewForScroll>(R.id.tranCaseGrid)
            gridViewS4.adapter = tranCaseAdapter
            oilSupplyAdapter = MultiSelectorCommonAdapter(this,
                    config.car_more_query.oilSupply as List<CommonBean>, R.layout.item_selector_customer_more,
                    intent.getSerializableExtra("oilSupplyList") as? ArrayList<CommonBean>)
            var gridViewS5 = findViewById<GridViewForScroll>(R.id.oilSupplyGrid)
            gridViewS5.adapter = oilSupplyAdapter
            mileAdapter = MultiSelectorCommonAdapter(this,
                    config.car_more_query.mile as List<CommonBean>, R.layout.item_selector_customer_more,
                    intent.getSerializableExtra("mile") as? ArrayList<CommonBean>)
            var gridViewS6 = findViewById<GridViewForScroll>(R.id.mile)
            gridViewS6.adapter = mileAdapter
            bodyColorAdapter = MultiSelectorColorAdapter(this,
                    config.carBodyColors as List<CommonBean>, R.layout.item_selector_customer_color,
                    intent.getSerializableExtra("bodyColor") as? ArrayList<CommonBean>)
            var gridViewS7 = findViewById<GridViewForScroll>(R.id.bodyColorGrid)
            gridViewS7.adapter = bodyColorAdapter
        }
        // Confirm: it collects `selected` from every adapter and delivers it by the path that
        // matches the mode.
        findViewById<TextView>(R.id.btn_ok).setOnClickListener {
            if (!setResult!!) {
                // Nothing is filtered yet. A null adapter writes null into the Constant field,
                // which clears that filter.
                Constant.stockType = stockTypeAdapter?.selected
                Constant.hasOld = hasOldAdapter?.selected
                Constant.emissionStandardList = emissionStandardAdapter?.selected
                Constant.tranCaseList = tranCaseAdapter?.selected
                Constant.oilSupplyList = oilSupplyAdapter?.selected
                Constant.mile = mileAdapter?.selected
                Constant.bodyColor = bodyColorAdapter?.selected
                // Called only after all seven Constant fields are written, so anything that reacts
                // to the event reads the new values.
                postAndClose()
            } else {
                val intent = Intent()
                // The cast picks the Serializable overload of putExtra. The keys match the ones
                // enter sends, so a caller can feed these results straight into the next enter
                // call.
                intent.putExtra("stockType", stockTypeAdapter?.selected as Serializable?)
                intent.putExtra("hasOld", hasOldAdapter?.selected as Serializable?)
                intent.putExtra("emissionStandardList", emissionStandardAdapter?.selected as Serializable?)
                intent.putExtra("tranCaseList", tranCaseAdapter?.selected as Serializable?)
                intent.putExtra("oilSupplyList", oilSupplyAdapter?.selected as Serializable?)
                intent.putExtra("mile", mileAdapter?.selected as Serializable?)
                intent.putExtra("bodyColor", bodyColorAdapter?.selected as Serializable?)
                // The result code is 20010, not RESULT_OK, so the calling activity must check for
                // this exact value in onActivityResult.
                this.setResult(20010, intent)
                this.finish()
            }
        }
        // Reset clears all seven adapters on screen only. Constant and the caller stay unchanged
        // until confirm is pressed.
        findViewById<TextView>(R.id.btn_reset).setOnClickListener {
            stockTypeAdapter?.reset()
            hasOldAdapter?.reset()
            emissionStandardAdapter?.reset()
            tranCaseAdapter?.reset()
            oilSupplyAdapter?.reset()
            bodyColorAdapter?.reset()
            mileAdapter?.reset()
        }

    }

    /**
     * Used only in Constant mode. It posts a fresh CarSelect event and then closes the screen
     * without setting a result.
     */
    fun postAndClose() {
        EventBus.getDefault().post(EventbusModels.CarSelect())
        finish()
    }

}
