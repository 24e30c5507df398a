/*
 * Gives typed access to the navigation and tvVersion views of the activity_about_us layout, by
 * inflating the layout or binding a view already inflated from it. Every overload without a
 * component passes DataBindingUtil's default component on; the deprecated ones with a component do
 * the work through ViewDataBinding and cast the result to this abstract type.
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
import com.brisara.car.main.view.Navigation;

/**
 * Binding for R.layout.activity_about_us: one final field per view with an id that its callers use.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {

    @NonNull
    public final Navigation navigation;

    @NonNull
    public final TextView tvVersion;

    /**
     * Only stores the views; the subclass finds them and passes _localFieldCount on for
     * ViewDataBinding.
     */
    protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, Navigation navigation, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigation = navigation;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_about_us; root, when not null, supplies
        // layout params and with attachToRoot true also receives the view.
        return (ActivityAboutUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAboutUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
    }

    public static ActivityAboutUsBinding bind(@NonNull View view) {
        // The view should be the root of an inflated activity_about_us layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAboutUsBinding) bind(component, view, R.layout.activity_about_us);
    }
}
