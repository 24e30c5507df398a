/*
 * Gives callers typed access to the two views with ids in R.layout.fragment_follow_manage, plus
 * factories that produce a bound instance. Each inflate or bind overload that lacks a component
 * passes DataBindingUtil's default component to the overload that takes one. That overload asks
 * ViewDataBinding to inflate or bind this layout and casts the result to this type, so the result
 * must come from fragment_follow_manage.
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
import com.brisara.car.main.view.srecyclerView.SRefreshLayout;

/**
 * Binding for R.layout.fragment_follow_manage: one final field per view with an id that its callers use.
 */
public abstract class FragmentFollowManageBinding extends ViewDataBinding {

    /**
     * Assigned once, from a mapped view slot, by the subclass constructor, and never reassigned.
     */
    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SRefreshLayout srefresh;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The views arrive
     * already cast, in this parameter order rather than slot order.
     */
    protected FragmentFollowManageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerview, SRefreshLayout srefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
        this.srefresh = srefresh;
    }

    @NonNull
    public static FragmentFollowManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFollowManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned view
        // stays detached.
        return (FragmentFollowManageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_follow_manage, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFollowManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFollowManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, LayoutInflater ignores the layout_ attributes on the layout's root
        // element, and the view is returned detached.
        return (FragmentFollowManageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_follow_manage, null, false, component);
    }

    public static FragmentFollowManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFollowManageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes it came from
        // fragment_follow_manage.
        return (FragmentFollowManageBinding) bind(component, view, R.layout.fragment_follow_manage);
    }
}
