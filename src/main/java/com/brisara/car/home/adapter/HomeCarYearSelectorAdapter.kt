/*
 * Binds each CommonBean to a TextView row showing its name and toggles a highlight when a row is
 * clicked. Clicks go through select, which tracks position 0 in hasOld and every other position in
 * selected, then notifies the adapter so convert repaints. An item found in either list gets the
 * blue border and blue text, and all others get the grey style. reset empties both lists.
 */
package com.brisara.car.home.adapter

import android.content.Context
import android.graphics.Color
import android.widget.TextView

import com.brisara.car.R
import com.brisara.car.common.BaseCommonAdapter
import com.brisara.car.common.BaseViewHolder
import com.brisara.car.main.bean.CommonBean

import java.util.ArrayList

class HomeCarYearSelectorAdapter(context: Context, mDatas: List<CommonBean>, itemLayoutId: Int) : BaseCommonAdapter<CommonBean>(context, mDatas, itemLayoutId) {
    /**
     * Holds the items toggled at positions other than 0. contains and remove match entries by
     * CommonBean equality, so equal beans count as the same choice.
     */
    val selected = ArrayList<CommonBean>()
    val hasOld = ArrayList<CommonBean>()

    override fun convert(paramViewHolder: BaseViewHolder, paramT: CommonBean, position: Int) {
        val tv = paramViewHolder.getView<TextView>(R.id.text)
        tv.text = paramT.name
        if (selected.contains(paramT)) {
            tv.setBackgroundResource(R.drawable.bg_bt_border_round_blue)
            tv.setTextColor(Color.parseColor("#3580ee"))
        } else if (hasOld.contains(paramT)) {
            tv.setBackgroundResource(R.drawable.bg_bt_border_round_blue)
            tv.setTextColor(Color.parseColor("#3580ee"))
        } else {
            tv.setBackgroundResource(R.drawable.bg_bt_border_round)
            tv.setTextColor(Color.parseColor("#333333"))
        }
        // A new listener is set on every bind, so the captured position matches the row that the
        // recycled view is showing now.
        paramViewHolder.convertView.setOnClickListener {
            select(position)
        }
    }

    fun select(index: Int) {
        // The first entry is tracked separately in hasOld
        if (index == 0) {
            if (hasOld.contains(mDatas[index])) {
                hasOld.remove(mDatas[index])
            } else {
                hasOld.add(mDatas[index])
            }
        } else {
            if (selected.contains(mDatas[index])) {
                selected.remove(mDatas[index])
            } else {
                selected.add(mDatas[index])
            }
        }
        // Without this notification, rows already on screen would keep their old colours until
        // they were rebound.
        notifyDataSetChanged()
    }

    fun reset() {
        selected.clear()
        hasOld.clear()
        notifyDataSetChanged()
    }
}
