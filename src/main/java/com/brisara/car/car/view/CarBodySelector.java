/*
 * Builds a vertical list of labelled kind selectors from grouped data and makes them act as one
 * choice across all groups. setContent adds one CarBodyView per group that has children and
 * registers this view as the listener of each row's selector. onSelect calls clear on the
 * previously active selector when a different one reports a selection, then remembers the new one.
 * setCode pushes a code into the rows until one reports a checked position. getCode and getName
 * read from the remembered selector, or return an empty string when there is none.
 */
package com.brisara.car.car.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisara.car.R;
import com.brisara.car.main.bean.CommonBean;
import com.brisara.car.main.view.KindSelector;

import java.util.List;

public class CarBodySelector extends FrameLayout implements KindSelector.OnSelectListener {
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    private KindSelector lastKindSelector;

    public CarBodySelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_car_body_selector, this);
        ButterKnife.bind(this, this);
    }

    /**
     * Groups whose data is null or empty are skipped, so child indexes in ll_content need not
     * match indexes in itemList. Rows are only appended, so a second call adds them again after
     * the first set.
     */
    public CarBodySelector setContent(List<CommonBean> itemList) {
        for (int i = 0; i < itemList.size(); i++) {
            CommonBean item = itemList.get(i);
            List<CommonBean> kindList = item.data;
            if (kindList != null && kindList.size() > 0) {
                String itemName = item.name;
                CarBodyView carBodyView = new CarBodyView(getContext());
                carBodyView.setItem(itemName, kindList);
                carBodyView.setOnClicklistener(this);
                ll_content.addView(carBodyView);
            }
        }
        return this;
    }

    @Override
    public void onSelect(KindSelector kindSelector, String kindName, String kindCode) {
        // Only a different selector is cleared, so a repeated selection in the same row keeps that
        // row's state.
        if (lastKindSelector != null && lastKindSelector != kindSelector) {
            lastKindSelector.clear();
        }
        lastKindSelector = kindSelector;
    }

    /**
     * Rows are scanned in order, and the first whose selector reports a position other than -1
     * becomes the remembered one. Later rows are not given the code. If no row matches,
     * lastKindSelector keeps its earlier value. The cast holds because setContent adds only
     * CarBodyView children.
     */
    public void setCode(String code) {
        int count = ll_content.getChildCount();
        for (int i = 0; i < count; i++) {
            CarBodyView view = (CarBodyView) ll_content.getChildAt(i);
            view.setCode(code);
            KindSelector ks = view.getKs();
            if (ks.getCheckPosition() != -1) {
                lastKindSelector = ks;
                break;
            }
        }
    }

    public String getCode() {
        return lastKindSelector != null ? lastKindSelector.getCode() : "";
    }

    public String getName() {
        return lastKindSelector != null ? lastKindSelector.getName() : "";
    }


}
