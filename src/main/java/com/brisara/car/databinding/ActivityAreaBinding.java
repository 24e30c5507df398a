/*
 * Gives typed data-binding access to the activity_area layout. It holds eight final fields,
 * including two RecyclerViews, a QuickIndexBar, a tips TextView and the Navigation, all filled
 * once by the constructor. Each static inflate helper ends in inflateInternal and each bind helper
 * in ViewDataBinding.bind, both with activity_area's id, and the result is cast to this abstract
 * type. Overloads that take no component use DataBindingUtil.getDefaultComponent().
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.view.QuickIndexBar;
import com.brisara.car.main.view.Navigation;

public abstract class ActivityAreaBinding extends ViewDataBinding {
    /**
     * Final fields, so each keeps pointing at the view handed to the constructor for this layout
     * instance.
     */
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final Navigation navigation;
    @NonNull
    public final QuickIndexBar quickindexbar;
    @NonNull
    public final RecyclerView recycleCity;
    @NonNull
    public final RecyclerView recyclePron;
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final View view;
    /**
     * Protected, so only a subclass supplying views already found under _root can create it.
     */
    protected ActivityAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout ll, Navigation navigation, QuickIndexBar quickindexbar, RecyclerView recycleCity,
        RecyclerView recyclePron, RelativeLayout rl, TextView tvTips, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ll = ll;
        this.navigation = navigation;
        this.quickindexbar = quickindexbar;
        this.recycleCity = recycleCity;
        this.recyclePron = recyclePron;
        this.rl = rl;
        this.tvTips = tvTips;
        this.view = view;
    }

    @NonNull
    public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; with attachToRoot true the layout is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_area, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The object the library returns for activity_area is a subclass of this class, which
        // makes the cast valid.
        return (ActivityAreaBinding)inflateInternal(inflater, R.layout.activity_area, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the returned root is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_area, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        return (ActivityAreaBinding)inflateInternal(inflater, R.layout.activity_area, null, false, component);
    }

    public static ActivityAreaBinding bind(@NonNull View view) {
        // Wraps an existing view, which should be the root of activity_area, instead of inflating
        // a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // The library uses the layout id to choose the binding class for this view.
        return (ActivityAreaBinding)bind(component, view, R.layout.activity_area);
    }
}
