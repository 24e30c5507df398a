/*
 * Gives typed access to the car sync screen's navigation bar, list and confirm text. Instances
 * come from inflating the layout or from binding an already inflated root. Each overload without a
 * component fetches DataBindingUtil.getDefaultComponent() and passes it to the deprecated overload
 * of the same shape. That overload makes the single inflateInternal or bind call and casts the
 * result. The three final fields are filled once, by the protected constructor, which a concrete
 * subclass calls after it has found the views.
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
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.main.view.Navigation;

/**
 * Binding for R.layout.activity_car_sync: one final field per view with an id that its callers use.
 */
public abstract class ActivityCarSyncBinding extends ViewDataBinding {

    @NonNull
    public final Navigation navigation;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvSure;

    /**
     * The subclass passes each view already cast. _localFieldCount is the number of observable
     * fields the base class will track.
     */
    protected ActivityCarSyncBinding(Object _bindingComponent, View _root, int _localFieldCount, Navigation navigation, RecyclerView recyclerview, TextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigation = navigation;
        this.recyclerview = recyclerview;
        this.tvSure = tvSure;
    }

    @NonNull
    public static ActivityCarSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot true adds the inflated tree to root. With attachToRoot
        // false, root only lends layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCarSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // activity_car_sync is fixed here. The cast relies on that layout producing a binding of
        // this type.
        return (ActivityCarSyncBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_sync, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCarSyncBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCarSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attaching yield a detached root without parent-based layout params.
        // The caller must add it somewhere.
        return (ActivityCarSyncBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_sync, null, false, component);
    }

    public static ActivityCarSyncBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_car_sync layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCarSyncBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the base-class bind with this layout's id and narrows the result.
        return (ActivityCarSyncBinding) bind(component, view, R.layout.activity_car_sync);
    }
}
