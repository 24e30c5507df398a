/*
 * Gives typed access to the twelve views of the activity_evaluate_customer layout that callers
 * use: ten FormItemView rows, a Navigation and a submit text view. A caller obtains an instance
 * only through the static factories. They pass R.layout.activity_evaluate_customer to
 * ViewDataBinding, which inflates a new tree or binds an existing one and fills each final field
 * through the protected constructor. Overloads without a component take DataBindingUtil's default
 * component and forward to the deprecated ones. So all paths end in the same two base calls with
 * the same layout id.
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

public abstract class ActivityEvaluateCustomerBinding extends ViewDataBinding {
    public final FormItemView itemCarDate;
    public final FormItemView itemCity;
    public final FormItemView itemColor;
    public final FormItemView itemInterior;
    public final FormItemView itemMakeDate;
    public final FormItemView itemMileage;
    public final FormItemView itemSurface;
    public final FormItemView itemTransferTimes;
    public final FormItemView itemVinNo;
    public final FormItemView itemWorkState;
    public final Navigation navigation;
    public final TextView tvSubmit;
    /**
     * Parameters follow the alphabetical order of the fields; because ten of them share the
     * FormItemView type, a caller passing views out of order would compile and attach rows to the
     * wrong fields.
     */
    protected ActivityEvaluateCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FormItemView itemCarDate
        , FormItemView itemCity
        , FormItemView itemColor
        , FormItemView itemInterior
        , FormItemView itemMakeDate
        , FormItemView itemMileage
        , FormItemView itemSurface
        , FormItemView itemTransferTimes
        , FormItemView itemVinNo
        , FormItemView itemWorkState
        , Navigation navigation
        , TextView tvSubmit
    ) {
        // The base class is set up with the component, root and field count before the fields are
        // assigned, each exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCarDate = itemCarDate;
        this.itemCity = itemCity;
        this.itemColor = itemColor;
        this.itemInterior = itemInterior;
        this.itemMakeDate = itemMakeDate;
        this.itemMileage = itemMileage;
        this.itemSurface = itemSurface;
        this.itemTransferTimes = itemTransferTimes;
        this.itemVinNo = itemVinNo;
        this.itemWorkState = itemWorkState;
        this.navigation = navigation;
        this.tvSubmit = tvSubmit;
    }
    public static ActivityEvaluateCustomerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is fetched on every call, so a component set later applies to
        // bindings inflated after that.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEvaluateCustomerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot
        , Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is returned detached.
        return ViewDataBinding.<ActivityEvaluateCustomerBinding>inflateInternal(inflater, R.layout.activity_evaluate_customer, root, attachToRoot, component);
    }
    public static ActivityEvaluateCustomerBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the result is detached and any layout parameters that need a parent
        // are not applied until it is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEvaluateCustomerBinding inflate(LayoutInflater inflater, Object component) {
        // Same as the four-argument version with a null root and attachToRoot false.
        return ViewDataBinding.<ActivityEvaluateCustomerBinding>inflateInternal(inflater, R.layout.activity_evaluate_customer, null, false, component);
    }
    public static ActivityEvaluateCustomerBinding bind(View view) {
        // Use this when the layout tree already exists, for example after inflating it by other
        // means.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEvaluateCustomerBinding bind(View view, Object component) {
        // The base bind result is cast to this type and throws ClassCastException if it is a
        // binding of another type.
        return (ActivityEvaluateCustomerBinding)bind(component, view, R.layout.activity_evaluate_customer);
    }
}
