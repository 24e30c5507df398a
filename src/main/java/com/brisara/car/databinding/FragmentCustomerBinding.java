/*
 * Binds the fragment_customer layout and exposes its SegmentTabLayout as the final field tl1. The
 * inflate and bind overloads pass the layout id to ViewDataBinding helpers and cast the concrete
 * binding they return. The subclass sets tl1 during construction, so callers can configure tabs
 * directly from the returned binding.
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
import com.flyco.tablayout.SegmentTabLayout;

/**
 * Binding for R.layout.fragment_customer: one final field per view with an id that its callers use.
 */
public abstract class FragmentCustomerBinding extends ViewDataBinding {

    @NonNull
    public final SegmentTabLayout tl1;

    /**
     * Receives the tab layout that the subclass already cast from its slot array; the count goes
     * to the base class as its number of observed fields.
     */
    protected FragmentCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount, SegmentTabLayout tl1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tl1 = tl1;
    }

    @NonNull
    public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCustomerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customer, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentCustomerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_customer, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_customer. The default component is null
     * unless set with DataBindingUtil.setDefaultComponent.
     */
    public static FragmentCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCustomerBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCustomerBinding) bind(component, view, R.layout.fragment_customer);
    }
}
