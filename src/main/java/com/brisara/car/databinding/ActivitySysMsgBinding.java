/*
 * Binding type for activity_sys_msg, exposing a navigation bar, a recycler view and a refresh
 * layout that a subclass supplies through the protected constructor. The static inflate overloads
 * inflate R.layout.activity_sys_msg through inflateInternal, and the bind overloads wrap an
 * already inflated view. Calls without a component use DataBindingUtil.getDefaultComponent(), and
 * the deprecated overloads accept the component as an Object.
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
 * Binding for R.layout.activity_sys_msg: one final field per view with an id that its callers use.
 */
public abstract class ActivitySysMsgBinding extends ViewDataBinding {

    @NonNull
    public final Navigation navigation;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final SRefreshLayout refresh;

    /**
     * The parameter order is navigation, recycler, refresh, and the subclass must cast its slots
     * to match.
     */
    protected ActivitySysMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, Navigation navigation, RecyclerView recycleView, SRefreshLayout refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigation = navigation;
        this.recycleView = recycleView;
        this.refresh = refresh;
    }

    @NonNull
    public static ActivitySysMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree joins root. When it is false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySysMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast because inflateInternal returns the base binding type.
        return (ActivitySysMsgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sys_msg, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySysMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySysMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and false, the returned root has no parent.
        return (ActivitySysMsgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sys_msg, null, false, component);
    }

    public static ActivitySysMsgBinding bind(@NonNull View view) {
        // Passes the default component on to the deprecated two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySysMsgBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id must match the view's layout for the returned binding to be this type.
        return (ActivitySysMsgBinding) bind(component, view, R.layout.activity_sys_msg);
    }
}
