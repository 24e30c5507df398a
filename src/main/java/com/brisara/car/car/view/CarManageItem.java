/*
 * Shows a title and a count in one row inflated from view_car_manage. setItem returns the view so
 * the count can be set in the same chain, as in setItem(title).setCarNum(num).
 */
package com.brisara.car.car.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisara.car.R;

public class CarManageItem extends FrameLayout {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_num)
    TextView tv_num;

    public CarManageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_car_manage, this);
        ButterKnife.bind(this, this);
    }

    public CarManageItem setItem(String title) {
        tv_title.setText(title);
        return this;
    }

    public void setCarNum(String num) {
        tv_num.setText(num);
    }
}
