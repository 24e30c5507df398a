/*
 * Offers typed inflate and bind entry points for the actyivity_sale_follow layout. Each call hands
 * the layout id to a ViewDataBinding helper and casts the result to this type. Callers get only
 * the root view and the standard binding methods, because the constructor takes no views.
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

/**
 * Binding for R.layout.actyivity_sale_follow. No caller uses a view of it, so it has no fields.
 */
public abstract class ActyivitySaleFollowBinding extends ViewDataBinding {

    /**
     * Forwards the component, the root and the observed-field count to ViewDataBinding; no views
     * are stored here.
     */
    protected ActyivitySaleFollowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActyivitySaleFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActyivitySaleFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActyivitySaleFollowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.actyivity_sale_follow, root, attachToRoot, component);
    }

    @NonNull
    public static ActyivitySaleFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActyivitySaleFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActyivitySaleFollowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.actyivity_sale_follow, null, false, component);
    }

    /**
     * The view must be the root of an inflated actyivity_sale_follow; the default component is
     * null unless set through DataBindingUtil.setDefaultComponent.
     */
    public static ActyivitySaleFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActyivitySaleFollowBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActyivitySaleFollowBinding) bind(component, view, R.layout.actyivity_sale_follow);
    }
}
