/*
 * Exposes the Navigation bar and the RecyclerView of activity_message as public final fields, and
 * offers static factories for the binding. Each inflate overload inflates
 * R.layout.activity_message through ViewDataBinding.inflateInternal, while bind wraps a view that
 * exists already. Overloads lacking a component forward DataBindingUtil.getDefaultComponent() to
 * the deprecated variants.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisara.car.R;
import com.brisara.car.main.view.Navigation;

/**
 * Binding for R.layout.activity_message: one final field per view with an id that its callers use.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {

    @NonNull
    public final Navigation navigation;

    /**
     * Bound from the layout id recycle_view; the field drops the underscore.
     */
    @NonNull
    public final RecyclerView recycleView;

    /**
     * Subclasses must pass the navigation view first and the list second.
     */
    protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, Navigation navigation, RecyclerView recycleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigation = navigation;
        this.recycleView = recycleView;
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. attachToRoot decides whether the new tree joins root, and the result
        // is cast to this type.
        return (ActivityMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Calls inflateInternal with a null parent and false, so the returned tree is unattached.
        return (ActivityMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_message, null, false, component);
    }

    public static ActivityMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // No inflation here: the given view and the activity_message layout id go to the
        // superclass bind, and the result is cast.
        return (ActivityMessageBinding) bind(component, view, R.layout.activity_message);
    }
}
