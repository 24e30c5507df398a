/*
 * Gives typed access to the customer level screen: two form rows, the content container and the
 * navigation bar. Instances come from one of the inflate overloads or from bind on an already
 * inflated root. Each overload without a component fetches DataBindingUtil.getDefaultComponent()
 * and passes it on to the deprecated overload that takes one. That overload makes the single
 * inflateInternal or bind call and casts the result. The four final fields are set once, by the
 * protected constructor, which a concrete subclass calls after finding the views.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brisara.car.R;
import com.brisara.car.main.view.FormItemView;
import com.brisara.car.main.view.Navigation;

/**
 * Binding for R.layout.activity_customer_level: one final field per view with an id that its callers use.
 */
public abstract class ActivityCustomerLevelBinding extends ViewDataBinding {

    /**
     * A FormItemView row, kept apart from itemSuccess so each row can be updated on its own.
     */
    @NonNull
    public final FormItemView itemFail;

    @NonNull
    public final FormItemView itemSuccess;

    /**
     * A plain LinearLayout container exposed directly, so callers can add or change its children.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final Navigation navigation;

    /**
     * The subclass hands in the views already cast to these types. _localFieldCount is the number
     * of observable fields the base class tracks.
     */
    protected ActivityCustomerLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, FormItemView itemFail, FormItemView itemSuccess, LinearLayout llContent, Navigation navigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemFail = itemFail;
        this.itemSuccess = itemSuccess;
        this.llContent = llContent;
        this.navigation = navigation;
    }

    @NonNull
    public static ActivityCustomerLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated tree joins root. Otherwise root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCustomerLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // activity_customer_level is fixed here. The cast relies on that layout's binding being of
        // this type.
        return (ActivityCustomerLevelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_customer_level, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCustomerLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCustomerLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag return a detached root without parent-derived
        // layout params. The caller must attach it.
        return (ActivityCustomerLevelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_customer_level, null, false, component);
    }

    public static ActivityCustomerLevelBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_customer_level layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCustomerLevelBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the base-class bind with this layout's id and narrows the result to this
        // type.
        return (ActivityCustomerLevelBinding) bind(component, view, R.layout.activity_customer_level);
    }
}
