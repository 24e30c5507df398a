/*
 * Exposes the seven views with ids in R.layout.fragment_home as typed final fields: five
 * scrollable grids, a LinearLayout and a refresh layout. It also provides the inflate and bind
 * entry points. Overloads without a component supply DataBindingUtil's default and forward to the
 * versions that take one. Those call ViewDataBinding to inflate or bind R.layout.fragment_home and
 * cast the result to this type.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brisara.car.R;
import com.brisara.car.main.view.GridViewForScroll;
import com.brisara.car.main.view.SwipeRefreshLayoutt;

/**
 * Binding for R.layout.fragment_home: one final field per view with an id that its callers use.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    /**
     * Five fields share the GridViewForScroll type, so a subclass that passes them in the wrong
     * order still compiles and casts without error.
     */
    @NonNull
    public final GridViewForScroll bodyTypeGrid;

    @NonNull
    public final GridViewForScroll carPriceGrid;

    @NonNull
    public final GridViewForScroll carYearGrid;

    @NonNull
    public final GridViewForScroll gridview;

    /**
     * The only plain LinearLayout among the fields.
     */
    @NonNull
    public final LinearLayout linearAuthQd;

    @NonNull
    public final SwipeRefreshLayoutt refresh;

    @NonNull
    public final GridViewForScroll stockTypeGrid;

    /**
     * Parameters run in field name order, not layout order. The subclass reorders its slot array
     * to match, so bodyTypeGrid receives slot 5 although it is listed first.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, GridViewForScroll bodyTypeGrid, GridViewForScroll carPriceGrid, GridViewForScroll carYearGrid, GridViewForScroll gridview, LinearLayout linearAuthQd, SwipeRefreshLayoutt refresh, GridViewForScroll stockTypeGrid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyTypeGrid = bodyTypeGrid;
        this.carPriceGrid = carPriceGrid;
        this.carYearGrid = carYearGrid;
        this.gridview = gridview;
        this.linearAuthQd = linearAuthQd;
        this.refresh = refresh;
        this.stockTypeGrid = stockTypeGrid;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root. When it is false, root
        // only supplies layout parameters.
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the tree unattached.
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from fragment_home; the result is cast to this type.
        return (FragmentHomeBinding) bind(component, view, R.layout.fragment_home);
    }
}
