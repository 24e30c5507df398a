/*
 * Shows CommonBean entries as colour rows, each with a swatch filled from its code, and tracks a
 * multiple choice in selected. Selection is seeded from the restore list at construction, flipped
 * per tap by select and cleared by reset. Every change calls notifyDataSetChanged so that convert
 * redraws the check mark, row background and text colour.
 */
package com.brisara.car.car.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.brisara.car.R
import com.brisara.car.common.BaseCommonAdapter
import com.brisara.car.common.BaseViewHolder
import com.brisara.car.main.bean.CommonBean
import com.brisara.car.main.utils.ListUtils

class MultiSelectorColorAdapter(context: Context, mDatas: List<CommonBean>, itemLayoutId: Int, resotre: List<CommonBean>?) : BaseCommonAdapter<CommonBean>(context, mDatas, itemLayoutId) {

    val selected = ArrayList<CommonBean>()

    init {
        if (!ListUtils.isEmpty(resotre)) {
            // Only entries found in both mDatas and restore are kept, so restored values missing
            // from the current list are ignored.
            mDatas.filterTo(selected) { resotre?.contains(it) ?: false }
        }
    }

    override fun convert(paramViewHolder: BaseViewHolder, paramT: CommonBean, position: Int) {
        paramViewHolder.setText(R.id.tv_text, paramT.name)
        paramViewHolder.getView<View>(R.id.view_left)?.visibility = View.VISIBLE
        paramViewHolder.getView<View>(R.id.view_line)?.visibility = View.VISIBLE
        // code must be a colour string that Color.parseColor accepts, such as #RRGGBB, or the call
        // throws IllegalArgumentException.
        paramViewHolder.getView<View>(R.id.view_left)?.setBackgroundColor(Color.parseColor(paramT.code))

        // contains compares with equals, so a restored object equal to a list item counts as
        // selected even when it is a different instance.
        if (selected.contains(paramT)) {
            (paramViewHolder.getView(R.id.iv_selected) as ImageView?)?.visibility = View.VISIBLE
            (paramViewHolder.getView(R.id.relate) as RelativeLayout?)?.setBackgroundResource(R.drawable.bg_color_select)
            (paramViewHolder.getView(R.id.tv_text) as TextView?)?.setTextColor(Color.parseColor("#3682f2"))
        } else {
            (paramViewHolder.getView(R.id.iv_selected) as ImageView?)?.visibility = View.GONE
            (paramViewHolder.getView(R.id.relate) as RelativeLayout?)?.setBackgroundResource(R.drawable.bg_color)
            (paramViewHolder.getView(R.id.tv_text) as TextView?)?.setTextColor(Color.parseColor("#333333"))
        }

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
