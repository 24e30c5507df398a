/*
 * Declares typed view fields for the activity_input_customer layout, plus static methods that
 * inflate it or bind to a view already inflated from it. The constructor first passes the
 * component, root and local field count to ViewDataBinding. It then stores each view argument in
 * the public final field of the same name, in declaration order. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated forms that take one, and those
 * forms call ViewDataBinding with R.layout.activity_input_customer.
 */
package com.brisara.car.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Abstract, so a subclass constructor must supply every view argument; this class only holds the
 * references.
 */
public abstract class ActivityInputCustomerBinding extends android.databinding.ViewDataBinding {

    /**
     * There are twenty FormItemView fields, from itemBudget through itemYear, and each is set
     * exactly once in the constructor.
     */
    public final com.brisara.car.main.view.FormItemView itemBudget;
    public final com.brisara.car.main.view.FormItemView itemBuyColor;
    public final com.brisara.car.main.view.FormItemView itemCarMode;
    public final com.brisara.car.main.view.FormItemView itemDealerCode;
    public final com.brisara.car.main.view.FormItemView itemEvaluation;
    public final com.brisara.car.main.view.FormItemView itemHasOld;
    public final com.brisara.car.main.view.FormItemView itemHasSubCar;
    public final com.brisara.car.main.view.FormItemView itemIntentionPaid;
    public final com.brisara.car.main.view.FormItemView itemIsFlowUp;
    public final com.brisara.car.main.view.FormItemView itemLevel;
    public final com.brisara.car.main.view.FormItemView itemMileage;
    public final com.brisara.car.main.view.FormItemView itemMobile;
    public final com.brisara.car.main.view.FormItemView itemOther;
    public final com.brisara.car.main.view.FormItemView itemPayment;
    public final com.brisara.car.main.view.FormItemView itemRealName;
    public final com.brisara.car.main.view.FormItemView itemRemark;
    public final com.brisara.car.main.view.FormItemView itemSex;
    public final com.brisara.car.main.view.FormItemView itemSource;
    public final com.brisara.car.main.view.FormItemView itemVisitTime;
    public final com.brisara.car.main.view.FormItemView itemYear;
    public final android.widget.LinearLayout llCars;
    /**
     * The same Navigation type as the navigation field of ActivityInputCarBinding.
     */
    public final com.brisara.car.main.view.Navigation navigation;
    public final android.widget.TextView tvExit;
    public final android.widget.TextView tvSubmit;
    public final android.widget.TextView tvTitleLevel;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    public final android.view.View vLine;

    /**
     * Parameter order is the contract with the subclass's super call. Swapping two arguments of
     * the same type, such as two FormItemViews, would compile but put each view in the wrong
     * field.
     */
    protected ActivityInputCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.brisara.car.main.view.FormItemView itemBudget
        , com.brisara.car.main.view.FormItemView itemBuyColor
        , com.brisara.car.main.view.FormItemView itemCarMode
        , com.brisara.car.main.view.FormItemView itemDealerCode
        , com.brisara.car.main.view.FormItemView itemEvaluation
        , com.brisara.car.main.view.FormItemView itemHasOld
        , com.brisara.car.main.view.FormItemView itemHasSubCar
        , com.brisara.car.main.view.FormItemView itemIntentionPaid
        , com.brisara.car.main.view.FormItemView itemIsFlowUp
        , com.brisara.car.main.view.FormItemView itemLevel
        , com.brisara.car.main.view.FormItemView itemMileage
        , com.brisara.car.main.view.FormItemView itemMobile
        , com.brisara.car.main.view.FormItemView itemOther
        , com.brisara.car.main.view.FormItemView itemPayment
        , com.brisara.car.main.view.FormItemView itemRealName
        , com.brisara.car.main.view.FormItemView itemRemark
        , com.brisara.car.main.view.FormItemView itemSex
        , com.brisara.car.main.view.FormItemView itemSource
        , com.brisara.car.main.view.FormItemView itemVisitTime
        , com.brisara.car.main.view.FormItemView itemYear
        , android.widget.LinearLayout llCars
        , com.brisara.car.main.view.Navigation navigation
        , android.widget.TextView tvExit
        , android.widget.TextView tvSubmit
        , android.widget.TextView tvTitleLevel
        , android.view.View vLine
        ) {
        // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Stores references only; nothing here reads or changes the views.
        this.itemBudget = itemBudget;
        this.itemBuyColor = itemBuyColor;
        this.itemCarMode = itemCarMode;
        this.itemDealerCode = itemDealerCode;
        this.itemEvaluation = itemEvaluation;
        this.itemHasOld = itemHasOld;
        this.itemHasSubCar = itemHasSubCar;
        this.itemIntentionPaid = itemIntentionPaid;
        this.itemIsFlowUp = itemIsFlowUp;
        this.itemLevel = itemLevel;
        this.itemMileage = itemMileage;
        this.itemMobile = itemMobile;
        this.itemOther = itemOther;
        this.itemPayment = itemPayment;
        this.itemRealName = itemRealName;
        this.itemRemark = itemRemark;
        this.itemSex = itemSex;
        this.itemSource = itemSource;
        this.itemVisitTime = itemVisitTime;
        this.itemYear = itemYear;
        this.llCars = llCars;
        this.navigation = navigation;
        this.tvExit = tvExit;
        this.tvSubmit = tvSubmit;
        this.tvTitleLevel = tvTitleLevel;
        this.vLine = vLine;
    }

    /**
     * With attachToRoot true, the new tree is added to root; with false, root only supplies layout
     * parameters.
     */
    public static ActivityInputCustomerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInputCustomerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates R.layout.activity_input_customer through ViewDataBinding.inflateInternal and
        // casts the result, passing the given component through.
        return (ActivityInputCustomerBinding)ViewDataBinding.inflateInternal(inflater, com.brisara.car.R.layout.activity_input_customer, root, attachToRoot, bindingComponent);
    }
    /**
     * Takes no parent; this is equivalent to a null root with attachToRoot false.
     */
    public static ActivityInputCustomerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInputCustomerBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null root means the root of the new tree gets no layout parameters from a parent.
        return (ActivityInputCustomerBinding)ViewDataBinding.inflateInternal(inflater, com.brisara.car.R.layout.activity_input_customer, null, false, bindingComponent);
    }
    /**
     * Binds to a view tree that already exists instead of inflating a new one.
     */
    public static ActivityInputCustomerBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInputCustomerBinding bind(android.view.View view, Object bindingComponent) {
        // Resolves the binding for the view through ViewDataBinding's static bind with this layout
        // id. The cast assumes the view came from activity_input_customer.
        return (ActivityInputCustomerBinding)bind(bindingComponent, view, com.brisara.car.R.layout.activity_input_customer);
    }
}
