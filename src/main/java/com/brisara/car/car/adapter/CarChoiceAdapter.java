/*
 * Supplies the item_choice_car row layout and binds each CarItem by writing its descriptionChinese
 * field into tv_.
 */
package com.brisara.car.car.adapter;

import android.content.Context;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.bean.CarItem;
import com.brisara.car.main.view.recyclerview.NAdapter;
import com.brisara.car.main.view.recyclerview.NViewHolder;

import java.util.List;

public class CarChoiceAdapter extends NAdapter<CarItem> {

    /**
     * Takes a raw List that is passed on unchanged; its elements are expected to be CarItem for
     * onBind.
     */
    public CarChoiceAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    public int getLayout() {
        return R.layout.item_choice_car;
    }

    @Override
    public void onBind(NViewHolder holder, CarItem carItem, int position) {
        TextView tv_ = holder.getView(R.id.tv_);
        tv_.setText(carItem.descriptionChinese);
    }

}
