/*
 * Shows CarLevel names with at most one row highlighted. setLocation stores the chosen position
 * and redraws the whole list. onBind compares each row's position with that value to pick the
 * colours.
 */
package com.brisara.car.car.adapter;

import android.content.Context;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.bean.CarLevel;
import com.brisara.car.main.view.recyclerview.NAdapter;
import com.brisara.car.main.view.recyclerview.NViewHolder;

import java.util.List;

public class CarLevel2Adapter extends NAdapter<CarLevel> {

    /**
     * Position of the highlighted row. -1 matches no position, so no row is highlighted until
     * setLocation is called.
     */
    private int location = -1;


    public CarLevel2Adapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public int getLayout() {
        return R.layout.item_level;
    }

    @Override
    public void onBind(NViewHolder holder, CarLevel car, int posstion) {
        TextView tv_ = (TextView) holder.getView(R.id.tv_);
        tv_.setText(car.name);

        // Both branches set the text and background colours, so a reused row never keeps the
        // highlight from an earlier position.
        if (posstion == location) {
            tv_.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            tv_.setBackgroundColor(mContext.getResources().getColor(R.color.colorMain));
        } else {
            tv_.setTextColor(mContext.getResources().getColor(R.color.color444));
            tv_.setBackgroundColor(mContext.getResources().getColor(R.color.colorWhite));
        }
    }

    public void setLocation(int locatin) {
        this.location = locatin;
        notifyDataSetChanged();
    }
}
