/*
 * Declares typed handles for the views of R.layout.fragment_car and the static factories that
 * create them. A subclass passes each view to the protected constructor, which stores it in a
 * public final field, so callers read views such as nnRecyclerView or swipeLayout directly instead
 * of looking them up. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and bind wraps a tree already inflated from it. Overloads without a component
 * argument use DataBindingUtil's default component.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.main.view.SwipeRefreshLayoutt;
import com.brisara.car.main.view.recyclerview.NNRecyclerView;
import com.yyydjk.library.DropDownMenu;

public abstract class FragmentCarBinding extends ViewDataBinding {
    @NonNull
    public final DropDownMenu dropDownMenu;
    @NonNull
    public final TextView etSearchString;
    @NonNull
    public final LinearLayout linearAuthQd;
    @NonNull
    public final LinearLayout linearSearch;
    @NonNull
    public final LinearLayout linearSelect;
    @NonNull
    public final NNRecyclerView nnRecyclerView;
    @NonNull
    public final RelativeLayout relateProvince;
    @NonNull
    public final RelativeLayout relateSelector;
    @NonNull
    public final SwipeRefreshLayoutt swipeLayout;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvProvince;
    @NonNull
    public final TextView tvReset;
    protected FragmentCarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DropDownMenu dropDownMenu
        , TextView etSearchString
        , LinearLayout linearAuthQd
        , LinearLayout linearSearch
        , LinearLayout linearSelect
        , NNRecyclerView nnRecyclerView
        , RelativeLayout relateProvince
        , RelativeLayout relateSelector
        , SwipeRefreshLayoutt swipeLayout
        , TextView tvEmpty
        , TextView tvProvince
        , TextView tvReset
    ) {super(_bindingComponent, _root, _localFieldCount);
        this.dropDownMenu = dropDownMenu;
        this.etSearchString = etSearchString;
        this.linearAuthQd = linearAuthQd;
        this.linearSearch = linearSearch;
        this.linearSelect = linearSelect;
        this.nnRecyclerView = nnRecyclerView;
        this.relateProvince = relateProvince;
        this.relateSelector = relateSelector;
        this.swipeLayout = swipeLayout;
        this.tvEmpty = tvEmpty;
        this.tvProvince = tvProvince;
        this.tvReset = tvReset;
    }
    @NonNull
    public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_car using root as the parent. When attachToRoot is false, root only
        // supplies layout parameters and the new tree is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentCarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_car, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so layout parameters on the layout's root element are not applied
        // until the caller adds the view to a parent.
        return (FragmentCarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_car, null, false, bindingComponent);
    }
    public static FragmentCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding the library associates with the view for fragment_car. The view must
        // have been inflated from that layout.
        return (FragmentCarBinding)bind(bindingComponent, view, R.layout.fragment_car);
    }
}
