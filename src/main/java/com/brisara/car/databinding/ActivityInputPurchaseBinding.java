/*
 * Gives screens typed access to the purchase-input layout's views through one final field per view
 * with an id. ViewDataBinding supplies the binding lifecycle. The inflate overloads load
 * R.layout.activity_input_purchase, while bind attaches to a view that was already inflated. Both
 * go through the data-binding runtime, which builds a concrete subclass and passes the views to
 * the constructor. The overloads without a component fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads that take one.
 */
package com.brisara.car.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.brisara.car.R;

public abstract class ActivityInputPurchaseBinding extends ViewDataBinding {
    /**
     * Twelve FormItemView fields, one per form row. They are final and set once in the
     * constructor, so each keeps the same view for the binding's whole life.
     */
    public final com.brisara.car.main.view.FormItemView itemCar;
    public final com.brisara.car.main.view.FormItemView itemCarPlateCity;
    public final com.brisara.car.main.view.FormItemView itemCity;
    public final com.brisara.car.main.view.FormItemView itemColor;
    public final com.brisara.car.main.view.FormItemView itemContacts;
    public final com.brisara.car.main.view.FormItemView itemContactsMobile;
    public final com.brisara.car.main.view.FormItemView itemDate;
    public final com.brisara.car.main.view.FormItemView itemMileage;
    public final com.brisara.car.main.view.FormItemView itemParam;
    public final com.brisara.car.main.view.FormItemView itemRemark;
    public final com.brisara.car.main.view.FormItemView itemTime;
    public final com.brisara.car.main.view.FormItemView itemWillPrice;
    public final android.widget.LinearLayout llContent;
    public final android.widget.LinearLayout llInput;
    public final com.brisara.car.main.view.Navigation navigation;
    public final android.widget.TextView tvSubmit;
    /**
     * _localFieldCount goes to ViewDataBinding to size its observed-field tracking, and
     * ActivityInputPurchaseBindingImpl passes 0. Views must arrive in this parameter order,
     * because a subclass fills them positionally from its mapped slots.
     */
    protected ActivityInputPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.brisara.car.main.view.FormItemView itemCar
        , com.brisara.car.main.view.FormItemView itemCarPlateCity
        , com.brisara.car.main.view.FormItemView itemCity
        , com.brisara.car.main.view.FormItemView itemColor
        , com.brisara.car.main.view.FormItemView itemContacts
        , com.brisara.car.main.view.FormItemView itemContactsMobile
        , com.brisara.car.main.view.FormItemView itemDate
        , com.brisara.car.main.view.FormItemView itemMileage
        , com.brisara.car.main.view.FormItemView itemParam
        , com.brisara.car.main.view.FormItemView itemRemark
        , com.brisara.car.main.view.FormItemView itemTime
        , com.brisara.car.main.view.FormItemView itemWillPrice
        , android.widget.LinearLayout llContent
        , android.widget.LinearLayout llInput
        , com.brisara.car.main.view.Navigation navigation
        , android.widget.TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCar = itemCar;
        this.itemCarPlateCity = itemCarPlateCity;
        this.itemCity = itemCity;
        this.itemColor = itemColor;
        this.itemContacts = itemContacts;
        this.itemContactsMobile = itemContactsMobile;
        this.itemDate = itemDate;
        this.itemMileage = itemMileage;
        this.itemParam = itemParam;
        this.itemRemark = itemRemark;
        this.itemTime = itemTime;
        this.itemWillPrice = itemWillPrice;
        this.llContent = llContent;
        this.llInput = llInput;
        this.navigation = navigation;
        this.tvSubmit = tvSubmit;
    }


    /**
     * Uses the default component so callers need none of their own. With attachToRoot true, the
     * inflated view is added to root; otherwise root only supplies layout parameters.
     */
    public static ActivityInputPurchaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id so the runtime inflates activity_input_purchase and returns its
     * binding, cast to this type.
     */
    @Deprecated
    public static ActivityInputPurchaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityInputPurchaseBinding)android.databinding.ViewDataBinding.<ActivityInputPurchaseBinding>inflateInternal(inflater, R.layout.activity_input_purchase, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent: null and false are passed, so nothing is attached and no container
     * resolves the root element's layout parameters.
     */
    public static ActivityInputPurchaseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInputPurchaseBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivityInputPurchaseBinding)android.databinding.ViewDataBinding.<ActivityInputPurchaseBinding>inflateInternal(inflater, R.layout.activity_input_purchase, null, false, bindingComponent);
    }
    /**
     * For a view that is already on screen, such as one set with setContentView; binds it using
     * the default component.
     */
    public static ActivityInputPurchaseBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInputPurchaseBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityInputPurchaseBinding)bind(bindingComponent, view, R.layout.activity_input_purchase);
    }
}
