/*
 * Gives typed access to the order management layout's Navigation bar, ViewPager, SlidingTabLayout
 * and a date TextView. The inflate overloads create the tree from R.layout.activity_order_manage,
 * and bind wraps one that is already inflated. Each overload without a component argument forwards
 * with DataBindingUtil's default component. ViewDataBinding then creates the concrete subclass,
 * whose constructor fills the four final fields.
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
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.main.view.Navigation;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binding for R.layout.activity_order_manage: one final field per view with an id that its callers use.
 */
public abstract class ActivityOrderManageBinding extends ViewDataBinding {

    @NonNull
    public final Navigation navigation;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final TextView tvDate;

    /**
     * The parameters are in field order (navigation, pager, tabLayout, tvDate), which is not the
     * order of the views' slots in the layout. A subclass must pass each view to the matching
     * parameter.
     */
    protected ActivityOrderManageBinding(Object _bindingComponent, View _root, int _localFieldCount, Navigation navigation, ViewPager pager, SlidingTabLayout tabLayout, TextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigation = navigation;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.tvDate = tvDate;
    }

    @NonNull
    public static ActivityOrderManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_order_manage. With attachToRoot false, root only gives layout
        // parameters, and the tree is not added to it.
        return (ActivityOrderManageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_manage, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attaching, the returned root is detached and has no parent
        // layout parameters.
        return (ActivityOrderManageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_manage, null, false, component);
    }

    public static ActivityOrderManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderManageBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an activity_order_manage tree, because the cast assumes
        // that layout's binding comes back.
        return (ActivityOrderManageBinding) bind(component, view, R.layout.activity_order_manage);
    }
}
