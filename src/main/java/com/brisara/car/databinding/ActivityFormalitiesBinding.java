/*
 * Exposes typed references to the formalities form and offers static inflate and bind entry points
 * for R.layout.activity_formalities. The form is made of a save button, thirteen FormItemView
 * rows, the llContent container and the navigation bar. Inflate overloads route to
 * ViewDataBinding.inflateInternal with that layout id, and bind overloads route to the base class
 * bind lookup. Overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * protected constructor stores its view arguments by position, so a concrete subclass must pass
 * them in parameter order.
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
import android.widget.LinearLayout;

import com.brisara.car.R;
import com.brisara.car.main.view.FormItemView;
import com.brisara.car.main.view.Navigation;

public abstract class ActivityFormalitiesBinding extends ViewDataBinding {
  /**
   * The fields are declared in alphabetical order by name, and the constructor takes its
   * parameters in that same order.
   */
  @NonNull
  public final Button btSave;
  /**
   * All thirteen rows share the FormItemView type, so passing two of them in swapped positions
   * still compiles. The mistake would only show up when the wrong row receives a value.
   */
  @NonNull
  public final FormItemView itemAnnualSurvey;
  @NonNull
  public final FormItemView itemBusinessInsurance;
  @NonNull
  public final FormItemView itemCarGuarantee;
  @NonNull
  public final FormItemView itemCarInvoice;
  @NonNull
  public final FormItemView itemCarKey;
  @NonNull
  public final FormItemView itemCarLicense;
  @NonNull
  public final FormItemView itemCarRegistration;
  @NonNull
  public final FormItemView itemCarTax;
  @NonNull
  public final FormItemView itemCarTransfer;
  @NonNull
  public final FormItemView itemCarTransferBill;
  @NonNull
  public final FormItemView itemTollCharge;
  @NonNull
  public final FormItemView itemTrafficInsurance;
  @NonNull
  public final FormItemView itemVehicleTax;
  /**
   * llContent is the only LinearLayout exposed. The layout's root view is not held in a field of
   * this class.
   */
  @NonNull
  public final LinearLayout llContent;
  @NonNull
  public final Navigation navigation;

  /**
   * Each argument after _localFieldCount is assigned to the field with the same name. Because they
   * are final, the references cannot change after construction.
   */
  protected ActivityFormalitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave, FormItemView itemAnnualSurvey, FormItemView itemBusinessInsurance,
      FormItemView itemCarGuarantee, FormItemView itemCarInvoice, FormItemView itemCarKey,
      FormItemView itemCarLicense, FormItemView itemCarRegistration, FormItemView itemCarTax,
      FormItemView itemCarTransfer, FormItemView itemCarTransferBill, FormItemView itemTollCharge,
      FormItemView itemTrafficInsurance, FormItemView itemVehicleTax, LinearLayout llContent,
      Navigation navigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.itemAnnualSurvey = itemAnnualSurvey;
    this.itemBusinessInsurance = itemBusinessInsurance;
    this.itemCarGuarantee = itemCarGuarantee;
    this.itemCarInvoice = itemCarInvoice;
    this.itemCarKey = itemCarKey;
    this.itemCarLicense = itemCarLicense;
    this.itemCarRegistration = itemCarRegistration;
    this.itemCarTax = itemCarTax;
    this.itemCarTransfer = itemCarTransfer;
    this.itemCarTransferBill = itemCarTransferBill;
    this.itemTollCharge = itemTollCharge;
    this.itemTrafficInsurance = itemTrafficInsurance;
    this.itemVehicleTax = itemVehicleTax;
    this.llContent = llContent;
    this.navigation = navigation;
  }

  @NonNull
  public static ActivityFormalitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the deprecated four-argument overload, so only
    // one inflation path exists.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormalitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is attached to root only when attachToRoot is true. Otherwise root only
    // provides layout parameters.
    return (ActivityFormalitiesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_formalities, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormalitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when there is no parent; it forwards to the two-argument form with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormalitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return (ActivityFormalitiesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_formalities, null, false, component);
  }

  public static ActivityFormalitiesBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormalitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (ActivityFormalitiesBinding)bind(component, view, R.layout.activity_formalities);
  }
}
