/*
 * Gives typed access to the views of R.layout.fragment_flow_customer: two LinearLayouts, a support
 * RecyclerView, an SRefreshLayout and a TextView, each stored in a public final field by the
 * protected constructor. The inflate overloads create the tree through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing one. Overloads
 * that omit a component pass DataBindingUtil's default.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.main.view.srecyclerView.SRefreshLayout;

public abstract class FragmentFlowCustomerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLevels;
    @NonNull
    public final LinearLayout linearSearch;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final SRefreshLayout srefresh;
    @NonNull
    public final TextView tvUserIds;
    /**
     * A subclass must pass all five views in this order. linearLevels and linearSearch share a
     * type, so swapping them would compile but bind the wrong views.
     */
    protected FragmentFlowCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearLevels
        , LinearLayout linearSearch
        , RecyclerView recyclerview
        , SRefreshLayout srefresh
        , TextView tvUserIds
    ) {super(_bindingComponent, _root, _localFieldCount);
        this.linearLevels = linearLevels;
        this.linearSearch = linearSearch;
        this.recyclerview = recyclerview;
        this.srefresh = srefresh;
        this.tvUserIds = tvUserIds;
    }
    @NonNull
    public static FragmentFlowCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // For callers with a parent. attachToRoot decides whether the new tree is added to root at
        // once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFlowCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentFlowCustomerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flow_customer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFlowCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFlowCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the returned root is detached and its layout parameters from the
        // layout are not applied yet.
        return (FragmentFlowCustomerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flow_customer, null, false, bindingComponent);
    }
    public static FragmentFlowCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFlowCustomerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from fragment_flow_customer, and the resulting binding is cast to
        // this type.
        return (FragmentFlowCustomerBinding)bind(bindingComponent, view, R.layout.fragment_flow_customer);
    }
}
