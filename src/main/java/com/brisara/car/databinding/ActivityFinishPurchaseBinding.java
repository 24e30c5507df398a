/*
 * Gives typed access to the activity_finish_purchase layout. The inflate overloads build a new
 * view tree with its binding, and bind wraps a tree that already exists. Each overload without a
 * component fetches DataBindingUtil's default component and forwards to the overload that takes
 * one. So every route ends in a ViewDataBinding helper and a cast to this type. The three view
 * fields are set once, in a constructor only a subclass can call.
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
import com.brisara.car.main.view.FormItemView;
import com.brisara.car.main.view.Navigation;

/**
 * Binding for R.layout.activity_finish_purchase: one final field per view with an id that its callers use.
 */
public abstract class ActivityFinishPurchaseBinding extends ViewDataBinding {

    @NonNull
    public final FormItemView itemReason;

    @NonNull
    public final FormItemView itemRemark;

    @NonNull
    public final Navigation navigation;

    /**
     * Hands the component, root and local field count to ViewDataBinding, then stores the views.
     * Callers must pass them in this parameter order, because the two FormItemView arguments share
     * a type and a swap would still compile.
     */
    protected ActivityFinishPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FormItemView itemReason, FormItemView itemRemark, Navigation navigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemReason = itemReason;
        this.itemRemark = itemRemark;
        this.navigation = navigation;
    }

    @NonNull
    public static ActivityFinishPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFinishPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id under root and attaches it only when
        // attachToRoot is true. The cast holds because the binding it returns is the one built for
        // this layout.
        return (ActivityFinishPurchaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_finish_purchase, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFinishPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFinishPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as passing a null parent with no attaching. The root view therefore gets no
        // LayoutParams from a parent until the caller adds it to one.
        return (ActivityFinishPurchaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_finish_purchase, null, false, component);
    }

    public static ActivityFinishPurchaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFinishPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that was already inflated. The cast succeeds only if that
        // view came from activity_finish_purchase.
        return (ActivityFinishPurchaseBinding) bind(component, view, R.layout.activity_finish_purchase);
    }
}
