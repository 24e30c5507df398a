/*
 * Declares the five view references for the activity_new_purchase layout, set once in the
 * constructor, plus static inflate and bind methods that all resolve to that layout id. The forms
 * without a component argument supply DataBindingUtil's default component before delegating to
 * their deprecated counterparts, which pass the component through to ViewDataBinding.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisara.car.main.view.FormItemView;
import com.brisara.car.main.view.Navigation;

public abstract class ActivityNewPurchaseBinding extends ViewDataBinding {

    public final FormItemView itemRemark;
    public final FormItemView itemTime;
    public final FormItemView itemWillPrice;
    public final Navigation navigation;
    public final TextView tvSubmit;

    /**
     * Subclasses must pass views in this order; three share FormItemView, so a misordered call
     * compiles and wires the wrong view to a field.
     */
    protected ActivityNewPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FormItemView itemRemark
        , FormItemView itemTime
        , FormItemView itemWillPrice
        , Navigation navigation
        , TextView tvSubmit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRemark = itemRemark;
        this.itemTime = itemTime;
        this.itemWillPrice = itemWillPrice;
        this.navigation = navigation;
        this.tvSubmit = tvSubmit;
    }

    public static ActivityNewPurchaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewPurchaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityNewPurchaseBinding>inflateInternal(inflater, com.brisara.car.R.layout.activity_new_purchase, root, attachToRoot, component);
    }


    public static ActivityNewPurchaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewPurchaseBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the returned root has no container and gets no layout parameters
        // from one.
        return ViewDataBinding.<ActivityNewPurchaseBinding>inflateInternal(inflater, com.brisara.car.R.layout.activity_new_purchase, null, false, component);
    }

    public static ActivityNewPurchaseBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewPurchaseBinding bind(android.view.View view, Object component) {
        return (ActivityNewPurchaseBinding)bind(component, view, com.brisara.car.R.layout.activity_new_purchase);
    }
}
