/*
 * Presents a titled single-choice list of customer levels. The constructor creates an empty list
 * and gives the same instance to LevelAdapter, so setCustomerLevels only has to add to it and
 * notify. A row click stores the chosen config in selectLevel and tells the adapter which position
 * to highlight. getSelectLevel returns null until a row has been clicked.
 */
package com.brisara.car.car.view;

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

public class CarLevelView extends FrameLayout {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.listview)
    ListViewForScroll listview;
    private LevelAdapter levelAdapter;
    private List<CustomerLevelConfig> customerLevels;
    private CustomerLevelConfig selectLevel;

    public CarLevelView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_ustomer_level, this);
        ButterKnife.bind(this, this);
        // The adapter keeps this same list instance. Replacing customerLevels instead of changing
        // it in place would leave the adapter showing the old entries.
        customerLevels = new ArrayList<>();
        levelAdapter = new LevelAdapter(context, customerLevels);
        listview.setAdapter(levelAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes customerLevels directly, which matches because the adapter's
                // count is that list's size.
                CarLevelView.this.selectLevel = customerLevels.get(position);
                levelAdapter.setLocation(position);
            }
        });
    }

    public void setCustomerLevels(CustomerLevelListBean customerLevelListBean) {
        tv_title.setText(customerLevelListBean.title);
        // Entries are appended, so a second call adds to the earlier levels instead of replacing
        // them. Neither the highlighted position nor selectLevel is reset.
        customerLevels.addAll(customerLevelListBean.children);
        levelAdapter.notifyDataSetChanged();
    }

    public CustomerLevelConfig getSelectLevel() {
        return selectLevel;
    }

    static class LevelAdapter extends BaseAdapter {

        private List<CustomerLevelConfig> levels;
        private Context context;
        /**
         * Position of the highlighted row. Its start value of -1 matches no row, so nothing is
         * highlighted until setLocation is called.
         */
        private int location = -1;

        public LevelAdapter(Context context, List<CustomerLevelConfig> levels) {
            this.context = context;
            this.levels = levels;
        }

        @Override
        public int getCount() {
            return levels.size();
        }

        @Override
        public Object getItem(int position) {
            // The click listener reads the config from customerLevels directly, not through
            // getItem.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so both branches below must set the colours, or a reused row
            // would keep an old highlight.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_level, null);
            }
            TextView tv_ = ListViewHolder.get(convertView, R.id.tv_);
            tv_.setText(levels.get(position).getTitle());

            // highlight the selected row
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
         * Redraws every row so the old highlight is removed and the new one applied. For example,
         * clicking row 2 after row 0 sets location to 2. Row 0 then gets color444 text on white,
         * and row 2 gets white text on colorMain.
         */
        public void setLocation(int locatin) {
            this.location = locatin;
            notifyDataSetChanged();
        }

    }


}
