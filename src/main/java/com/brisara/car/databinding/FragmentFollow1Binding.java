/*
 * Provides typed inflate and bind helpers for the fragment_follow1 layout. Each passes the layout
 * id to a ViewDataBinding helper and casts the result to this type. The binding holds no view
 * fields, so callers reach the layout only through its root view.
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
 * Binding for R.layout.fragment_follow1. No caller uses a view of it, so it has no fields.
 */
public abstract class FragmentFollow1Binding extends ViewDataBinding {

    /**
     * Passes the component, root and observed-field count to the base class and stores no views.
     */
    protected FragmentFollow1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentFollow1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFollow1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentFollow1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_follow1, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFollow1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFollow1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentFollow1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_follow1, null, false, component);
    }

    /**
     * The view must be the inflated root of fragment_follow1; the default component is null unless
     * set through DataBindingUtil.setDefaultComponent.
     */
    public static FragmentFollow1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFollow1Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFollow1Binding) bind(component, view, R.layout.fragment_follow1);
    }
}
