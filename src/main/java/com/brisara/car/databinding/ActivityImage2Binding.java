/*
 * Gives typed access to the activity_image2 layout, which has a navigation bar and a RecyclerView.
 * The inflate overloads create that tree along with its binding, and the bind overloads wrap a
 * tree that already exists. Overloads without a component use DataBindingUtil's default component
 * and forward to the ones that accept it. Every path returns a ViewDataBinding cast to this type.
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
 * Binding for R.layout.activity_image2: one final field per view with an id that its callers use.
 */
public abstract class ActivityImage2Binding extends ViewDataBinding {

    @NonNull
    public final Navigation navigation;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Forwards the component, root and field count to ViewDataBinding, then keeps navigation and
     * recyclerView. The subclass supplies both in this order.
     */
    protected ActivityImage2Binding(Object _bindingComponent, View _root, int _localFieldCount, Navigation navigation, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigation = navigation;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityImage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityImage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_image2 into root, attaching it only when attachToRoot is
        // true, and casts the binding inflateInternal returns.
        return (ActivityImage2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_image2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityImage2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityImage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the root gets parent LayoutParams only once the caller
        // adds it to a parent.
        return (ActivityImage2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_image2, null, false, component);
    }

    public static ActivityImage2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImage2Binding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view. The cast holds only if that view came from
        // activity_image2.
        return (ActivityImage2Binding) bind(component, view, R.layout.activity_image2);
    }
}
