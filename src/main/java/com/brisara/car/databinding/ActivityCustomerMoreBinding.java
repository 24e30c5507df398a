/*
 * Holds the views of the activity_customer_more layout: a Navigation, a LinearLayout named
 * llContent, twenty FormItemView rows and a save Button. Callers work with this type, while a
 * subclass takes care of locating the views; a caller reads the rows through these fields. Every
 * factory resolves to one of two base calls on ViewDataBinding: inflateInternal, which creates the
 * tree and its binding, or bind, which attaches a binding to a tree that already exists. Both
 * receive R.layout.activity_customer_more, so the binding returned always matches this layout.
 * Overloads without a component fetch DataBindingUtil's default and forward to the deprecated
 * component-taking versions, so the two sets behave the same.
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

public abstract class ActivityCustomerMoreBinding extends ViewDataBinding {
    public final Button btSave;
    public final FormItemView itemAppearance;
    public final FormItemView itemBirthday;
    public final FormItemView itemChildrenNum;
    public final FormItemView itemClothing;
    public final FormItemView itemEmail;
    public final FormItemView itemFeatures;
    public final FormItemView itemHobby;
    public final FormItemView itemHomeProvince;
    public final FormItemView itemHouseStatus;
    public final FormItemView itemKeep;
    public final FormItemView itemMaritalStatus;
    public final FormItemView itemNowAddress;
    public final FormItemView itemNowProvince;
    public final FormItemView itemPreference;
    public final FormItemView itemQq;
    public final FormItemView itemStature;
    public final FormItemView itemTelphone;
    public final FormItemView itemWeixin;
    public final FormItemView itemWork;
    public final LinearLayout llContent;
    public final Navigation navigation;
    /**
     * The parameters are ordered alphabetically by field name, not by where the views sit in the
     * layout; a subclass must pass its located views in exactly this order, or a row would end up
     * in the wrong field with no error while the types still match.
     */
    protected ActivityCustomerMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btSave
        , FormItemView itemAppearance
        , FormItemView itemBirthday
        , FormItemView itemChildrenNum
        , FormItemView itemClothing
        , FormItemView itemEmail
        , FormItemView itemFeatures
        , FormItemView itemHobby
        , FormItemView itemHomeProvince
        , FormItemView itemHouseStatus
        , FormItemView itemKeep
        , FormItemView itemMaritalStatus
        , FormItemView itemNowAddress
        , FormItemView itemNowProvince
        , FormItemView itemPreference
        , FormItemView itemQq
        , FormItemView itemStature
        , FormItemView itemTelphone
        , FormItemView itemWeixin
        , FormItemView itemWork
        , LinearLayout llContent
        , Navigation navigation
    ) {
        // The base constructor runs before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btSave = btSave;
        this.itemAppearance = itemAppearance;
        this.itemBirthday = itemBirthday;
        this.itemChildrenNum = itemChildrenNum;
        this.itemClothing = itemClothing;
        this.itemEmail = itemEmail;
        this.itemFeatures = itemFeatures;
        this.itemHobby = itemHobby;
        this.itemHomeProvince = itemHomeProvince;
        this.itemHouseStatus = itemHouseStatus;
        this.itemKeep = itemKeep;
        this.itemMaritalStatus = itemMaritalStatus;
        this.itemNowAddress = itemNowAddress;
        this.itemNowProvince = itemNowProvince;
        this.itemPreference = itemPreference;
        this.itemQq = itemQq;
        this.itemStature = itemStature;
        this.itemTelphone = itemTelphone;
        this.itemWeixin = itemWeixin;
        this.itemWork = itemWork;
        this.llContent = llContent;
        this.navigation = navigation;
    }
    public static ActivityCustomerMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is read from DataBindingUtil on each call, so a default set later
        // applies to bindings created after that point.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCustomerMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot
        , Object component) {
        // When attachToRoot is true, the inflated tree is added to root; otherwise root only
        // supplies layout parameters and the view stays detached.
        return ViewDataBinding.<ActivityCustomerMoreBinding>inflateInternal(inflater, R.layout.activity_customer_more, root, attachToRoot, component);
    }
    public static ActivityCustomerMoreBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters that depend on a parent stay unresolved
        // until the caller attaches the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCustomerMoreBinding inflate(LayoutInflater inflater, Object component) {
        // Equivalent to the four-argument inflate with a null root and attachToRoot false.
        return ViewDataBinding.<ActivityCustomerMoreBinding>inflateInternal(inflater, R.layout.activity_customer_more, null, false, component);
    }
    public static ActivityCustomerMoreBinding bind(View view) {
        // Use this when the layout was inflated elsewhere and only the typed fields are needed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCustomerMoreBinding bind(View view, Object component) {
        // The cast throws ClassCastException if the base class returns a binding of another type
        // for this layout id.
        return (ActivityCustomerMoreBinding)bind(component, view, R.layout.activity_customer_more);
    }
}
