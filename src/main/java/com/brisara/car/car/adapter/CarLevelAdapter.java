/*
 * Shows CarLevel2 names with at most one row highlighted. setLocation records the chosen position
 * and refreshes every row. onBind paints the row whose position equals it in the main colour and
 * the rest in grey on white.
 */
package com.brisara.car.car.adapter;

import android.content.Context;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.bean.CarLevel2;
import com.brisara.car.main.view.recyclerview.NAdapter;
import com.brisara.car.main.view.recyclerview.NViewHolder;

import java.util.List;

public class CarLevelAdapter extends NAdapter<CarLevel2> {

    /**
     * -1 is never a valid row position, so the list starts with nothing highlighted.
     */
    private int location = -1;


    public CarLevelAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    public int getLayout() {
        return R.layout.item_level;
    }

    @Override
    public void onBind(NViewHolder holder, CarLevel2 car, int posstion) {
        TextView tv_ = (TextView) holder.getView(R.id.tv_);
        tv_.setText(car.name);
        // Each bind sets both colours in either branch, so recycled rows lose an old highlight
        // when location moves.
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
