/*
 * Supplies the item_car_series row layout and binds each Car58Series row by writing its family
 * name into tv_name.
 */
package com.brisara.car.car.adapter;

import android.content.Context;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.bean.Car58Series;
import com.brisara.car.main.view.recyclerview.NAdapter;
import com.brisara.car.main.view.recyclerview.NViewHolder;

import java.util.List;

/**
 * Description：58车系
 */

public class Car58SeriesAdapter extends NAdapter<Car58Series> {

    /**
     * Takes a raw List that is passed on unchanged; its elements are expected to be Car58Series
     * for onBind.
     */
    public Car58SeriesAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    public int getLayout() {
        return R.layout.item_car_series;
    }

    @Override
    public void onBind(NViewHolder holder, Car58Series carSeries, int position) {
        TextView tv_name = holder.getView(R.id.tv_name);
        tv_name.setText(carSeries.getFamilyName());
    }

}
