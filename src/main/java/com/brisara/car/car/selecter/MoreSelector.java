/*
 * Builds a filter panel from an inflated layout with a RangeBar for a numeric range, a
 * three-option grid and an OK button that commits both. Taps in the grid only move the adapter's
 * tentative index. The OK click copies the range bar values and that index into the public fields,
 * then notifies OnConfirm. restore() pushes the committed fields back into the range bar and
 * adapter, so changes made without OK are dropped when the panel is reopened. The getters turn the
 * committed fields into nullable filter values, where -1 means no limit.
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
import com.brisara.car.customer.model.SelecterBean;
import com.brisara.car.widget.RangeBar;
import com.yyydjk.library.onRestoreListener;

import java.util.ArrayList;
import java.util.List;

public class MoreSelector extends LinearLayout implements onRestoreListener {

    private RangeBar rangeBar;
    private Button btn_ok;

    private OnConfirm onConfirm;
    private GridView gridview;

    private List<SelecterBean> list;

    /**
     * A secondValue of -1 marks an open upper bound, which getSecondValue turns into null.
     */
    public float firstValue = 0,secondValue = -1f;
    /**
     * This is a list position, not a bean id. 2 selects the third entry, whose id is -1, so
     * getisOld returns null by default.
     */
    public int index = 2;

    private MoreAdapter adapter;



    public MoreSelector(Context context) {
        super(context);
        initView();
    }

    public MoreSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MoreSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public MoreSelector(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.selector_customer_more, this);
        rangeBar=(RangeBar)findViewById(R.id.rangeBar);
        btn_ok=(Button)findViewById(R.id.btn_ok);
        gridview=(GridView)findViewById(R.id.gridview);

        // list is still null here, so this first call builds the list and adapter. Field
        // initializers have already set the defaults it reads.
        restore();

        btn_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                firstValue = rangeBar.getRealFirstValue();
                secondValue = rangeBar.getRealSecondValue();
                // The adapter holds the tentative tap, and only here does it become the committed
                // index.
                index = adapter.index;
                if(onConfirm!=null)
                    onConfirm.Ok();
            }
        });
    }

    public MoreSelector setOnConfirm(OnConfirm onConfirm) {
        this.onConfirm = onConfirm;
        return this;
    }

    @Override
    public void restore() {
        rangeBar.setDuring(firstValue,secondValue);
        if(list==null){
            list=new ArrayList<>();
            list.add(new SelecterBean(0,"新车"));
            list.add(new SelecterBean(1,"二手车"));
            list.add(new SelecterBean(-1,"不限"));
            adapter=new MoreAdapter(getContext(),list,R.layout.item_selector_customer_more);
            gridview.setAdapter(adapter);
        }else{
            // Reverts the highlight to the last committed choice, discarding taps made without OK.
            adapter.index = index;
            adapter.notifyDataSetChanged();
        }
    }

    public Integer getFirstValue(){
        // The cast truncates toward zero, so 3.7 gives 3.
        return (int)firstValue;
    }

    public Integer getSecondValue(){
        return secondValue == -1f ? null : (int)secondValue;
    }

    /**
     * 新车or二手车
     */
    public Integer getisOld(){
        // Maps the list position to the bean's id. Position 1 gives 1, and position 2 gives id -1
        // and so null.
        return list.get(index).index == -1 ? null : list.get(index).index;
    }

    public void resetHasOld() {
        index = 2;
        adapter.index = 2;
        adapter.notifyDataSetChanged();
    }

    /**
     * Restores the range defaults and redraws the bar, but does not call OnConfirm.
     */
    public void resetYear() {
        firstValue = 0;
        secondValue = -1f;
        rangeBar.setDuring(firstValue,secondValue);
    }

    public void reset() {
        resetHasOld();
        resetYear();
    }



    class MoreAdapter extends BaseCommonAdapter<SelecterBean> {

        /**
         * Copied once when the adapter is built. After that it moves on its own until restore or
         * the OK click syncs the two.
         */
        public int index = MoreSelector.this.index;

        public MoreAdapter(Context context, List<SelecterBean> mDatas, int itemLayoutId) {
            super(context, mDatas, itemLayoutId);
        }

        @Override
        public void convert(BaseViewHolder holder, SelecterBean bean, int position) {
            TextView tv=(TextView)holder.getView(R.id.text);
            tv.setText(bean.value);
            if(position==index){
                tv.setBackgroundResource(R.drawable.bg_bt_normal_round);
                tv.setTextColor(Color.parseColor("#ffffff"));
            }else{
                tv.setBackgroundResource(R.drawable.bg_bt_border_round);
                tv.setTextColor(Color.parseColor("#333333"));
            }
            holder.getConvertView().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                }
            });
        }

        /**
         * Changes only the highlight; nothing is committed or reported until OK is pressed.
         */
        public void select(int index){
            this.index=index;
            notifyDataSetChanged();
        }


    }

    public interface OnConfirm{
        void Ok();
    }

}
