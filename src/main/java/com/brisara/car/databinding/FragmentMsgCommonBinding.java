/*
 * Gives typed access to the three views with ids in R.layout.fragment_msg_common: a RecyclerView,
 * a SmartRefreshLayout and a no-data TextView. It also supplies the inflate and bind factories.
 * Factories without a component use DataBindingUtil's default component and delegate to the
 * versions that accept one. Those have ViewDataBinding inflate or bind fragment_msg_common and
 * cast the result to this type.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_msg_common: one final field per view with an id that its callers use.
 */
public abstract class FragmentMsgCommonBinding extends ViewDataBinding {

    /**
     * Set by the subclass constructor from slot 1 and final from then on.
     */
    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvNoData;

    /**
     * The views must arrive in this order. The subclass supplies slots 1, 2 and 3, which here
     * match the parameter order.
     */
    protected FragmentMsgCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycleView, SmartRefreshLayout refreshLayout, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.refreshLayout = refreshLayout;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static FragmentMsgCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMsgCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only lends layout parameters and the inflated view is
        // not added to it.
        return (FragmentMsgCommonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_msg_common, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMsgCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMsgCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the tree is returned detached and its root's layout_ attributes are not
        // applied.
        return (FragmentMsgCommonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_msg_common, null, false, component);
    }

    public static FragmentMsgCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMsgCommonBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists. The cast requires it to be the root of
        // fragment_msg_common.
        return (FragmentMsgCommonBinding) bind(component, view, R.layout.fragment_msg_common);
    }
}
