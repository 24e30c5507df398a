/*
 * Gives typed access to the views of the activity_other_message layout: twenty FormItemView rows,
 * the llContent container, a Navigation view and the tvSave text view. Callers get an instance in
 * one of two ways: the static inflate methods create the views from the layout, and bind wraps a
 * view tree already inflated from it. Both routes go through the data binding library, which
 * builds the concrete subclass and passes every view to the protected constructor. After that the
 * public fields never change, so a caller can keep references to them for as long as it holds the
 * binding.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.main.view.FormItemView;
import com.brisara.car.main.view.Navigation;

/**
 * Declares the view fields and the factory methods; ActivityOtherMessageBindingImpl finds the
 * views and supplies them as constructor arguments, and also implements the rebinding methods.
 */
public abstract class ActivityOtherMessageBinding extends ViewDataBinding {
  @NonNull
  public final FormItemView itemAnnualSurvey;

  @NonNull
  public final FormItemView itemBusinessInsurance;

  @NonNull
  public final FormItemView itemCarDate;

  @NonNull
  public final FormItemView itemCarGuarantee;

  @NonNull
  public final FormItemView itemCarInvoice;

  @NonNull
  public final FormItemView itemCarKey;

  @NonNull
  public final FormItemView itemCarLicense;

  @NonNull
  public final FormItemView itemCarNature;

  @NonNull
  public final FormItemView itemCarNumber;

  @NonNull
  public final FormItemView itemCarRegistration;

  @NonNull
  public final FormItemView itemCarTax;

  @NonNull
  public final FormItemView itemCarTransferBill;

  @NonNull
  public final FormItemView itemCarUseNature;

  @NonNull
  public final FormItemView itemExpectedPrice;

  @NonNull
  public final FormItemView itemIntermediary;

  @NonNull
  public final FormItemView itemOwnerMobile;

  @NonNull
  public final FormItemView itemOwnerName;

  @NonNull
  public final FormItemView itemTollCharge;

  @NonNull
  public final FormItemView itemTrafficInsurance;

  @NonNull
  public final FormItemView itemVehicleTax;

  /**
   * In ActivityOtherMessageBindingImpl this is the view at index 0 of the mapped array, which is
   * the layout root.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final Navigation navigation;

  @NonNull
  public final TextView tvSave;

  protected ActivityOtherMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormItemView itemAnnualSurvey, FormItemView itemBusinessInsurance, FormItemView itemCarDate,
      FormItemView itemCarGuarantee, FormItemView itemCarInvoice, FormItemView itemCarKey,
      FormItemView itemCarLicense, FormItemView itemCarNature, FormItemView itemCarNumber,
      FormItemView itemCarRegistration, FormItemView itemCarTax, FormItemView itemCarTransferBill,
      FormItemView itemCarUseNature, FormItemView itemExpectedPrice, FormItemView itemIntermediary,
      FormItemView itemOwnerMobile, FormItemView itemOwnerName, FormItemView itemTollCharge,
      FormItemView itemTrafficInsurance, FormItemView itemVehicleTax, LinearLayout llContent,
      Navigation navigation, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAnnualSurvey = itemAnnualSurvey;
    this.itemBusinessInsurance = itemBusinessInsurance;
    this.itemCarDate = itemCarDate;
    this.itemCarGuarantee = itemCarGuarantee;
    this.itemCarInvoice = itemCarInvoice;
    this.itemCarKey = itemCarKey;
    this.itemCarLicense = itemCarLicense;
    this.itemCarNature = itemCarNature;
    this.itemCarNumber = itemCarNumber;
    this.itemCarRegistration = itemCarRegistration;
    this.itemCarTax = itemCarTax;
    this.itemCarTransferBill = itemCarTransferBill;
    this.itemCarUseNature = itemCarUseNature;
    this.itemExpectedPrice = itemExpectedPrice;
    this.itemIntermediary = itemIntermediary;
    this.itemOwnerMobile = itemOwnerMobile;
    this.itemOwnerName = itemOwnerName;
    this.itemTollCharge = itemTollCharge;
    this.itemTrafficInsurance = itemTrafficInsurance;
    this.itemVehicleTax = itemVehicleTax;
    this.llContent = llContent;
    this.navigation = navigation;
    this.tvSave = tvSave;
  }

  /**
   * Fills in the default binding component and delegates to the four-argument overload. When root
   * is given it supplies layout params, and the view is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityOtherMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands R.layout.activity_other_message to ViewDataBinding.inflateInternal, which inflates the
   * layout and creates the binding with the given component. The component may be null when no
   * default component has been set.
   */
  @NonNull
  @Deprecated
  public static ActivityOtherMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtherMessageBinding>inflateInternal(inflater, R.layout.activity_other_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ActivityOtherMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form but with an explicit component; it passes a null parent and
   * attachToRoot false to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityOtherMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOtherMessageBinding>inflateInternal(inflater, R.layout.activity_other_message, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_other_message instead of inflating a new
   * one, using the default component.
   */
  public static ActivityOtherMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for this layout id through the library and casts it, so view must be the
   * root of an activity_other_message tree.
   */
  @Deprecated
  public static ActivityOtherMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOtherMessageBinding)bind(component, view, R.layout.activity_other_message);
  }
}
