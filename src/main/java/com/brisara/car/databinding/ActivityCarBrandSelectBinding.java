/*
 * Provides inflate and bind entry points for activity_car_brand_select without holding any views.
 * The inflate overloads go through ViewDataBinding.inflateInternal with the layout id. The bind
 * overloads wrap a view tree that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisara.car.R;

/**
 * Binding for R.layout.activity_car_brand_select. No caller uses a view of it, so it has no fields.
 */
public abstract class ActivityCarBrandSelectBinding extends ViewDataBinding {

    /**
     * With no fields to set, the constructor only passes its arguments to ViewDataBinding.
     */
    protected ActivityCarBrandSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityCarBrandSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCarBrandSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, a given parent only lends its layout params to the inflated
        // root.
        return (ActivityCarBrandSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_brand_select, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCarBrandSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCarBrandSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the root returns detached and uses only the layout's own params.
        return (ActivityCarBrandSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_brand_select, null, false, component);
    }

    public static ActivityCarBrandSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCarBrandSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is what lets the helper match the view to this binding class.
        return (ActivityCarBrandSelectBinding) bind(component, view, R.layout.activity_car_brand_select);
    }
}
