/*
 * Binding type for activity_vin_kind that holds no views. The protected constructor only forwards
 * to the base class. The static inflate overloads inflate R.layout.activity_vin_kind through
 * inflateInternal, the bind overloads wrap an existing view, and each form without a component
 * uses DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.activity_vin_kind. No caller uses a view of it, so it has no fields.
 */
public abstract class ActivityVinKindBinding extends ViewDataBinding {

    protected ActivityVinKindBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityVinKindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, a non-null root supplies layout parameters only.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVinKindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout id mapping to its own binding class.
        return (ActivityVinKindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vin_kind, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVinKindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVinKindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the tree is returned detached.
        return (ActivityVinKindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_vin_kind, null, false, component);
    }

    public static ActivityVinKindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVinKindBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_vin_kind for the cast to hold.
        return (ActivityVinKindBinding) bind(component, view, R.layout.activity_vin_kind);
    }
}
