/*
 * A removable row naming one car model. setCarModel stores the CarItem and shows the name the
 * caller supplies. A tap on the delete icon, bound through ButterKnife's @OnClick, passes this
 * view to the registered listener, and canEdit shows or hides that icon.
 */
package com.brisara.car.main.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisara.car.R;
import com.brisara.car.car.bean.CarItem;

public class CarModelView extends FrameLayout {
    @BindView(R.id.tv_car_model)
    TextView tv_car_model;
    @BindView(R.id.iv_del)
    ImageView iv_del;
    private CarItem carItem;
    private OnDeCarModellListener onDelListener;
    public CarModelView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_car_model,this);
        ButterKnife.bind(this,this);
    }

    public  void setCarModel(CarItem carItem,String carItemName){
        this.carItem = carItem;
        tv_car_model.setText(carItem.descriptionChinese);
        // This second setText replaces the first, so carItemName is the text that appears.
        tv_car_model.setText(carItemName);
    }

    public CarItem getCarModel() {
        return carItem;
    }

    public void canEdit(boolean canEdit){
        iv_del.setVisibility(canEdit ? VISIBLE : GONE);
    }

    @OnClick(R.id.iv_del)
    public void onClick(View view){
        // When no listener is set, the tap is ignored.
        if (onDelListener != null) onDelListener.onDelCarModelView(this);
    }

    public void setOnDeCarModellListener(OnDeCarModellListener onDelListener) {
        this.onDelListener = onDelListener;
    }

    public interface OnDeCarModellListener{
        void onDelCarModelView(CarModelView carModelView);
    }
}
