/*
 * Gives callers typed access to the fragment_follow layout through a RecyclerView and the
 * SRefreshLayout around it. The static inflate and bind overloads pass the layout id to
 * ViewDataBinding helpers, which return the concrete subclass, and that result is cast to this
 * type. The subclass fills both final fields in its constructor, so callers can attach an adapter
 * and refresh handling straight from the returned binding.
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
 * Binding for R.layout.fragment_follow: one final field per view with an id that its callers use.
 */
public abstract class FragmentFollowBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SRefreshLayout srefresh;

    /**
     * Stores the two views the subclass found; the count goes to the base class as its number of
     * observed fields.
     */
    protected FragmentFollowBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerview, SRefreshLayout srefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
        this.srefresh = srefresh;
    }

    @NonNull
    public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentFollowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_follow, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentFollowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_follow, null, false, component);
    }

    /**
     * The view must be the inflated root of fragment_follow. The default component is null unless
     * one was set with DataBindingUtil.setDefaultComponent.
     */
    public static FragmentFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFollowBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFollowBinding) bind(component, view, R.layout.fragment_follow);
    }
}
