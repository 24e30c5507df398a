/*
 * A removable row that shows a car's body and trim color names, each beside a swatch filled from
 * its color code. The constructor inflates the layout into this view and binds the child fields
 * through ButterKnife, so setCarColor works only after construction. Tapping the delete icon
 * passes this view to the registered listener, and canEdit shows or hides that icon.
 */
package com.brisara.car.main.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brisara.car.R;
import com.brisara.car.car.bean.CarColor;

public class CarColorView extends FrameLayout {
    View view_body;
    View view_inner;
    TextView tv_body;
    TextView tv_inner;
    ImageView iv_del;
    private CarColor carColor;
    private OnDelCarColorListener onDelCarColorListener;
    public CarColorView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_car_color,this);
        ButterKnife.bind(this,this);
    }

    public  void setCarColor(CarColor carColor){
        this.carColor = carColor;
        tv_body.setText(carColor.bodyColor);
        tv_inner.setText(carColor.trimColor);
        // Color.parseColor throws IllegalArgumentException on a code it cannot parse. In that case
        // both names are already shown when this line fails.
        view_body.setBackgroundColor(Color.parseColor(carColor.bodyColorCode));
        view_inner.setBackgroundColor(Color.parseColor(carColor.trimColorCode));
    }

    public CarColor getCarColor() {
        return carColor;
    }

    public void canEdit(boolean canEdit){
        iv_del.setVisibility(canEdit ? VISIBLE : GONE);
    }

    // Bound to iv_del in CarColorView_ViewBinding
    public void onClick(View view){
        // When no listener is set, the tap is ignored.
        if (onDelCarColorListener != null) onDelCarColorListener.onDelCarColor(this);
    }

    public void setOnDelCarColorListener(OnDelCarColorListener onDelCarColorListener) {
        this.onDelCarColorListener = onDelCarColorListener;
    }

    public interface OnDelCarColorListener{
        void onDelCarColor(CarColorView carColorView);
    }
}
