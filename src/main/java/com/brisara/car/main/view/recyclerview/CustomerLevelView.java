/*
 * Single-choice list of customer levels under a title. The view and its adapter share one list, so
 * entries added by setCustomerLevels appear after notifyDataSetChanged. A row click stores that
 * entry as the selection, read through getSelectLevel, and passes its position to the adapter so
 * getView paints that row in the highlight colors and every other row plain.
 */
package com.brisara.car.main.view.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisara.car.R;
import com.brisara.car.car.adapter.ListViewHolder;
import com.brisara.car.customer.bean.CustomerLevelConfig;
import com.brisara.car.customer.bean.CustomerLevelListBean;
import com.brisara.car.main.view.ListViewForScroll;

import java.util.ArrayList;
import java.util.List;

public class CustomerLevelView extends FrameLayout {

    @BindView(R.id.listview)
    ListViewForScroll listview;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * The adapter reads this same list object, so it must be changed in place; assigning a new
     * list here would leave the adapter on the old one.
     */
    private List<CustomerLevelConfig> customerLevels;
    private AAdapter aAdapter;


    public CustomerLevelView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_ustomer_level, this);
        ButterKnife.bind(this, this);

        customerLevels = new ArrayList<>();

        aAdapter = new AAdapter(context, customerLevels);

        listview.setAdapter(aAdapter);


        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes customerLevels directly, which lines up because the adapter
                // draws its rows from the same list in the same order.
                selectLevel = customerLevels.get(position);

                aAdapter.setLocation(position);

            }
        });

    }

    /**
     * Null until the user taps a row.
     */
    private CustomerLevelConfig selectLevel;


    /**
     * Appends the children to any entries already present, so calling it twice lists each level
     * twice; the selection and highlight are not reset.
     */
    public void setCustomerLevels(CustomerLevelListBean customerLevelListBean) {
        tv_title.setText(customerLevelListBean.title);
        customerLevels.addAll(customerLevelListBean.children);
        aAdapter.notifyDataSetChanged();
    }


    public CustomerLevelConfig getSelectLevel() {
        return selectLevel;
    }


    static class AAdapter extends BaseAdapter {

        private Context context;
        private List<CustomerLevelConfig> levels;

        public AAdapter(Context context, List<CustomerLevelConfig> levels) {

            this.context = context;
            this.levels = levels;
        }

        @Override
        public int getCount() {
            return levels.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Reuses a recycled row when one is offered and inflates only when none exists.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_level, null);
            }


            TextView tv_ = ListViewHolder.get(convertView, R.id.tv_);

            tv_.setText(levels.get(position).getTitle());


            // Both branches set the text and background colors because a recycled row may still
            // carry the highlight from an earlier position.
            if (position == location) {
                tv_.setTextColor(context.getResources().getColor(R.color.colorWhite));
                tv_.setBackgroundColor(context.getResources().getColor(R.color.colorMain));
            } else {
                tv_.setTextColor(context.getResources().getColor(R.color.color444));
                tv_.setBackgroundColor(context.getResources().getColor(R.color.colorWhite));
            }


            return convertView;
        }


        /**
         * -1 matches no row, so nothing is highlighted until setLocation is called.
         */
        private int location = -1;

        public void setLocation(int locatin) {
            this.location = locatin;
            // Redraws all rows so the old highlight is cleared and the new one painted.
            notifyDataSetChanged();
        }

    }


}
