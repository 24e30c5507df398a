/*
 * Searches car series: a non-blank query asks the model for matching series and swaps the history
 * panel for a result list, while a blank query shows the saved history again. On start it requests
 * hot searches, which setHotSearch shows as tags. Picking a result or a tag sets
 * Constant.currentBrand and Constant.currentSeries, posts Switch(1) and CarSelect events, then
 * finishes the activity. The model reports back through setSeries and setHotSearch, and onDestroy
 * clears RxManager requests under requestTAG.
 */
package com.brisara.car.car.activity

import android.content.Context
import android.content.Intent
import android.databinding.ViewDataBinding
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.brisara.car.R
import com.brisara.car.car.bean.CarHotSearch
import com.brisara.car.car.bean.CarSearchSeries
import com.brisara.car.car.contract.CarSearchContract
import com.brisara.car.car.model.CarSearchModel
import com.brisara.car.car.view.tagview.Tag
import com.brisara.car.common.BaseCommonAdapter
import com.brisara.car.common.BaseViewHolder
import com.brisara.car.main.api.Constant
import com.brisara.car.main.base.BaseActivity
import com.brisara.car.main.network.RxManager
import com.brisara.car.main.utils.CommonUtils
import com.brisara.car.main.utils.ListUtils
import com.brisara.car.manager.EventbusModels
import com.brisara.car.manager.HistoryManager

import kotlinx.android.synthetic.main.activity_car_search.*

import org.greenrobot.eventbus.EventBus

class CarSearchAcivity : BaseActivity<CarSearchModel>(), CarSearchContract.View {
    /**
     * Called with search results. The list contents are replaced in place because seriesAdapter
     * was built over this same seriesList object, so notifyDataSetChanged shows the new rows.
     */
    override fun setSeries(carSeriesList: List<CarSearchSeries>?) {
        contentlistview.adapter = seriesAdapter
        seriesList.clear()
        seriesList.addAll(carSeriesList as ArrayList<CarSearchSeries>)
        seriesAdapter?.notifyDataSetChanged()
    }

    companion object {

        fun enter(context: Context) {
            val intent = Intent(context, CarSearchAcivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_car_search
    }

    var seriesAdapter: BaseCommonAdapter<CarSearchSeries>? = null
    var seriesList = ArrayList<CarSearchSeries>()
    var historyList = ArrayList<String>()

    override fun setData(savedInstanceState: Bundle?, viewDataBinding: ViewDataBinding?) {
        requestTAG = TAG + ".request"
        mModel.getHotSearch(this)
        tv_cancel.setOnClickListener {
            finish()
        }
        // Each row shows brand and family. A click stores the typed query text in history, not the
        // clicked series name. It then records the series as a hot search, sets the current brand
        // and series, posts the selection events and closes.
        seriesAdapter = object : BaseCommonAdapter<CarSearchSeries>(this, seriesList, R.layout.item_search_history) {
            override fun convert(holder: BaseViewHolder?, item: CarSearchSeries?, position: Int) {
                holder?.setText(R.id.text, "${item?.brandName} ${item?.familyName}")
                holder?.convertView?.setOnClickListener {
                    HistoryManager.insert(this@CarSearchAcivity, HistoryManager.HISTORY_CAR, et_searchString.editableText.toString())
                    mModel.saveHotSearch(this@CarSearchAcivity, item?.makeCode, item?.brandName, item?.familyCode, item?.familyName)
                    Constant.currentBrand = item?.brandName
                    Constant.currentSeries = item?.familyName
                    EventBus.getDefault().post(EventbusModels.Switch(1))
                    EventBus.getDefault().post(EventbusModels.CarSelect())
                    finish()
                }
            }

        }

        et_searchString.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each edit starts a new search. Only trimmed text counts, so input of only spaces
                // such as "  " is treated as empty and brings the history back.
                val tempWords = et_searchString.text.toString()
                val words = tempWords.trim()
                if (!TextUtils.isEmpty(words)) {
                    hideHistory()
                    mModel.searchCarSeries(this@CarSearchAcivity, words)
                } else {
                    showHistory()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // refreshHistory rereads stored history, so the clear button and history title update to
        // match what is left after clearing.
        btn_clear.setOnClickListener {
            HistoryManager.clear(this@CarSearchAcivity, HistoryManager.HISTORY_CAR)
            refreshHistory()
        }

    }

    /**
     * Set in setData from TAG and used in onDestroy to clear requests kept by RxManager under this
     * key.
     */
    var requestTAG: String = ""
    override fun setHotSearch(carHotSearchList: List<CarHotSearch>?) {
        if (!ListUtils.isEmpty(carHotSearchList)) {
            tv_title_search.visibility = View.VISIBLE
            tagListView.visibility = View.VISIBLE
            // getTagStringList returns one string per hot-search entry, so a tag's index lines up
            // with its entry in carHotSearchList.
            var tags = getTagStringList(carHotSearchList!!)
            var tagsList = ArrayList<Tag>()
            for (item in tags) {
                var tag = Tag()
                tag.setTitle(item)
                // indexOf gives the first match, so identical titles share an id. For titles ["A
                // X", "B Y", "A X"], the ids are 0, 1 and 0, and the third tag opens the first
                // entry.
                tag.id = tags.indexOf(item)
                tagsList.add(tag)
            }
            tagListView.setTagViewBackgroundRes(R.drawable.bg_car_search_tag_text_view)
            tagListView.setTagViewTextColorRes(Color.parseColor("#333333"))
            tagListView.setmTagItemId(R.layout.item_car_search_tag_view)
            tagListView.setTags(tagsList)
            tagListView.setOnTagClickListener { tagView, tag ->
                Constant.currentBrand = carHotSearchList[tag?.id ?: 0].brandName
                Constant.currentSeries = carHotSearchList[tag?.id ?: 0].familyName
                EventBus.getDefault().post(EventbusModels.Switch(1))
                EventBus.getDefault().post(EventbusModels.CarSelect())
                finish()
            }
        } else {
            tv_title_search.visibility = View.GONE
            tagListView.visibility = View.GONE
        }
    }

    /**
     * Adds brand and family joined by a space when both are non-empty, brand alone when only it is
     * present, and otherwise family as given. For example, brand "A" with an empty family gives
     * "A".
     */
    fun getTagStringList(carHotSearchList: List<CarHotSearch>): ArrayList<String> {

        var tags = ArrayList<String>()
        for (item in carHotSearchList) {
            if (!TextUtils.isEmpty(item.brandName) && !TextUtils.isEmpty(item.familyName)) {
                tags.add(item.brandName + " " + item.familyName)
            } else if (!TextUtils.isEmpty(item.brandName)) {
                tags.add(item.brandName)
            } else {
                tags.add(item.familyName)
            }
        }
        return tags
    }


    fun refreshHistory() {
        // A new adapter is built on every call, so the list always reflects the stored history at
        // that moment.
        historyList = HistoryManager.get(this, HistoryManager.HISTORY_CAR) as ArrayList<String>
        if (!ListUtils.isEmpty(historyList)) {
            btn_clear.visibility = View.VISIBLE
            tv_title_history.visibility = View.VISIBLE
        } else {
            btn_clear.visibility = View.GONE
            tv_title_history.visibility = View.GONE
        }
        histortlistview.adapter = object : BaseCommonAdapter<String>(this, historyList, R.layout.item_search_history) {
            override fun convert(holder: BaseViewHolder?, item: String?, position: Int) {
                holder?.setText(R.id.text, item)
                holder?.convertView?.setOnClickListener {
                    // Putting the text into the field fires afterTextChanged, which hides the
                    // history and searches for that entry.
                    et_searchString.setText(item)
                }
            }

        }
    }

    /**
     * Used when the query is blank. It also reloads history, so entries added during this screen
     * appear.
     */
    fun showHistory() {
        list.visibility = View.GONE
        history.visibility = View.VISIBLE
        refreshHistory()
    }

    fun hideHistory() {
        list.visibility = View.VISIBLE
        history.visibility = View.GONE
    }

    /**
     * Closes the soft keyboard and clears pending requests registered under requestTAG.
     */
    override fun onDestroy() {
        super.onDestroy()
        CommonUtils.closeKeybord(this)
        RxManager.getInstance().clear(requestTAG)
    }

}
