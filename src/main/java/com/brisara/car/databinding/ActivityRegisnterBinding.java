/*
 * Gives typed access to the views of the activity_regisnter layout: a Button, three EditText
 * fields and a Navigation bar, held in public final fields set once by the constructor. Instances
 * come from the static inflate and bind factories, which pass R.layout.activity_regisnter to
 * ViewDataBinding and cast the result to this type. Each overload without a binding component
 * supplies DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin.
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

import com.brisara.car.R;
import com.brisara.car.main.view.Navigation;

public abstract class ActivityRegisnterBinding extends ViewDataBinding {

    public final Button btSure;

    public final EditText etPw;

    public final EditText etPwAgain;

    public final EditText etUserName;

    public final Navigation navigation;

    /**
     * A subclass must pass the views in exactly this parameter order. etPw, etPwAgain and
     * etUserName share one type, so a swap would still compile and bind the wrong field.
     */
    protected ActivityRegisnterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btSure, EditText etPw, EditText etPwAgain, EditText etUserName, Navigation navigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSure = btSure;
        this.etPw = etPw;
        this.etPwAgain = etPwAgain;
        this.etUserName = etUserName;
        this.navigation = navigation;
    }

    /**
     * If root is null, attachToRoot has no parent to attach to and the tree stays detached.
     */
    public static ActivityRegisnterBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static ActivityRegisnterBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the ViewDataBinding returned for this layout id to this type.
        return (ActivityRegisnterBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.activity_regisnter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegisnterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityRegisnterBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        // Builds a detached tree: no parent and attachToRoot false.
        return (ActivityRegisnterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_regisnter, null, false, bindingComponent);
    }

    public static ActivityRegisnterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityRegisnterBinding bind(@NonNull View view,
                                                @Nullable Object bindingComponent) {
        // Returns the binding for an existing view that was inflated from this layout.
        return (ActivityRegisnterBinding)bind(bindingComponent, view, R.layout.activity_regisnter);
    }
}
