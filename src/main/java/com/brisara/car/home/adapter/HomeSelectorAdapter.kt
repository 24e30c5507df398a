/*
 * Shows each CommonBean as a text row and keeps a multi-select set in selected. Clicking a row
 * calls select, which adds the item if it is absent or removes it if present. It then notifies the
 * adapter so convert paints selected items with the blue border and text and the rest grey. reset
 * clears every selection at once.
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

class HomeSelectorAdapter(context: Context, mDatas: List<CommonBean>, itemLayoutId: Int) : BaseCommonAdapter<CommonBean>(context, mDatas, itemLayoutId) {
    val selected = ArrayList<CommonBean>()

    override fun convert(paramViewHolder: BaseViewHolder, paramT: CommonBean, position: Int) {
        val tv = paramViewHolder.getView<TextView>(R.id.text)
        tv.text = paramT.name
        if (selected.contains(paramT)) {
            tv.setBackgroundResource(R.drawable.bg_bt_border_round_blue)
            tv.setTextColor(Color.parseColor("#3580ee"))
        } else {
            tv.setBackgroundResource(R.drawable.bg_bt_border_round)
            tv.setTextColor(Color.parseColor("#333333"))
        }
        paramViewHolder.convertView.setOnClickListener {
            select(position)
        }
    }

    fun select(index: Int) {
        // A toggle example: if selected holds [A], clicking A leaves it empty, while clicking B
        // gives [A, B].
        if (selected.contains(mDatas[index])) {
            selected.remove(mDatas[index])
        } else {
            selected.add(mDatas[index])
        }
        notifyDataSetChanged()
    }

    fun reset() {
        selected.clear()
        notifyDataSetChanged()
    }
}
