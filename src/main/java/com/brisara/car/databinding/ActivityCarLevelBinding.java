/*
 * Gives typed access to the car level screen's views. Callers get an instance in one of two ways:
 * by inflating the layout through an inflate overload, or by wrapping an already inflated root
 * with bind. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and hands it to the deprecated overload of the same shape.
 * That overload makes the single inflateInternal or bind call and casts the result to this type.
 * The four view fields are set exactly once, by the protected constructor, which a concrete
 * subclass calls after it has located the views in the inflated tree.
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
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.main.view.Navigation;

/**
 * Binding for R.layout.activity_car_level: one final field per view with an id that its callers use.
 */
public abstract class ActivityCarLevelBinding extends ViewDataBinding {

    @NonNull
    public final Navigation navigation;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvA;

    @NonNull
    public final TextView tvSubmit;

    /**
     * The subclass passes each view already cast to its type, and _localFieldCount is the number
     * of observable fields the base class tracks. Because the fields are final, a binding instance
     * stays tied to the one view tree it was built from.
     */
    protected ActivityCarLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, Navigation navigation, RecyclerView recyclerview, TextView tvA, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigation = navigation;
        this.recyclerview = recyclerview;
        this.tvA = tvA;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivityCarLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, the inflated layout is added to root.
        // When attachToRoot is false, root only supplies layout params for the returned root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCarLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixed here decides which XML is inflated. The cast assumes the binding
        // produced for that layout is of this type.
        return (ActivityCarLevelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_level, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCarLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for the detached case: it relies on the overload below, which passes no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCarLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag return a detached root. With no parent,
        // LayoutInflater has nothing to build the root's layout params from, so the caller must
        // add the view to a container or set it as the content view.
        return (ActivityCarLevelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_level, null, false, component);
    }

    public static ActivityCarLevelBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_car_level layout. Binding any other
        // tree cannot yield this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCarLevelBinding bind(@NonNull View view, @Nullable Object component) {
        // The protected base-class bind looks up the binding for the given layout id and view, and
        // the result is cast to this type.
        return (ActivityCarLevelBinding) bind(component, view, R.layout.activity_car_level);
    }
}
