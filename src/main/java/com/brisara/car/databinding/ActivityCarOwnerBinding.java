/*
 * Holds final, typed references to the views of the activity_car_owner layout: a save button, four
 * form items, a content container and a navigation bar, each set once in the constructor. Callers
 * get an instance by inflating the layout or by wrapping a view that already holds it. Every
 * static method ends in a ViewDataBinding helper called with R.layout.activity_car_owner. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.brisara.car.R;
import com.brisara.car.main.view.FormItemView;
import com.brisara.car.main.view.Navigation;

public abstract class ActivityCarOwnerBinding extends ViewDataBinding {
    public final Button btSave;
    public final FormItemView itemExpectedPrice;
    public final FormItemView itemIntermediary;
    public final FormItemView itemOwnerMobile;
    public final FormItemView itemOwnerName;
    public final LinearLayout llContent;
    public final Navigation navigation;

    /**
     * Subclasses pass in the views already found in the layout, and each one is stored in the
     * field with the same name. The local field count goes straight to ViewDataBinding.
     */
    protected ActivityCarOwnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btSave, FormItemView itemExpectedPrice, FormItemView itemIntermediary,
            FormItemView itemOwnerMobile, FormItemView itemOwnerName, LinearLayout llContent,
            Navigation navigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSave = btSave;
        this.itemExpectedPrice = itemExpectedPrice;
        this.itemIntermediary = itemIntermediary;
        this.itemOwnerMobile = itemOwnerMobile;
        this.itemOwnerName = itemOwnerName;
        this.llContent = llContent;
        this.navigation = navigation;
    }

    /**
     * Uses the default component. LayoutInflater rules apply: with attachToRoot false, root only
     * supplies layout parameters and the returned view is not added to it.
     */
    public static ActivityCarOwnerBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCarOwnerBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The cast only succeeds if this layout id yields this binding type. Another layout id
        // would throw ClassCastException here.
        return (ActivityCarOwnerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_owner, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root stays detached until the caller adds it
     * somewhere.
     */
    public static ActivityCarOwnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCarOwnerBinding inflate(LayoutInflater inflater,
            Object component) {
        return (ActivityCarOwnerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_owner, null, false, component);
    }

    /**
     * Wraps a view that already contains this layout's hierarchy instead of inflating a new one.
     */
    public static ActivityCarOwnerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCarOwnerBinding bind(View view,
            Object component) {
        return (ActivityCarOwnerBinding)bind(component, view, R.layout.activity_car_owner);
    }
}
