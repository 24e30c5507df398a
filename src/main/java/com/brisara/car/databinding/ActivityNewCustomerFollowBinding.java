/*
 * Declares the six view references for the activity_new_customer_follow layout and the static ways
 * to obtain them, either by inflating that layout or by binding an already inflated view. Every
 * overload ends in ViewDataBinding.inflateInternal or bind with that one layout id. The short
 * forms supply DataBindingUtil's default component, and the deprecated forms accept any component
 * as an Object.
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

public abstract class ActivityNewCustomerFollowBinding extends ViewDataBinding {

    public final FormItemView itemIsFlowUp;
    public final FormItemView itemLevel;
    public final FormItemView itemRemark;
    public final FormItemView itemTime;
    public final Navigation navigation;
    public final TextView tvSubmit;

    /**
     * Fields are final and set only here, so a subclass must pass each view in this parameter
     * order; four share the FormItemView type, so a swapped argument still compiles.
     */
    protected ActivityNewCustomerFollowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FormItemView itemIsFlowUp
        , FormItemView itemLevel
        , FormItemView itemRemark
        , FormItemView itemTime
        , Navigation navigation
        , TextView tvSubmit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIsFlowUp = itemIsFlowUp;
        this.itemLevel = itemLevel;
        this.itemRemark = itemRemark;
        this.itemTime = itemTime;
        this.navigation = navigation;
        this.tvSubmit = tvSubmit;
    }

    public static ActivityNewCustomerFollowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewCustomerFollowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityNewCustomerFollowBinding>inflateInternal(inflater, com.brisara.car.R.layout.activity_new_customer_follow, root, attachToRoot, component);
    }


    public static ActivityNewCustomerFollowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewCustomerFollowBinding inflate(LayoutInflater inflater, Object component) {
        // Passes no parent and false for attach, so the returned root is not added to any
        // ViewGroup and the caller must place it.
        return ViewDataBinding.<ActivityNewCustomerFollowBinding>inflateInternal(inflater, com.brisara.car.R.layout.activity_new_customer_follow, null, false, component);
    }

    /**
     * Wraps a view that is already inflated from this layout instead of inflating a new one.
     */
    public static ActivityNewCustomerFollowBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewCustomerFollowBinding bind(android.view.View view, Object component) {
        return (ActivityNewCustomerFollowBinding)bind(component, view, com.brisara.car.R.layout.activity_new_customer_follow);
    }
}
