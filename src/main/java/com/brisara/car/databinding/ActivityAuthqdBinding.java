/*
 * Declares the typed view handles for activity_authqd and the static ways to get them. The inflate
 * overloads build a new view tree through ViewDataBinding.inflateInternal. The bind overloads
 * attach to a tree that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. A subclass
 * passes the looked-up views to the protected constructor, and the final fields then stay fixed
 * for the binding's life.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.main.view.Navigation;

/**
 * Binding for R.layout.activity_authqd: one final field per view with an id that its callers use.
 */
public abstract class ActivityAuthqdBinding extends ViewDataBinding {

    @NonNull
    public final ListView listview;

    @NonNull
    public final Navigation navigation;

    @NonNull
    public final TextView tvSubmit;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields. The three views
     * are annotated non-null, so the subclass must find each one.
     */
    protected ActivityAuthqdBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView listview, Navigation navigation, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listview = listview;
        this.navigation = navigation;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivityAuthqdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAuthqdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, a given parent only supplies layout params and does not
        // receive the inflated view.
        return (ActivityAuthqdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_authqd, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAuthqdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAuthqdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root comes back detached, with only the
        // layout's own params.
        return (ActivityAuthqdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_authqd, null, false, component);
    }

    public static ActivityAuthqdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAuthqdBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the ViewDataBinding helper pick the binding class that matches this
        // layout for the given view.
        return (ActivityAuthqdBinding) bind(component, view, R.layout.activity_authqd);
    }
}
