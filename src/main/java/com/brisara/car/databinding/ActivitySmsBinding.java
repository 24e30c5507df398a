/*
 * Gives typed access to the views of the activity_sms layout: a Button, a CountDownView, two
 * EditText fields named etCode and etMobile, a Navigation bar and a TextView named perms. A
 * concrete subclass fills the public final fields through the protected constructor. Callers use
 * the static inflate or bind factories, which pass R.layout.activity_sms to ViewDataBinding and
 * cast the result to this type. The overloads without a binding component forward
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.main.view.Navigation;
import com.brisara.car.widget.CountDownView;

public abstract class ActivitySmsBinding extends ViewDataBinding {

    public final Button btSure;

    public final CountDownView countDownView;

    public final EditText etCode;

    public final EditText etMobile;

    public final Navigation navigation;

    public final TextView perms;

    /**
     * etCode and etMobile share the EditText type, so passing them in the wrong order compiles but
     * swaps the two fields.
     */
    protected ActivitySmsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btSure, CountDownView countDownView, EditText etCode, EditText etMobile, Navigation navigation, TextView perms) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSure = btSure;
        this.countDownView = countDownView;
        this.etCode = etCode;
        this.etMobile = etMobile;
        this.navigation = navigation;
        this.perms = perms;
    }

    public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root, attachToRoot has no effect and the tree stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the ViewDataBinding returned for this layout id to this type.
        return (ActivitySmsBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.activity_sms, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the caller attaches the root itself.
        return (ActivitySmsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sms, null, false, bindingComponent);
    }

    public static ActivitySmsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivitySmsBinding bind(@NonNull View view,
                                          @Nullable Object bindingComponent) {
        // Binds to an existing view that was inflated from this layout.
        return (ActivitySmsBinding)bind(bindingComponent, view, R.layout.activity_sms);
    }
}
