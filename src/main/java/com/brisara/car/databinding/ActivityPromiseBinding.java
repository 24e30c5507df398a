/*
 * Gives typed access to the form item, navigation bar and list views of the promise screen. Views
 * come from inflating the layout or from binding to a view that was already inflated. The short
 * overloads fetch the default binding component and defer to the deprecated ones, which call the
 * base class with the layout id and cast its result to this type. The three view fields are set
 * once, by a subclass constructor that has located them in the layout.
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
import com.brisara.car.main.view.FormItemView;
import com.brisara.car.main.view.Navigation;

/**
 * Binding for R.layout.activity_promise: one final field per view with an id that its callers use.
 */
public abstract class ActivityPromiseBinding extends ViewDataBinding {

    @NonNull
    public final FormItemView item;

    @NonNull
    public final Navigation navigation;

    @NonNull
    public final RecyclerView recyclerview;

    /**
     * Subclasses call this with views already taken from the layout; the local field count is
     * handed straight to the base class.
     */
    protected ActivityPromiseBinding(Object _bindingComponent, View _root, int _localFieldCount, FormItemView item, Navigation navigation, RecyclerView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.navigation = navigation;
        this.recyclerview = recyclerview;
    }

    @NonNull
    public static ActivityPromiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPromiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Root and attachToRoot pass through unchanged along with the layout id.
        return (ActivityPromiseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_promise, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPromiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPromiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the view unattached, so the caller must
        // add it to a hierarchy.
        return (ActivityPromiseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_promise, null, false, component);
    }

    public static ActivityPromiseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPromiseBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class picks the binding by this layout id, so the view must come from
        // activity_promise for the cast to hold.
        return (ActivityPromiseBinding) bind(component, view, R.layout.activity_promise);
    }
}
