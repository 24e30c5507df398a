/*
 * Exposes the password and username EditText views of activity_login as public final fields, and
 * offers static ways to build the binding. Each inflate overload inflates R.layout.activity_login
 * through ViewDataBinding.inflateInternal and casts the result. bind wraps a view that already
 * exists instead of inflating a new one. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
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

import com.brisara.car.R;

/**
 * Binding for R.layout.activity_login: one final field per view with an id that its callers use.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etUsername;

    /**
     * Only subclasses can call this, and they must pass the two views in password, then username,
     * order.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPassword, EditText etUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPassword = etPassword;
        this.etUsername = etUsername;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding created for activity_login is of this type; otherwise
        // it throws ClassCastException.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the inflated root comes back detached from any view
        // group.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Nothing is inflated here: the existing view and the layout id go to the superclass bind,
        // and whatever binding it returns is cast to this type.
        return (ActivityLoginBinding) bind(component, view, R.layout.activity_login);
    }
}
