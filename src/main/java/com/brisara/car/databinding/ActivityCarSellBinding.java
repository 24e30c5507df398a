/*
 * Gives final, typed access to the views of the activity_car_sell layout: six form items for the
 * customer and deal details, a navigation bar and a submit text view. An instance comes from
 * inflating the layout or from wrapping a view that already holds it. The six static methods each
 * end in a ViewDataBinding helper with R.layout.activity_car_sell. The three overloads that take
 * no component fill in DataBindingUtil.getDefaultComponent().
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.main.view.FormItemView;
import com.brisara.car.main.view.Navigation;

public abstract class ActivityCarSellBinding extends ViewDataBinding {
    public final FormItemView itemCustomerMobile;
    public final FormItemView itemCustomerName;
    public final FormItemView itemDealPrice;
    public final FormItemView itemDealTime;
    public final FormItemView itemDeposit;
    public final FormItemView itemPayMode;
    public final Navigation navigation;
    public final TextView tvSubmit;

    /**
     * Stores each passed view in the field with the same name. All six FormItemView parameters
     * share one type, so a reordered call would compile yet wire the wrong items.
     */
    protected ActivityCarSellBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FormItemView itemCustomerMobile, FormItemView itemCustomerName,
            FormItemView itemDealPrice, FormItemView itemDealTime, FormItemView itemDeposit,
            FormItemView itemPayMode, Navigation navigation, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCustomerMobile = itemCustomerMobile;
        this.itemCustomerName = itemCustomerName;
        this.itemDealPrice = itemDealPrice;
        this.itemDealTime = itemDealTime;
        this.itemDeposit = itemDeposit;
        this.itemPayMode = itemPayMode;
        this.navigation = navigation;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Uses the default component. With attachToRoot false, root only lends layout parameters and
     * the view is returned unattached.
     */
    public static ActivityCarSellBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCarSellBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The cast is valid only while this layout id produces this binding type. Otherwise
        // ClassCastException is thrown here.
        return (ActivityCarSellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_sell, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the returned root has no parent layout parameters until the caller
     * attaches it.
     */
    public static ActivityCarSellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCarSellBinding inflate(LayoutInflater inflater,
            Object component) {
        return (ActivityCarSellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_sell, null, false, component);
    }

    /**
     * Binds an existing view of this layout rather than inflating a new hierarchy.
     */
    public static ActivityCarSellBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCarSellBinding bind(View view,
            Object component) {
        return (ActivityCarSellBinding)bind(component, view, R.layout.activity_car_sell);
    }
}
