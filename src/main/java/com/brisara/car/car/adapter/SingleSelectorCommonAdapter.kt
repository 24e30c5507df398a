/*
 * Tag list over CommonBean names in which each tap picks at most one item: choosing a new item
 * replaces the old one, and tapping the chosen item clears it. The restore list seeds selected at
 * construction, convert styles the rows from it, and reset clears it.
 */
package com.brisara.car.car.adapter

import android.content.Context
import android.graphics.Color
import android.widget.TextView

import com.brisara.car.R
import com.brisara.car.common.BaseCommonAdapter
import com.brisara.car.common.BaseViewHolder
import com.brisara.car.main.bean.CommonBean
import com.brisara.car.main.utils.ListUtils

class SingleSelectorCommonAdapter(context: Context, mDatas: List<CommonBean>, itemLayoutId: Int, resotre: List<CommonBean>?) : BaseCommonAdapter<CommonBean>(context, mDatas, itemLayoutId) {

    val selected = ArrayList<CommonBean>()

    init {
        if (!ListUtils.isEmpty(resotre)) {
            // Every restored match is kept here, so selected can start with more than one item
            // until a tap on an unselected row clears them.
            mDatas.filterTo(selected) { resotre?.contains(it) ?: false }
        }
    }

    override fun convert(paramViewHolder: BaseViewHolder, paramT: CommonBean, position: Int) {
        val tv = paramViewHolder.getView(R.id.text) as TextView
        tv.text = paramT.name

        if (selected.contains(paramT)) {
            tv.setBackgroundResource(R.drawable.bg_bt_normal_round)
            tv.setTextColor(Color.parseColor("#ffffff"))
        } else {
            tv.setBackgroundResource(R.drawable.bg_bt_border_round)
            tv.setTextColor(Color.parseColor("#333333"))
        }

        paramViewHolder.convertView.setOnClickListener { select(position) }

    }

    fun select(index: Int) {
        // With selected [B], tapping B gives [] and tapping C gives [C].
        if (selected.contains(mDatas[index])) {
            selected.remove(mDatas[index])
        } else {
            // single choice: drop the previous selection first
            selected.clear()
            selected.add(mDatas[index])
        }
        this.notifyDataSetChanged()
    }

    fun reset() {
        selected.clear()
        this.notifyDataSetChanged()
    }

}
