/*
 * Gives typed access to the etKeyword and tvCancel views of the acrivity_search_order_common
 * layout, either by inflating the layout or by binding a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which do the work through ViewDataBinding. Since this class is abstract, what they return is a
 * concrete subclass that supplies the views to the constructor.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brisara.car.R;

/**
 * Binding for R.layout.acrivity_search_order_common: one final field per view with an id that its callers use.
 */
public abstract class AcrivitySearchOrderCommonBinding extends ViewDataBinding {

    @NonNull
    public final EditText etKeyword;

    @NonNull
    public final TextView tvCancel;

    /**
     * Only stores the views the subclass found; _localFieldCount is passed on for
     * ViewDataBinding's observed fields.
     */
    protected AcrivitySearchOrderCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etKeyword, TextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etKeyword = etKeyword;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static AcrivitySearchOrderCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; either way root supplies its
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcrivitySearchOrderCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AcrivitySearchOrderCommonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.acrivity_search_order_common, root, attachToRoot, component);
    }

    @NonNull
    public static AcrivitySearchOrderCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AcrivitySearchOrderCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so nothing is attached and the layout's root params have no parent to be
        // resolved against.
        return (AcrivitySearchOrderCommonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.acrivity_search_order_common, null, false, component);
    }

    public static AcrivitySearchOrderCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AcrivitySearchOrderCommonBinding bind(@NonNull View view, @Nullable Object component) {
        return (AcrivitySearchOrderCommonBinding) bind(component, view, R.layout.acrivity_search_order_common);
    }
}
