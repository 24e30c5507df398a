/*
 * Gives typed access to the views of R.layout.activity_find_pw that carry ids: two EditText fields
 * and a Navigation. Callers get an instance from an inflate or bind overload. Those without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with this layout id and cast the
 * result. The protected constructor sets each final field once from a subclass's mapped slots.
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
import com.brisara.car.main.view.Navigation;

/**
 * Binding for R.layout.activity_find_pw: one final field per view with an id that its callers use.
 */
public abstract class ActivityFindPwBinding extends ViewDataBinding {

    @NonNull
    public final EditText etPw;

    @NonNull
    public final EditText etPwAgain;

    @NonNull
    public final Navigation navigation;

    /**
     * The two EditText parameters share a type, so the caller's argument order alone decides which
     * becomes etPw and which etPwAgain.
     */
    protected ActivityFindPwBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPw, EditText etPwAgain, Navigation navigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPw = etPw;
        this.etPwAgain = etPwAgain;
        this.navigation = navigation;
    }

    @NonNull
    public static ActivityFindPwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through, so with attachToRoot true the view joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFindPwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityFindPwBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_pw, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFindPwBinding inflate(@NonNull LayoutInflater inflater) {
        // Leads to the overload that inflates without a parent and does not attach the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFindPwBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root element's layout params are not resolved, and the caller
        // attaches the view.
        return (ActivityFindPwBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_pw, null, false, component);
    }

    public static ActivityFindPwBinding bind(@NonNull View view) {
        // For a view that is already inflated; only the default component is added.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFindPwBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from R.layout.activity_find_pw.
        return (ActivityFindPwBinding) bind(component, view, R.layout.activity_find_pw);
    }
}
