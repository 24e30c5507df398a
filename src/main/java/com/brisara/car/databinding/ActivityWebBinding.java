/*
 * Exposes the activity_web layout as a typed binding with a frame container, a finish image and a
 * Navigation bar. Every inflate overload and the bind method end in a ViewDataBinding helper that
 * receives the layout id and returns the concrete subclass, cast here to this type. The subclass
 * assigns the three final fields once during construction, so callers use them directly instead of
 * calling findViewById.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brisara.car.R;
import com.brisara.car.main.view.Navigation;

/**
 * Binding for R.layout.activity_web: one final field per view with an id that its callers use.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flWeb;

    @NonNull
    public final ImageView ivFinish;

    @NonNull
    public final Navigation navigation;

    /**
     * Takes the views in field-name order; the subclass maps its slot array into this order.
     */
    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flWeb, ImageView ivFinish, Navigation navigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flWeb = flWeb;
        this.ivFinish = ivFinish;
        this.navigation = navigation;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed as Object; the helper uses it when it builds the binding.
        return (ActivityWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_web. The default component is null unless
     * one was set through DataBindingUtil.setDefaultComponent.
     */
    public static ActivityWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWebBinding) bind(component, view, R.layout.activity_web);
    }
}
