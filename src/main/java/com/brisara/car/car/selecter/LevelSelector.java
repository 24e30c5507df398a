/*
 * Shows a single-choice list of level entries, where the last row means no filter. The selected
 * row's position is kept both in LevelSelector.index and in LevelAdapter.index. select updates
 * both, reset sets both back to 6, and restore copies the outer value into the adapter and
 * redraws. getLevel and getLevelValue read the entry at that position and return null for the
 * no-filter row.
 */
package com.brisara.car.car.selecter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.common.BaseCommonAdapter;
import com.brisara.car.common.BaseViewHolder;
import com.brisara.car.customer.model.SelecterBean;
import com.brisara.car.main.utils.CommonUtils;
import com.yyydjk.library.onRestoreListener;

import java.util.ArrayList;
import java.util.List;

public class LevelSelector extends ListView implements onRestoreListener {

    private OnConfirm onConfirm;

    /**
     * A position in list, not a level code; 6 is the last row, whose code is -1.
     */
    private int index = 6;

    public LevelSelector(Context context) {
        super(context);
        init();
    }

    public LevelSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LevelSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public LevelSelector(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        restore();
        // A divider of half a dp, converted to pixels.
        setDividerHeight(CommonUtils.dp2px(getContext(), 0.5f));
    }

    /**
     * Built once by restore; its order fixes which position each code sits at.
     */
    ArrayList<SelecterBean> list;

    LevelAdapter adapter;

    public void restore() {
        if (list == null) {
            list = new ArrayList<>();
            // Each entry pairs the code that getLevel returns with the label that getLevelValue
            // returns; code -1 marks the no-filter row.
            list.add(new SelecterBean(1, "H"));
            list.add(new SelecterBean(2, "A"));
            list.add(new SelecterBean(3, "B"));
            list.add(new SelecterBean(4, "N"));
            list.add(new SelecterBean(5, "O"));
            list.add(new SelecterBean(6, "战败"));
            list.add(new SelecterBean(-1, "不限"));
            adapter = new LevelAdapter(getContext(), list, R.layout.item_selector_customer_level);
            setAdapter(adapter);
        } else {
            // Redraws the list with the highlight on the stored outer position.
            adapter.index = index;
            adapter.notifyDataSetChanged();
        }
    }

    public LevelSelector setOnConfirm(OnConfirm onConfirm) {
        this.onConfirm = onConfirm;
        return this;
    }

    /**
     * Example: after a tap on the third row, index is 2 and this returns 3; with the default index
     * 6 it returns null.
     */
    public Integer getLevel() {
        if (list.get(index).index == -1)
            return null;
        else
            return list.get(index).index;
    }

    /**
     * Returns the label, e.g. "B" for index 2, or null for the no-filter row.
     */
    public String getLevelValue() {
        if (list.get(index).index == -1)
            return null;
        else
            return list.get(index).value;
    }

    /**
     * Relies on the adapter that restore creates during construction.
     */
    public void reset() {
        index = 6;
        adapter.index = index;
        adapter.notifyDataSetChanged();
    }

    class LevelAdapter extends BaseCommonAdapter<SelecterBean> {
        /**
         * Copied from the outer index when restore builds the adapter; the field initialiser has
         * already set that index to 6, so the no-filter row starts highlighted.
         */
        public int index = LevelSelector.this.index;

        public LevelAdapter(Context context, List<SelecterBean> mDatas, int itemLayoutId) {
            super(context, mDatas, itemLayoutId);
        }

        @Override
        public void convert(BaseViewHolder paramViewHolder, SelecterBean paramT, final int position) {
            TextView textView = paramViewHolder.getView(R.id.text);
            textView.setText(paramT.value);
            ImageView imageView = paramViewHolder.getView(R.id.image);
            RelativeLayout root = paramViewHolder.getView(R.id.root);

            // The highlighted row gets the selected circle and a grey background; the others get
            // the unselected circle on white.
            if (position == index) {
                imageView.setBackgroundResource(R.drawable.icon_circle_selected);
                root.setBackgroundColor(Color.parseColor("#f6f6f6"));
            } else {
                imageView.setBackgroundResource(R.drawable.icon_circle_unselected);
                root.setBackgroundColor(Color.parseColor("#ffffff"));
            }

            paramViewHolder.getConvertView().setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    select(position);
                }
            });
        }

        public void select(int index) {
            this.index = index;
            // Also writes the outer index, so getLevel reflects the tap at once, before the
            // listener is notified.
            LevelSelector.this.index = index;
            notifyDataSetChanged();
            if (LevelSelector.this.onConfirm != null)
                LevelSelector.this.onConfirm.Ok();
        }
    }

    public interface OnConfirm {
        void Ok();
    }
}
