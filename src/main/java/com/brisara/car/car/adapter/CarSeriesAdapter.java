/*
 * Lists CarSeries entries by their Chinese description, one item_car_series row each, with no
 * state beyond the data given to the constructor.
 */
package com.brisara.car.car.adapter;

import android.content.Context;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.bean.CarSeries;
import com.brisara.car.main.view.recyclerview.NAdapter;
import com.brisara.car.main.view.recyclerview.NViewHolder;

import java.util.List;

public class CarSeriesAdapter extends NAdapter<CarSeries> {

    public CarSeriesAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    @Override
    public int getLayout() {
        return R.layout.item_car_series;
    }

    @Override
    public void onBind(NViewHolder holder, CarSeries series, int position) {
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        // Only the name is bound here; the row's icon is left as the layout defines it, unlike
        // CityAdapter, which hides it.
        tv_name.setText(series.getDescriptionChinese());
    }
}
