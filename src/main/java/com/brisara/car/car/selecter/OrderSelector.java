/*
 * Shows a five-entry sort-order list as a ListView whose rows highlight the chosen entry. A tap
 * commits at once: the adapter's select stores the position in both the adapter and the outer
 * index, then reports it through OnConfirm. restore() builds the list on first use and otherwise
 * re-syncs the adapter highlight from the outer index. getOrderFlag and getLevelValue read the
 * entry at that index.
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

public class OrderSelector extends ListView implements onRestoreListener {

    private OnConfirm onConfirm;
    /**
     * List position of the chosen entry; 0 picks the first entry at startup.
     */
    private int index=0;
    ArrayList<SelecterBean> list;

    OrderAdapter adapter;

    public OrderSelector(Context context) {
        super(context);
        init();
    }

    public OrderSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OrderSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public OrderSelector(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Builds the list and adapter, since list is null on this first call.
        restore();
        // Converts 0.5 dp to pixels for the row divider.
        setDividerHeight(CommonUtils.dp2px(getContext(),0.5f));
    }

    @Override
    public void restore() {
        if(list==null) {
            list=new ArrayList<>();
            list.add(new SelecterBean(0,"默认排序"));
            list.add(new SelecterBean(1,"价格低到高"));
            list.add(new SelecterBean(2,"价格高到低"));
            list.add(new SelecterBean(3,"车龄最短"));
            list.add(new SelecterBean(4,"里程最少"));
            adapter=new OrderAdapter(getContext(),list,R.layout.item_selector_customer_level);
            setAdapter(adapter);
        }else{
            adapter.index = index;
            adapter.notifyDataSetChanged();
        }
    }

    public OrderSelector setOnConfirm(OnConfirm onConfirm) {
        this.onConfirm = onConfirm;
        return this;
    }


    public Integer getOrderFlag(){
        // Returns the bean id at the chosen position, or null for id -1. Each entry here has an id
        // from 0 to 4 equal to its position, so null does not occur with this list.
        return list.get(index).index == -1 ? null : list.get(index).index;
    }

    public String getLevelValue() {
        // Follows the same -1 rule but returns the entry's label.
        return list.get(index).index == -1 ? null : list.get(index).value;
    }


    class OrderAdapter extends BaseCommonAdapter<SelecterBean> {

        /**
         * Starts equal to the outer index, and select keeps the two equal afterwards.
         */
        public int index = OrderSelector.this.index;

        public OrderAdapter(Context context, List<SelecterBean> mDatas, int itemLayoutId) {
            super(context, mDatas, itemLayoutId);
        }

        @Override
        public void convert(BaseViewHolder holder, SelecterBean bean, int position) {
            TextView tv=(TextView)holder.getView(R.id.text);
            tv.setText(bean.value);
            ImageView image=(ImageView)holder.getView(R.id.image);
            RelativeLayout root=(RelativeLayout)holder.getView(R.id.root);
            if(position==index){
                image.setBackgroundResource(R.drawable.icon_circle_selected);
                root.setBackgroundColor(Color.parseColor("#f6f6f6"));
            } else{
                image.setBackgroundResource(R.drawable.icon_circle_unselected);
                root.setBackgroundColor(Color.parseColor("#ffffff"));
            }
            holder.getConvertView().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(position);
                }
            });
        }

        public void select(int index){
            this.index=index;
            // Mirrors the choice into the outer field so the getters and restore see it.
            OrderSelector.this.index=index;
            notifyDataSetChanged();
            if(onConfirm!=null)
                onConfirm.Ok(index);
        }


    }

    public interface OnConfirm{
        void Ok(int level);
    }

}
