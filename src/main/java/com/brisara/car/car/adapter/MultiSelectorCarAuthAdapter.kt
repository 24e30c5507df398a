/*
 * Shows a list of CarAuth items as toggleable tags and keeps the chosen ones in selected, which
 * callers can read after taps. The constructor seeds selected from the restore list, each tap
 * flips one item and rebinds every row, and reset empties the choice.
 */
package com.brisara.car.car.adapter

import android.content.Context
import android.graphics.Color
import android.widget.TextView

import com.brisara.car.R
import com.brisara.car.car.bean.CarAuth
import com.brisara.car.common.BaseCommonAdapter
import com.brisara.car.common.BaseViewHolder
import com.brisara.car.main.utils.ListUtils

class MultiSelectorCarAuthAdapter(context: Context, mDatas: List<CarAuth>, itemLayoutId: Int, resotre: List<CarAuth>?) : BaseCommonAdapter<CarAuth>(context, mDatas, itemLayoutId) {

    val selected = ArrayList<CarAuth>()

    init {
        if (!ListUtils.isEmpty(resotre)) {
            // Keeps only entries of mDatas that restore contains, in mDatas order: data [A,B,C]
            // with restore [C,X] gives [C], and X is dropped.
            mDatas.filterTo(selected) { resotre?.contains(it) ?: false }
        }
    }

    override fun convert(paramViewHolder: BaseViewHolder, paramT: CarAuth, position: Int) {
        val tv = paramViewHolder.getView(R.id.text) as TextView
        tv.text = paramT.authName

        if (selected.contains(paramT)) {
            tv.setBackgroundResource(R.drawable.bg_bt_normal_round)
            tv.setTextColor(Color.parseColor("#ffffff"))
        } else {
            tv.setBackgroundResource(R.drawable.bg_bt_border_round)
            tv.setTextColor(Color.parseColor("#333333"))
        }

        // Set on every bind so that a reused row view toggles the item at its current position.
        paramViewHolder.convertView.setOnClickListener { select(position) }

    }

    fun select(index: Int) {
        if (selected.contains(mDatas[index])) {
            selected.remove(mDatas[index])
        } else {
            selected.add(mDatas[index])
        }
        this.notifyDataSetChanged()
    }

    fun reset() {
        selected.clear()
        this.notifyDataSetChanged()
    }

}
