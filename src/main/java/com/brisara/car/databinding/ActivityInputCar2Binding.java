/*
 * Exposes typed references to the views of R.layout.activity_input_car2 and offers static inflate
 * and bind entry points that return this binding. The views are an image area, twenty-five
 * FormItemView rows, a logo, the llContent container, the navigation bar, a relative layout and
 * three text views. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and every bind overload ends in the base class bind lookup. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The class is abstract, so a concrete
 * subclass must locate each view and pass it to the protected constructor in its parameter order.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.main.view.FormItemView;
import com.brisara.car.main.view.Navigation;

public abstract class ActivityInputCar2Binding extends ViewDataBinding {
  /**
   * The fields are declared alphabetically by name, and the constructor parameters follow that
   * same order.
   */
  @NonNull
  public final FrameLayout flImage;
  /**
   * The twenty-five rows from itemAuthQd to itemVinNo all share the FormItemView type, so
   * arguments passed in swapped positions still compile. Only a row showing the wrong content
   * would reveal the mix-up.
   */
  @NonNull
  public final FormItemView itemAuthQd;
  @NonNull
  public final FormItemView itemCar;
  @NonNull
  public final FormItemView itemCarAffiliation;
  @NonNull
  public final FormItemView itemCarCity;
  @NonNull
  public final FormItemView itemCarColor;
  @NonNull
  public final FormItemView itemCarCostPrice;
  @NonNull
  public final FormItemView itemCarDate;
  @NonNull
  public final FormItemView itemCarEvaluate;
  @NonNull
  public final FormItemView itemCarIntentPrice;
  @NonNull
  public final FormItemView itemCarLevel;
  @NonNull
  public final FormItemView itemCarMaintenance;
  @NonNull
  public final FormItemView itemCarMileage;
  @NonNull
  public final FormItemView itemCarOther;
  @NonNull
  public final FormItemView itemCarOwner;
  @NonNull
  public final FormItemView itemCarParameter;
  @NonNull
  public final FormItemView itemCarProcedure;
  @NonNull
  public final FormItemView itemCarPurchasePrice;
  @NonNull
  public final FormItemView itemCarReferencePrice;
  @NonNull
  public final FormItemView itemCarRepertory;
  @NonNull
  public final FormItemView itemCarRetailPrice;
  @NonNull
  public final FormItemView itemCarSeries;
  @NonNull
  public final FormItemView itemCarShop;
  @NonNull
  public final FormItemView itemCarSupplyPrice;
  @NonNull
  public final FormItemView itemRemark;
  @NonNull
  public final FormItemView itemVinNo;
  /**
   * From ivLogo onward the fields are of several different view types, so a misplaced argument
   * there fails to compile unless two adjacent ones share a type.
   */
  @NonNull
  public final ImageView ivLogo;
  @NonNull
  public final LinearLayout llContent;
  @NonNull
  public final Navigation navigation;
  /**
   * tvDraft, tvImageNum and tvSubmit are all TextView, so their relative order must be kept by
   * hand.
   */
  @NonNull
  public final RelativeLayout rlImageview;
  @NonNull
  public final TextView tvDraft;
  @NonNull
  public final TextView tvImageNum;
  @NonNull
  public final TextView tvSubmit;

  /**
   * Each argument after _localFieldCount is stored in the field with the same name. Being final,
   * the references are fixed once construction ends.
   */
  protected ActivityInputCar2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flImage, FormItemView itemAuthQd, FormItemView itemCar,
      FormItemView itemCarAffiliation, FormItemView itemCarCity, FormItemView itemCarColor,
      FormItemView itemCarCostPrice, FormItemView itemCarDate, FormItemView itemCarEvaluate,
      FormItemView itemCarIntentPrice, FormItemView itemCarLevel, FormItemView itemCarMaintenance,
      FormItemView itemCarMileage, FormItemView itemCarOther, FormItemView itemCarOwner,
      FormItemView itemCarParameter, FormItemView itemCarProcedure,
      FormItemView itemCarPurchasePrice, FormItemView itemCarReferencePrice,
      FormItemView itemCarRepertory, FormItemView itemCarRetailPrice, FormItemView itemCarSeries,
      FormItemView itemCarShop, FormItemView itemCarSupplyPrice, FormItemView itemRemark,
      FormItemView itemVinNo, ImageView ivLogo, LinearLayout llContent, Navigation navigation,
      RelativeLayout rlImageview, TextView tvDraft, TextView tvImageNum, TextView tvSubmit) {
    // The local field count is handed to ViewDataBinding before any view is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flImage = flImage;
    this.itemAuthQd = itemAuthQd;
    this.itemCar = itemCar;
    this.itemCarAffiliation = itemCarAffiliation;
    this.itemCarCity = itemCarCity;
    this.itemCarColor = itemCarColor;
    this.itemCarCostPrice = itemCarCostPrice;
    this.itemCarDate = itemCarDate;
    this.itemCarEvaluate = itemCarEvaluate;
    this.itemCarIntentPrice = itemCarIntentPrice;
    this.itemCarLevel = itemCarLevel;
    this.itemCarMaintenance = itemCarMaintenance;
    this.itemCarMileage = itemCarMileage;
    this.itemCarOther = itemCarOther;
    this.itemCarOwner = itemCarOwner;
    this.itemCarParameter = itemCarParameter;
    this.itemCarProcedure = itemCarProcedure;
    this.itemCarPurchasePrice = itemCarPurchasePrice;
    this.itemCarReferencePrice = itemCarReferencePrice;
    this.itemCarRepertory = itemCarRepertory;
    this.itemCarRetailPrice = itemCarRetailPrice;
    this.itemCarSeries = itemCarSeries;
    this.itemCarShop = itemCarShop;
    this.itemCarSupplyPrice = itemCarSupplyPrice;
    this.itemRemark = itemRemark;
    this.itemVinNo = itemVinNo;
    this.ivLogo = ivLogo;
    this.llContent = llContent;
    this.navigation = navigation;
    this.rlImageview = rlImageview;
    this.tvDraft = tvDraft;
    this.tvImageNum = tvImageNum;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityInputCar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload, so both paths inflate
    // the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputCar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the new view is not added to root, and root only supplies layout
    // parameters.
    return (ActivityInputCar2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_input_car2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputCar2Binding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent view; it forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputCar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the caller must place the returned root view in a
    // hierarchy itself.
    return (ActivityInputCar2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_input_car2, null, false, component);
  }

  public static ActivityInputCar2Binding bind(@NonNull View view) {
    // Wraps an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputCar2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.activity_input_car2 on the given view and casts it to this
    // type.
    return (ActivityInputCar2Binding)bind(component, view, R.layout.activity_input_car2);
  }
}
