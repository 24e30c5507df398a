/*
 * Holds final, typed references to the views of the activity_car_source layout. These are a search
 * input, province and city labels, a refresh layout wrapping a RecyclerView, an empty-state label,
 * a navigation bar and a LinearLayout named ll. Callers obtain an instance by inflating the layout
 * or by binding a view that already holds it. Each static method ends in a ViewDataBinding helper
 * with R.layout.activity_car_source. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.main.view.Navigation;
import com.brisara.car.main.view.srecyclerView.SRefreshLayout;

public abstract class ActivityCarSourceBinding extends ViewDataBinding {
    public final EditText etInput;
    public final LinearLayout ll;
    public final Navigation navigation;
    public final RecyclerView recyclerview;
    public final SRefreshLayout refresh;
    public final TextView tvCity;
    public final TextView tvNoData;
    public final TextView tvProv;

    /**
     * Assigns each view argument to the field of the same name. Three parameters are TextViews, so
     * their order must match the caller's or labels get crossed without a compile error.
     */
    protected ActivityCarSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etInput, LinearLayout ll, Navigation navigation, RecyclerView recyclerview,
            SRefreshLayout refresh, TextView tvCity, TextView tvNoData, TextView tvProv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.ll = ll;
        this.navigation = navigation;
        this.recyclerview = recyclerview;
        this.refresh = refresh;
        this.tvCity = tvCity;
        this.tvNoData = tvNoData;
        this.tvProv = tvProv;
    }

    /**
     * Default-component form. root and attachToRoot follow LayoutInflater rules, so root may only
     * provide layout parameters.
     */
    public static ActivityCarSourceBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCarSourceBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The cast relies on this layout id mapping to this binding type. A mismatch throws
        // ClassCastException.
        return (ActivityCarSourceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_source, root, attachToRoot, component);
    }

    public static ActivityCarSourceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCarSourceBinding inflate(LayoutInflater inflater,
            Object component) {
        // With a null parent and attach false, the caller receives a detached root and must place
        // it in a hierarchy.
        return (ActivityCarSourceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_source, null, false, component);
    }

    public static ActivityCarSourceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view of this layout with the given component instead of the
     * default.
     */
    @Deprecated
    public static ActivityCarSourceBinding bind(View view,
            Object component) {
        return (ActivityCarSourceBinding)bind(component, view, R.layout.activity_car_source);
    }
}
