/*
 * Provides a budget filter view that pairs a RangeBar with a grid of preset ranges. Two paths
 * write firstValue and secondValue: pressing OK copies the bar's real values, and tapping a preset
 * copies that preset's bounds. Each path then calls OnConfirm.Ok if a listener is set. A
 * secondValue of -1 means no upper bound, and getSecondValue turns it into null. restore and reset
 * push the stored values back into the bar and clear the grid highlight.
 */
package com.brisara.car.car.selecter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.common.BaseCommonAdapter;
import com.brisara.car.common.BaseViewHolder;
import com.brisara.car.customer.model.SelecterIntBean;
import com.brisara.car.widget.RangeBar;
import com.yyydjk.library.onRestoreListener;

import java.util.ArrayList;
import java.util.List;

public class BudgetSelector extends LinearLayout implements onRestoreListener {
    private Button btn_ok;
    private RangeBar rangeBar;
    private OnConfirm onConfirm;
    private GridView gridview;
    private MoreAdapter adapter;
    private List<SelecterIntBean> list;

    /**
     * The current range; 0 and -1 are the unset defaults, and -1 as secondValue marks an open
     * upper end.
     */
    public float firstValue = 0, secondValue = -1;

    public BudgetSelector(Context context) {
        super(context);
        initView();
    }

    public BudgetSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BudgetSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public BudgetSelector(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        // Inflation must come before the findViewById calls, and restore needs rangeBar and
        // gridview to be found already.
        LayoutInflater.from(getContext()).inflate(R.layout.selector_customer_budget, this);
        rangeBar = findViewById(R.id.rangeBar);
        btn_ok = findViewById(R.id.btn_ok);
        gridview = findViewById(R.id.gridview);
        restore();
        btn_ok.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // The bar's values replace any preset tapped earlier, but the grid highlight stays
                // as it was.
                firstValue = rangeBar.getRealFirstValue();
                secondValue = rangeBar.getRealSecondValue();
                if (onConfirm != null)
                    onConfirm.Ok();
            }
        });
    }

    public BudgetSelector setOnConfirm(OnConfirm onConfirm) {
        this.onConfirm = onConfirm;
        return this;
    }

    @Override
    public void restore() {
        // The first call builds the preset list and adapter; later calls keep them and only clear
        // the highlight.
        rangeBar.setDuring(firstValue, secondValue);
        if (list == null) {
            list = new ArrayList<>();
            // An upper bound of -1 marks an open end, so this first entry spans everything from 0
            // and the last entry covers 50 upward.
            list.add(new SelecterIntBean(0, -1, "万"));
            list.add(new SelecterIntBean(0, 5, "万"));
            list.add(new SelecterIntBean(5, 10, "万"));
            list.add(new SelecterIntBean(10, 15, "万"));
            list.add(new SelecterIntBean(15, 20, "万"));
            list.add(new SelecterIntBean(20, 30, "万"));
            list.add(new SelecterIntBean(30, 50, "万"));
            list.add(new SelecterIntBean(50, -1, "万"));
            adapter = new MoreAdapter(getContext(), list, R.layout.item_selector_customer_more);
            gridview.setAdapter(adapter);
        } else {
            // -1 matches no position, so no preset is drawn as selected.
            adapter.index = -1;
            adapter.notifyDataSetChanged();
        }
    }


    public Integer getFirstValue() {
        // The int cast drops the fraction, e.g. 12.7 becomes 12.
        return (int) firstValue;
    }

    public Integer getSecondValue() {
        // Example: tapping the 50-and-up preset leaves secondValue at -1, so this returns null.
        return secondValue == -1 ? null : (int) secondValue;
    }

    /**
     * Unlike restore, this also sets the stored values back to the defaults before redrawing; it
     * relies on the adapter that restore creates during initView.
     */
    public void reset() {
        firstValue = 0;
        secondValue = -1;
        rangeBar.setDuring(firstValue, secondValue);
        adapter.index = -1;
        adapter.notifyDataSetChanged();
    }

    class MoreAdapter extends BaseCommonAdapter<SelecterIntBean> {
        /**
         * Position of the highlighted preset, or -1 for none.
         */
        public int index = -1;

        public MoreAdapter(Context context, List<SelecterIntBean> mDatas, int itemLayoutId) {
            super(context, mDatas, itemLayoutId);
        }

        @Override
        public void convert(BaseViewHolder paramViewHolder, SelecterIntBean paramT, final int position) {
            TextView textView = paramViewHolder.getView(R.id.text);
            textView.setText(paramT.getValue());

            // The highlighted preset gets a filled background and white text; the others get an
            // outlined background and dark text.
            if (position == index) {
                textView.setBackgroundResource(R.drawable.bg_bt_normal_round);
                textView.setTextColor(Color.parseColor("#ffffff"));
            } else {
                textView.setBackgroundResource(R.drawable.bg_bt_border_round);
                textView.setTextColor(Color.parseColor("#333333"));
            }

            // The listener is set on every bind, so the captured position matches the row
            // currently shown in this view.
            paramViewHolder.getConvertView().setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    select(position);
                }
            });
        }

        public void select(int index) {
            this.index = index;
            notifyDataSetChanged();
            // Copies the preset's bounds into the outer selector, so the getters reflect the tap
            // without pressing OK; the RangeBar itself is not moved.
            firstValue = list.get(index).firstValue;
            secondValue = list.get(index).secondValue;
            if (BudgetSelector.this.onConfirm != null)
                BudgetSelector.this.onConfirm.Ok();
        }
    }

    public interface OnConfirm {
        void Ok();
    }
}
