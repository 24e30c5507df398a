/*
 * Wraps one labelled group row by inflating a title and a KindSelector, then forwards the items,
 * the listener and code calls to that selector. CarBodySelector creates these rows and reads each
 * selector back through getKs to see whether it holds a checked position.
 */
package com.brisara.car.car.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisara.car.R;
import com.brisara.car.main.bean.CommonBean;
import com.brisara.car.main.view.KindSelector;

import java.util.List;

public class CarBodyView extends FrameLayout {
    @BindView(R.id.tv_item)
    TextView tv_item;
    @BindView(R.id.ks_)
    KindSelector ks_;

    public CarBodyView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_car_body, this);
        ButterKnife.bind(this, this);
    }

    public void setItem(String itemName, List<CommonBean> kindList) {
        tv_item.setText(itemName);
        ks_.setKindItems(kindList, 3);
    }

    public void setOnClicklistener(KindSelector.OnSelectListener onSelectListener) {
        ks_.setOnSelectListener(onSelectListener);
    }

    public KindSelector getKs() {
        return ks_;
    }

    public void setCode(String code) {
        ks_.setCode(code);
    }
}
