/*
 * Binding type for activity_swipe_refresh_layout, holding a navigation bar, a recycler view, a
 * swipe-refresh container and a text view named for the empty state. A subclass passes them to the
 * protected constructor. Static inflate overloads create the tree through inflateInternal with
 * R.layout.activity_swipe_refresh_layout, and bind overloads wrap an existing view. The forms that
 * omit the component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.main.view.Navigation;
import com.brisara.car.main.view.SwipeRefreshLayoutt;
import com.brisara.car.main.view.recyclerview.NNRecyclerView;

/**
 * Binding for R.layout.activity_swipe_refresh_layout: one final field per view with an id that its callers use.
 */
public abstract class ActivitySwipeRefreshLayoutBinding extends ViewDataBinding {

    @NonNull
    public final Navigation navigation;

    @NonNull
    public final NNRecyclerView nnRecyclerView;

    @NonNull
    public final SwipeRefreshLayoutt swipeLayout;

    @NonNull
    public final TextView tvEmpty;

    /**
     * Four views are stored in parameter order, and a subclass must match that order when it casts
     * its slots.
     */
    protected ActivitySwipeRefreshLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Navigation navigation, NNRecyclerView nnRecyclerView, SwipeRefreshLayoutt swipeLayout, TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigation = navigation;
        this.nnRecyclerView = nnRecyclerView;
        this.swipeLayout = swipeLayout;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static ActivitySwipeRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the root is used only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySwipeRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because this layout id maps to its own binding class.
        return (ActivitySwipeRefreshLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_swipe_refresh_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySwipeRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySwipeRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree comes back detached.
        return (ActivitySwipeRefreshLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_swipe_refresh_layout, null, false, component);
    }

    public static ActivitySwipeRefreshLayoutBinding bind(@NonNull View view) {
        // Uses the default component, so callers need not keep one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySwipeRefreshLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must belong to activity_swipe_refresh_layout, the id given here.
        return (ActivitySwipeRefreshLayoutBinding) bind(component, view, R.layout.activity_swipe_refresh_layout);
    }
}
