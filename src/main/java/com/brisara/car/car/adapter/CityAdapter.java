/*
 * Lists CityDealer entries by city name, reusing the car-series row layout without its icon.
 */
package com.brisara.car.car.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.bean.CityDealer;
import com.brisara.car.main.view.recyclerview.NAdapter;
import com.brisara.car.main.view.recyclerview.NViewHolder;

import java.util.List;

public class CityAdapter extends NAdapter<CityDealer> {

    public CityAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    @Override
    public int getLayout() {
        return R.layout.item_car_series;
    }

    @Override
    public void onBind(NViewHolder holder, CityDealer city, int position) {
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        tv_name.setText(city.city);
        // The shared layout contains an icon. Hiding it on every bind keeps city rows text-only,
        // including rows the recycler reuses.
        ImageView imageView = (ImageView) holder.getView(R.id.iv_icon);
        imageView.setVisibility(View.GONE);
    }
}
