/*
 * Gives typed data-binding access to the activity_add_sale layout. It exposes three FormItemView
 * rows, the Navigation and the submit TextView as final fields set once by the constructor. The
 * static inflate overloads reach inflateInternal and the bind overloads reach
 * ViewDataBinding.bind, both with this layout id, and cast the result to this abstract type.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.main.view.FormItemView;
import com.brisara.car.main.view.Navigation;

public abstract class ActivityAddSaleBinding extends ViewDataBinding {
    @NonNull
    public final FormItemView itemLevel;
    @NonNull
    public final FormItemView itemRemark;
    @NonNull
    public final FormItemView itemTime;
    @NonNull
    public final Navigation navigation;
    @NonNull
    public final TextView tvSubmit;
    protected ActivityAddSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FormItemView itemLevel, FormItemView itemRemark, FormItemView itemTime, Navigation navigation,
        TextView tvSubmit) {
        // The views are stored after the superclass has taken the root, so the binding and its
        // fields describe the same layout instance.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLevel = itemLevel;
        this.itemRemark = itemRemark;
        this.itemTime = itemTime;
        this.navigation = navigation;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivityAddSaleBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new layout becomes a child of root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_sale, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityAddSaleBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the library building a subclass of this class for activity_add_sale.
        return (ActivityAddSaleBinding)inflateInternal(inflater, R.layout.activity_add_sale, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddSaleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, passing null and false below, so the caller places the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_sale, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityAddSaleBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        return (ActivityAddSaleBinding)inflateInternal(inflater, R.layout.activity_add_sale, null, false, component);
    }

    public static ActivityAddSaleBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated; it should be the root of activity_add_sale.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityAddSaleBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here is how the library finds the binding class that matches the
        // view.
        return (ActivityAddSaleBinding)bind(component, view, R.layout.activity_add_sale);
    }
}
