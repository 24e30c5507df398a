/*
 * Exposes the views of the activity_buy_more layout as final fields: a save button, six form
 * items, the content container and the navigation bar. Static factories inflate the layout or bind
 * an existing view. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which call the data binding runtime with R.layout.activity_buy_more
 * and cast the returned binding to this type.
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

public abstract class ActivityBuyMoreBinding extends ViewDataBinding {

    public final Button btSave;

    public final FormItemView itemDecision;

    public final FormItemView itemInvestor;

    public final FormItemView itemOther;

    public final FormItemView itemPurpose;

    public final FormItemView itemUseCarCity;

    public final FormItemView itemUsePeople;

    public final LinearLayout llContent;

    public final Navigation navigation;

    /**
     * Stores each located view once. The superclass constructor must run first because it records
     * the root view and the component this binding uses.
     */
    protected ActivityBuyMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Button btSave, FormItemView itemDecision, FormItemView itemInvestor, FormItemView itemOther, FormItemView itemPurpose, FormItemView itemUseCarCity, FormItemView itemUsePeople, LinearLayout llContent, Navigation navigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSave = btSave;
        this.itemDecision = itemDecision;
        this.itemInvestor = itemInvestor;
        this.itemOther = itemOther;
        this.itemPurpose = itemPurpose;
        this.itemUseCarCity = itemUseCarCity;
        this.itemUsePeople = itemUsePeople;
        this.llContent = llContent;
        this.navigation = navigation;
    }

    /**
     * Uses the default component. Passing true for attachToRoot adds the inflated root to the
     * given parent immediately.
     */
    public static ActivityBuyMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBuyMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (ActivityBuyMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_buy_more, root, attachToRoot, _bindingComponent);
    }

    public static ActivityBuyMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached with no parent, for callers that place the root themselves, for example as
     * an activity's content view.
     */
    @Deprecated
    public static ActivityBuyMoreBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        return (ActivityBuyMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_buy_more, null, false, _bindingComponent);
    }

    public static ActivityBuyMoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was already inflated from activity_buy_more. The layout id is what lets
     * the runtime choose the matching binding class.
     */
    @Deprecated
    public static ActivityBuyMoreBinding bind(View view, Object _bindingComponent) {
        return (ActivityBuyMoreBinding) bind(_bindingComponent, view, R.layout.activity_buy_more);
    }
}
