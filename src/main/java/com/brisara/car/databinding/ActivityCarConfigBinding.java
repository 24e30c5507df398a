/*
 * Holds references to the activity_car_config views: a save button, six form items, a content
 * container and the navigation bar. It supplies factories that inflate the layout or wrap an
 * existing view tree. The factories without a component pass DataBindingUtil's default component
 * on to their deprecated counterparts. Those counterparts call the data binding runtime with
 * R.layout.activity_car_config and cast the result. The subclass constructor supplies every view.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.brisara.car.R;
import com.brisara.car.main.view.FormItemView;
import com.brisara.car.main.view.Navigation;

public abstract class ActivityCarConfigBinding extends ViewDataBinding {

    public final Button btSave;

    public final FormItemView itemAirMode;

    public final FormItemView itemCarMode;

    public final FormItemView itemCarOut;

    public final FormItemView itemCarTransmission;

    public final FormItemView itemDriveMode;

    public final FormItemView itemOilSupply;

    public final LinearLayout llContent;

    public final Navigation navigation;

    /**
     * Stores the views passed in alphabetical order. Because llContent arrives alongside the
     * others, it may also be the root view, depending on the subclass.
     */
    protected ActivityCarConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       Button btSave, FormItemView itemAirMode, FormItemView itemCarMode, FormItemView itemCarOut, FormItemView itemCarTransmission, FormItemView itemDriveMode, FormItemView itemOilSupply, LinearLayout llContent, Navigation navigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSave = btSave;
        this.itemAirMode = itemAirMode;
        this.itemCarMode = itemCarMode;
        this.itemCarOut = itemCarOut;
        this.itemCarTransmission = itemCarTransmission;
        this.itemDriveMode = itemDriveMode;
        this.itemOilSupply = itemOilSupply;
        this.llContent = llContent;
        this.navigation = navigation;
    }

    /**
     * Routes through the component overload using the default component. The attachToRoot flag
     * decides whether the root joins the parent right away.
     */
    public static ActivityCarConfigBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCarConfigBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (ActivityCarConfigBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_config, root, attachToRoot, _bindingComponent);
    }

    public static ActivityCarConfigBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, leaving the root unparented until the caller adds
     * it.
     */
    @Deprecated
    public static ActivityCarConfigBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        return (ActivityCarConfigBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_config, null, false, _bindingComponent);
    }

    public static ActivityCarConfigBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from activity_car_config. The layout id lets the runtime
     * choose the binding class.
     */
    @Deprecated
    public static ActivityCarConfigBinding bind(View view, Object _bindingComponent) {
        return (ActivityCarConfigBinding) bind(_bindingComponent, view, R.layout.activity_car_config);
    }
}
