package com.brisara.car.car.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.bean.CityHistory;

import java.util.List;

/**
 * Grid of recently used cities. The list is null until a history has been saved.
 */
public class CityHotAdapter extends BaseAdapter {

    private Context mContext;
    private List<CityHistory> list;

    public CityHotAdapter(Context context, List<CityHistory> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_area_history, null);
        }
        TextView tv_city_name = ListViewHolder.get(convertView, R.id.tv_city_name);
        CityHistory history = list.get(position);
        tv_city_name.setText(TextUtils.isEmpty(history.city) ? history.prov : history.city);
        return convertView;
    }
}
