/*
 * Exposes the views of R.layout.fragment_clue as public final fields: a Navigation, a
 * DropDownMenu, a SwipeRefreshLayoutt, an NNRecyclerView, and several plain layouts and TextViews.
 * A subclass supplies each view once through the protected constructor. The static inflate
 * overloads route to ViewDataBinding.inflateInternal with that layout id, and bind wraps a tree
 * already inflated from it. Omitted component arguments default to
 * DataBindingUtil.getDefaultComponent().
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
import com.brisara.car.main.view.Navigation;
import com.brisara.car.main.view.SwipeRefreshLayoutt;
import com.brisara.car.main.view.recyclerview.NNRecyclerView;
import com.yyydjk.library.DropDownMenu;

public abstract class FragmentClueBinding extends ViewDataBinding {
    @NonNull
    public final DropDownMenu dropDownMenu;
    @NonNull
    public final LinearLayout linearSelect;
    @NonNull
    public final Navigation navigation;
    @NonNull
    public final NNRecyclerView nnRecyclerView;
    @NonNull
    public final RelativeLayout relateSelector;
    @NonNull
    public final SwipeRefreshLayoutt swipeLayout;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvReset;
    protected FragmentClueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DropDownMenu dropDownMenu
        , LinearLayout linearSelect
        , Navigation navigation
        , NNRecyclerView nnRecyclerView
        , RelativeLayout relateSelector
        , SwipeRefreshLayoutt swipeLayout
        , TextView tvEmpty
        , TextView tvReset
    ) {super(_bindingComponent, _root, _localFieldCount);
        this.dropDownMenu = dropDownMenu;
        this.linearSelect = linearSelect;
        this.navigation = navigation;
        this.nnRecyclerView = nnRecyclerView;
        this.relateSelector = relateSelector;
        this.swipeLayout = swipeLayout;
        this.tvEmpty = tvEmpty;
        this.tvReset = tvReset;
    }
    @NonNull
    public static FragmentClueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. When attachToRoot is false, root only provides layout
        // parameters for the inflated root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentClueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentClueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_clue, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentClueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentClueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a
        // container before it can be shown.
        return (FragmentClueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_clue, null, false, bindingComponent);
    }
    public static FragmentClueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentClueBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing fragment_clue view tree instead of inflating a new one.
        return (FragmentClueBinding)bind(bindingComponent, view, R.layout.fragment_clue);
    }
}
