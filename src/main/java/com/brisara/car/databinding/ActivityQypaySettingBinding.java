/*
 * Gives typed access to the views of the activity_qypay_setting layout: eight FormItemView rows, a
 * Navigation bar and a TextView named tvSubmit, each held in a public final field. Callers get an
 * instance from the static inflate or bind factories, which hand R.layout.activity_qypay_setting
 * to ViewDataBinding and cast the result back to this type. A concrete subclass supplies the
 * constructor arguments from the inflated view tree. Each overload without a binding component
 * passes DataBindingUtil.getDefaultComponent() to its deprecated twin, so both share one path.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.main.view.FormItemView;
import com.brisara.car.main.view.Navigation;

public abstract class ActivityQypaySettingBinding extends ViewDataBinding {

    public final FormItemView itemAge;

    public final FormItemView itemDealer;

    public final FormItemView itemIdCard;

    public final FormItemView itemMobile;

    public final FormItemView itemName;

    public final FormItemView itemPayMoney;

    public final FormItemView itemPayStyle;

    public final FormItemView itemRemark;

    public final Navigation navigation;

    public final TextView tvSubmit;

    /**
     * Stores each view reference once, and the fields are final, so a binding keeps pointing at
     * the tree it was built for; a new tree needs a new binding. All eight FormItemView parameters
     * share one type, so a swapped argument still compiles.
     */
    protected ActivityQypaySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, FormItemView itemAge, FormItemView itemDealer, FormItemView itemIdCard, FormItemView itemMobile, FormItemView itemName, FormItemView itemPayMoney, FormItemView itemPayStyle, FormItemView itemRemark, Navigation navigation, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemAge = itemAge;
        this.itemDealer = itemDealer;
        this.itemIdCard = itemIdCard;
        this.itemMobile = itemMobile;
        this.itemName = itemName;
        this.itemPayMoney = itemPayMoney;
        this.itemPayStyle = itemPayStyle;
        this.itemRemark = itemRemark;
        this.navigation = navigation;
        this.tvSubmit = tvSubmit;
    }

    /**
     * As with LayoutInflater, attachToRoot true adds the inflated tree to root, while false uses
     * root only for layout parameters; a null root leaves the tree detached.
     */
    public static ActivityQypaySettingBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static ActivityQypaySettingBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the ViewDataBinding returned for this layout id to this type.
        return (ActivityQypaySettingBinding)
                ViewDataBinding.inflateInternal(inflater, R.layout.activity_qypay_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityQypaySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityQypaySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned tree is not attached to any view group.
        return (ActivityQypaySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_qypay_setting, null, false, bindingComponent);
    }

    public static ActivityQypaySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityQypaySettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to an existing view that was inflated from this layout id and casts the result to
        // this type.
        return (ActivityQypaySettingBinding)bind(bindingComponent, view, R.layout.activity_qypay_setting);
    }
}
