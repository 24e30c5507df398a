/*
 * Gives typed access to the activity_follow layout, which holds a navigation bar, a ViewPager and
 * a SlidingTabLayout. The inflate overloads create the views together with the binding, and bind
 * attaches a binding to views that already exist. Overloads without a component look up
 * DataBindingUtil's default component and delegate. So each path ends in a ViewDataBinding helper
 * whose result is cast to this type.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisara.car.R;
import com.brisara.car.main.view.Navigation;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binding for R.layout.activity_follow: one final field per view with an id that its callers use.
 */
public abstract class ActivityFollowBinding extends ViewDataBinding {

    @NonNull
    public final Navigation navigation;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final SlidingTabLayout tabLayout;

    /**
     * Passes the component, root and field count to ViewDataBinding and keeps the three views. The
     * subclass must supply them in this order: navigation, pager, tabLayout.
     */
    protected ActivityFollowBinding(Object _bindingComponent, View _root, int _localFieldCount, Navigation navigation, ViewPager pager, SlidingTabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigation = navigation;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_follow under root, attaching only if attachToRoot is true.
        // The returned binding is cast because inflateInternal declares ViewDataBinding.
        return (ActivityFollowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_follow, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and never attaches, so the root receives no parent LayoutParams until it
        // is added somewhere.
        return (ActivityFollowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_follow, null, false, component);
    }

    public static ActivityFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFollowBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds views that already exist. The cast only holds when the view was inflated from
        // activity_follow.
        return (ActivityFollowBinding) bind(component, view, R.layout.activity_follow);
    }
}
