/*
 * Gives callers typed access to the activity_wb layout. The static inflate and bind methods pass
 * the layout id to the ViewDataBinding helpers, which build the concrete subclass; the result is
 * cast back to this type. The subclass constructor fills the two final view fields once, so
 * callers read navigation and nrecyclerview from the returned binding without any view lookups.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisara.car.R;
import com.brisara.car.main.view.Navigation;
import com.brisara.car.main.view.recyclerview.NRecyclerView;

/**
 * Binding for R.layout.activity_wb: one final field per view with an id that its callers use.
 */
public abstract class ActivityWbBinding extends ViewDataBinding {

    @NonNull
    public final Navigation navigation;

    @NonNull
    public final NRecyclerView nrecyclerview;

    /**
     * Stores views that the subclass has already found in the layout; _localFieldCount goes to the
     * base class as the number of observable fields it tracks.
     */
    protected ActivityWbBinding(Object _bindingComponent, View _root, int _localFieldCount, Navigation navigation, NRecyclerView nrecyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigation = navigation;
        this.nrecyclerview = nrecyclerview;
    }

    @NonNull
    public static ActivityWbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityWbBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wb, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWbBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityWbBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wb, null, false, component);
    }

    /**
     * Wraps a view that is already the inflated root of activity_wb. It uses the default
     * component, which is null unless one was set with DataBindingUtil.setDefaultComponent.
     */
    public static ActivityWbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWbBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWbBinding) bind(component, view, R.layout.activity_wb);
    }
}
