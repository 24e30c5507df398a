/*
 * Exposes the settings screen's views as typed fields: three FormItemView rows (itemAbout,
 * itemClearCache, itemUpdatePWD) and the navigation bar. Inflate overloads create them from
 * activity_setting, and bind overloads wrap an already inflated view. The component-free forms
 * fetch the default component and call the deprecated forms, which invoke the base class with the
 * layout id and cast the result. Fields are final and set only in the constructor.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisara.car.R;
import com.brisara.car.main.view.FormItemView;
import com.brisara.car.main.view.Navigation;

/**
 * Binding for R.layout.activity_setting: one final field per view with an id that its callers use.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final FormItemView itemAbout;

    @NonNull
    public final FormItemView itemClearCache;

    @NonNull
    public final FormItemView itemUpdatePWD;

    @NonNull
    public final Navigation navigation;

    /**
     * Three parameters share the FormItemView type, so a subclass passing them out of order still
     * compiles but mixes up the rows.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, FormItemView itemAbout, FormItemView itemClearCache, FormItemView itemUpdatePWD, Navigation navigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemAbout = itemAbout;
        this.itemClearCache = itemClearCache;
        this.itemUpdatePWD = itemUpdatePWD;
        this.navigation = navigation;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Parent and attach flag go to the base class together with the layout id.
        return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent or attach flag the view is returned detached.
        return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_setting, since the base class
        // picks the binding by this id.
        return (ActivitySettingBinding) bind(component, view, R.layout.activity_setting);
    }
}
