/*
 * Gives typed access to the my-car layout's Navigation bar, its ViewPager and the SlidingTabLayout
 * that sits with the pager. The inflate overloads create a new tree from R.layout.activity_my_car,
 * and bind wraps an existing one. Each overload without a component argument fills in
 * DataBindingUtil's default component and delegates to the deprecated variant. ViewDataBinding
 * then builds the concrete subclass, whose constructor supplies the three views.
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
 * Binding for R.layout.activity_my_car: one final field per view with an id that its callers use.
 */
public abstract class ActivityMyCarBinding extends ViewDataBinding {

    @NonNull
    public final Navigation navigation;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final SlidingTabLayout tabLayout;

    /**
     * Receives the three views already found in the layout. Because the fields are final, a
     * binding's views never change after this constructor runs.
     */
    protected ActivityMyCarBinding(Object _bindingComponent, View _root, int _localFieldCount, Navigation navigation, ViewPager pager, SlidingTabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigation = navigation;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // provides layout parameters for the new tree.
        return (ActivityMyCarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_car, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the tree, so the returned root view is
        // detached and has no parent layout parameters.
        return (ActivityMyCarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_car, null, false, component);
    }

    public static ActivityMyCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyCarBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for view and casts it. This expects view to be the root of an
        // activity_my_car tree.
        return (ActivityMyCarBinding) bind(component, view, R.layout.activity_my_car);
    }
}
