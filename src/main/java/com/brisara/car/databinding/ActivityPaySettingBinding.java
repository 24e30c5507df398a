/*
 * Exposes the views of activity_pay_setting: nine FormItemView rows, a Navigation view and the
 * tvSubmit text view. inflate creates the views from the layout, and bind wraps views already
 * inflated from it. Either way the library builds ActivityPaySettingBindingImpl, which passes
 * every view into the protected constructor. The root layout has no public field here; getRoot
 * returns it.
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

public abstract class ActivityPaySettingBinding extends ViewDataBinding {
  @NonNull
  public final FormItemView itemAreaCode;

  @NonNull
  public final FormItemView itemBusinessNo;

  @NonNull
  public final FormItemView itemCustomerName;

  @NonNull
  public final FormItemView itemDealer;

  @NonNull
  public final FormItemView itemMobile;

  @NonNull
  public final FormItemView itemName;

  @NonNull
  public final FormItemView itemPayMoney;

  @NonNull
  public final FormItemView itemPayStyle;

  @NonNull
  public final FormItemView itemRemark;

  @NonNull
  public final Navigation navigation;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The nine rows arrive in alphabetical field order, which differs from the slot order in
   * ActivityPaySettingBindingImpl. Each argument is stored without checks.
   */
  protected ActivityPaySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormItemView itemAreaCode, FormItemView itemBusinessNo, FormItemView itemCustomerName,
      FormItemView itemDealer, FormItemView itemMobile, FormItemView itemName,
      FormItemView itemPayMoney, FormItemView itemPayStyle, FormItemView itemRemark,
      Navigation navigation, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAreaCode = itemAreaCode;
    this.itemBusinessNo = itemBusinessNo;
    this.itemCustomerName = itemCustomerName;
    this.itemDealer = itemDealer;
    this.itemMobile = itemMobile;
    this.itemName = itemName;
    this.itemPayMoney = itemPayMoney;
    this.itemPayStyle = itemPayStyle;
    this.itemRemark = itemRemark;
    this.navigation = navigation;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Delegates to the four-argument overload with the default component. When root is given it
   * supplies layout params, and it receives the view only if attachToRoot is true.
   */
  @NonNull
  public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands R.layout.activity_pay_setting to inflateInternal, which inflates the layout and creates
   * the binding in one step.
   */
  @NonNull
  @Deprecated
  public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaySettingBinding>inflateInternal(inflater, R.layout.activity_pay_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaySettingBinding>inflateInternal(inflater, R.layout.activity_pay_setting, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_pay_setting, using the default component.
   */
  public static ActivityPaySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the library returning a binding made for activity_pay_setting, which holds
   * when view is that layout's root.
   */
  @Deprecated
  public static ActivityPaySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPaySettingBinding)bind(component, view, R.layout.activity_pay_setting);
  }
}
