/*
 * Gives typed access to the navigation, recyclerview and srefresh views of the
 * activity_all_piursefollow layout, by inflating it or by binding a view already inflated from it.
 * The overloads without a component pass DataBindingUtil's default component on, and the
 * deprecated ones with a component reach ViewDataBinding and cast the result to this abstract
 * type.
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
import com.brisara.car.main.view.srecyclerView.SRefreshLayout;

/**
 * Binding for R.layout.activity_all_piursefollow: one final field per view with an id that its callers use.
 */
public abstract class ActivityAllPiursefollowBinding extends ViewDataBinding {

    @NonNull
    public final Navigation navigation;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SRefreshLayout srefresh;

    /**
     * Only stores the three views and passes _localFieldCount on to ViewDataBinding.
     */
    protected ActivityAllPiursefollowBinding(Object _bindingComponent, View _root, int _localFieldCount, Navigation navigation, RecyclerView recyclerview, SRefreshLayout srefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigation = navigation;
        this.recyclerview = recyclerview;
        this.srefresh = srefresh;
    }

    @NonNull
    public static ActivityAllPiursefollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAllPiursefollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, when not null, supplies layout params; attachToRoot true also adds the inflated
        // view to it.
        return (ActivityAllPiursefollowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_piursefollow, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAllPiursefollowBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate with a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAllPiursefollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent nothing is attached and the layout root gets no parent to resolve its
        // params against.
        return (ActivityAllPiursefollowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_piursefollow, null, false, component);
    }

    public static ActivityAllPiursefollowBinding bind(@NonNull View view) {
        // The view should be the root of an inflated activity_all_piursefollow layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAllPiursefollowBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAllPiursefollowBinding) bind(component, view, R.layout.activity_all_piursefollow);
    }
}
