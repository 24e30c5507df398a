/*
 * Lists evaluation results as brand and model name with one highlighted row. setOnClick picks the
 * row, and onBind compares it with each row's position.
 */
package com.brisara.car.car.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.bean.CarEvaluateListBean;
import com.brisara.car.main.view.recyclerview.NAdapter;
import com.brisara.car.main.view.recyclerview.NViewHolder;

import java.util.List;

public class EvaluateAdapter extends NAdapter<CarEvaluateListBean> {

    /**
     * -1 matches no position, so no row is highlighted until setOnClick runs.
     */
    private int location = -1;

    public EvaluateAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public int getLayout() {
        return R.layout.item_evaluate;
    }

    @Override
    public void onBind(NViewHolder holder, CarEvaluateListBean car, int position) {
        TextView tv_car = (TextView) holder.getView(R.id.tv_car);
        // Joins brand and model with one space; for example, brand "A" and model "B" show as "A
        // B".
        tv_car.setText(car.getBrand_name() + " " + car.getModel_name());
        // Both branches set both colours, so reused rows drop an old highlight. The colours are
        // parsed from hex strings here rather than read from resources.
        if (position == location) {
            tv_car.setTextColor(Color.WHITE);
            tv_car.setBackgroundColor(Color.parseColor("#8EA9DB"));
        } else {
            tv_car.setTextColor(Color.parseColor("#444444"));
            tv_car.setBackgroundColor(Color.WHITE);
        }
    }

    public void setOnClick(int location) {
        this.location = location;
        notifyDataSetChanged();
    }
}
