/*
 * Declares the binding type for the activity_splash layout, holding its two views: a number
 * progress bar and a version text view. A subclass supplies them through the protected
 * constructor. Callers obtain an instance from the static methods. Every inflate overload ends in
 * inflateInternal with R.layout.activity_splash, and both bind overloads wrap a view that is
 * already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.daimajia.numberprogressbar.NumberProgressBar;

/**
 * Binding for R.layout.activity_splash: one final field per view with an id that its callers use.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final NumberProgressBar numberProgressBar;

    @NonNull
    public final TextView tvVersion;

    /**
     * _localFieldCount tells the base class how many observable fields to track, and the two views
     * are stored as given.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, NumberProgressBar numberProgressBar, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.numberProgressBar = numberProgressBar;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, a non-null root only supplies layout parameters. When it is
        // true, the new tree is added to that root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the returned tree is not attached to any view group.
        return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on R.layout.activity_splash selecting this layout's binding class.
        return (ActivitySplashBinding) bind(component, view, R.layout.activity_splash);
    }
}
