/*
 * Holds typed references to the views of R.layout.fragment_car_manage: six CarManageItem entries
 * and the llDraft LinearLayout, set once by a subclass through the protected constructor. The
 * static inflate overloads all reach ViewDataBinding.inflateInternal with that layout id, and the
 * bind overloads wrap an existing tree of that layout. Overloads without a component argument take
 * DataBindingUtil's default one.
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
import com.brisara.car.car.view.CarManageItem;

public abstract class FragmentCarManageBinding extends ViewDataBinding {
    @NonNull
    public final CarManageItem draft;
    @NonNull
    public final LinearLayout llDraft;
    @NonNull
    public final CarManageItem published;
    @NonNull
    public final CarManageItem reserved;
    @NonNull
    public final CarManageItem solded;
    @NonNull
    public final CarManageItem suning;
    @NonNull
    public final CarManageItem unpublished;
    /**
     * Arguments are stored in declaration order. A subclass that swapped two of the same-typed
     * CarManageItem arguments would still compile but put the wrong views in the fields.
     */
    protected FragmentCarManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CarManageItem draft
        , LinearLayout llDraft
        , CarManageItem published
        , CarManageItem reserved
        , CarManageItem solded
        , CarManageItem suning
        , CarManageItem unpublished
    ) {super(_bindingComponent, _root, _localFieldCount);
        this.draft = draft;
        this.llDraft = llDraft;
        this.published = published;
        this.reserved = reserved;
        this.solded = solded;
        this.suning = suning;
        this.unpublished = unpublished;
    }
    @NonNull
    public static FragmentCarManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. If attachToRoot is true, the inflated tree is added to root
        // at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCarManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentCarManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_car_manage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCarManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCarManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, for callers that add the root view themselves.
        return (FragmentCarManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_car_manage, null, false, bindingComponent);
    }
    public static FragmentCarManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCarManageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from fragment_car_manage and casts the resulting binding to this
        // type.
        return (FragmentCarManageBinding)bind(bindingComponent, view, R.layout.fragment_car_manage);
    }
}
