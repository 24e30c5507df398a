/*
 * Binds each saved CityHistory to one item_area_history row, with the row's text view found
 * through ListViewHolder.
 */
package com.brisara.car.car.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.bean.CityHistory;
import com.brisara.car.main.view.ListAdapter;

import java.util.List;

/**
 * Grid of recently used cities. The list is null until a history has been saved.
 */
public class CityHotAdapter extends ListAdapter<CityHistory> {

    public CityHotAdapter(Context context, List<CityHistory> list) {
        super(context, list);
    }

    @Override
    public int getLayout() {
        return R.layout.item_area_history;
    }

    @Override
    public void bindData(View view, CityHistory history, int position) {
        TextView tv_city_name = ListViewHolder.get(view, R.id.tv_city_name);
        // A history whose city is empty shows its province instead, so a province-only entry still
        // gets a label.
        tv_city_name.setText(TextUtils.isEmpty(history.city) ? history.prov : history.city);
    }
}
