/*
 * A header view that shows one car purchase's details as labelled DetailsView rows and forwards
 * two taps to a listener. The constructor inflates the layout and binds the row fields.
 * setPurchaseListBean then fills each row from a CarPurchase and keeps its CarParams and CarItem.
 * onClick uses the stored CarParams to open parameter details, or asks the listener for an edit.
 */
package com.brisara.car.follow.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.brisara.car.R;
import com.brisara.car.car.bean.CarItem;
import com.brisara.car.car.bean.CarParams;
import com.brisara.car.car.view.DetailsView;
import com.brisara.car.follow.bean.CarPurchase;
import com.brisara.car.main.utils.CommonUtils;

@SuppressLint("ViewConstructor")
public class HeaderPurchaseView extends FrameLayout implements View.OnClickListener {
    LinearLayout ll_content;
    DetailsView item_car, item_param, item_color, item_mileage, item_date, item_plateNumber, item_city,
            item_contacts, item_contacts_mobile;

    private CarParams carParams;

    private CarItem carItem;

    public HeaderPurchaseView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.header_purchase_detqails, this);
        // bind fills the row fields and wires tv_edit to onClick; it must run after inflation,
        // since the views are looked up inside this layout.
        ButterKnife.bind(this, this);
    }

    public void setPurchaseListBean(CarPurchase listBean) {
        carParams = listBean.carParams;
        carItem = listBean.carModelLib;
        // A missing car model shows an empty name. Missing parameters show the not-filled text
        // instead of the details link, and onClick then ignores taps on that row.
        item_car.setItem("车型", carItem == null ? "" : carItem.showName);
        item_param.setItem("参数配置", carParams == null ? "未填写" : "查看详情").setOnClickListener(this);
        item_color.setItem("车身颜色", listBean.bodyColor);
        item_mileage.setItem("行驶里程(万公里)", CommonUtils.format2(listBean.mileages));
        item_date.setItem("初次上牌", listBean != null ? CommonUtils.getNYRTime2(listBean.firstRegDate) : "");
        item_city.setItem("车辆所在地", listBean.carCity);
        item_plateNumber.setItem("车牌归属地", listBean.plateNumberCity);
        item_contacts.setItem("联系人", listBean.contacts);
        item_contacts_mobile.setItem("联系人手机号", listBean.contactsMobile);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_param:
                // Both checks matter: with no listener or no stored parameters, a tap on the
                // parameter row does nothing.
                if (onOptionListener != null && carParams != null) {
                    onOptionListener.goParam(carParams);
                }
                break;
            case R.id.tv_edit:
                if (onOptionListener != null) {
                    onOptionListener.onEdit();
                }
                break;
        }
    }

    private OnOptionListener onOptionListener;

    public void setOnOptionListener(OnOptionListener onOptionListener) {
        this.onOptionListener = onOptionListener;
    }

    public interface OnOptionListener {
        void onEdit();

        void goParam(CarParams carParams);
    }


}
