/*
 * Gives typed access to six views of the activity_common_login layout: the edit texts, text views
 * and count-down widget a subclass finds in the inflated tree. Each static factory inflates or
 * binds that layout through ViewDataBinding, which builds the concrete binding and passes the
 * views to the protected constructor. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones. Every path therefore reaches inflateInternal or the
 * base bind call with the same layout id.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brisara.car.R;

public abstract class ActivityCommonLoginBinding extends ViewDataBinding {
    public final com.brisara.car.widget.CountDownView countDownView;
    public final EditText etCode;
    public final EditText etMobile;
    public final TextView tvError;
    public final TextView tvLogin;
    public final TextView tvSwatch;
    /**
     * The component, root and local field count go to the base class first, and then each view is
     * stored once in its final field.
     */
    protected ActivityCommonLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.brisara.car.widget.CountDownView countDownView
        , EditText etCode
        , EditText etMobile
        , TextView tvError
        , TextView tvLogin
        , TextView tvSwatch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countDownView = countDownView;
        this.etCode = etCode;
        this.etMobile = etMobile;
        this.tvError = tvError;
        this.tvLogin = tvLogin;
        this.tvSwatch = tvSwatch;
    }
    public static ActivityCommonLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned root view to a parent itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCommonLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot
        , Object component) {
        return ViewDataBinding.<ActivityCommonLoginBinding>inflateInternal(inflater, R.layout.activity_common_login, root, attachToRoot, component);
    }
    public static ActivityCommonLoginBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so any layout parameters that need a parent are not resolved
        // until the caller attaches the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCommonLoginBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityCommonLoginBinding>inflateInternal(inflater, R.layout.activity_common_login, null, false, component);
    }
    public static ActivityCommonLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCommonLoginBinding bind(View view, Object component) {
        // The cast throws ClassCastException if the base bind returns a binding of another type
        // for this layout id.
        return (ActivityCommonLoginBinding)bind(component, view, R.layout.activity_common_login);
    }
}
