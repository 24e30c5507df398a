/*
 * Gives typed access to the price layout's Navigation bar and its RecyclerView. The inflate
 * overloads create the view tree from R.layout.activity_price, and bind wraps a tree that is
 * already inflated. The overloads without a component argument forward with DataBindingUtil's
 * default component. ViewDataBinding builds the concrete subclass, whose constructor fills the two
 * final fields.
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

/**
 * Binding for R.layout.activity_price: one final field per view with an id that its callers use.
 */
public abstract class ActivityPriceBinding extends ViewDataBinding {

    @NonNull
    public final Navigation navigation;

    @NonNull
    public final RecyclerView recyclerview;

    /**
     * Takes the two views already found in the layout. Because the fields are final, they cannot
     * change after construction.
     */
    protected ActivityPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, Navigation navigation, RecyclerView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigation = navigation;
        this.recyclerview = recyclerview;
    }

    @NonNull
    public static ActivityPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_price. When attachToRoot is false, root only provides layout
        // parameters and the tree stays unattached.
        return (ActivityPriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_price, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view has no parent.
        return (ActivityPriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_price, null, false, component);
    }

    public static ActivityPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPriceBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for view. This expects view to be the root of an activity_price
        // tree.
        return (ActivityPriceBinding) bind(component, view, R.layout.activity_price);
    }
}
