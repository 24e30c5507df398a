/*
 * Gives callers typed, final references to the twenty-six DetailsView rows and the Navigation bar
 * of the activity_more_details layout. The static inflate overloads build that view tree from
 * R.layout.activity_more_details, and the bind overloads wrap a tree that already exists. Both
 * return an instance whose protected constructor has filled every field. Overloads without a
 * component argument supply DataBindingUtil's default component and forward to the deprecated
 * overloads, which do the actual work.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisara.car.R;
import com.brisara.car.car.view.DetailsView;
import com.brisara.car.main.view.Navigation;

public abstract class ActivityMoreDetailsBinding extends ViewDataBinding {
  @NonNull
  public final DetailsView itemAccompanying;

  @NonNull
  public final DetailsView itemAppearance;

  @NonNull
  public final DetailsView itemBirthday;

  @NonNull
  public final DetailsView itemChildrenNum;

  @NonNull
  public final DetailsView itemClothing;

  @NonNull
  public final DetailsView itemDecision;

  @NonNull
  public final DetailsView itemEmail;

  @NonNull
  public final DetailsView itemFeatures;

  @NonNull
  public final DetailsView itemHobby;

  @NonNull
  public final DetailsView itemHome;

  @NonNull
  public final DetailsView itemHouseStatus;

  @NonNull
  public final DetailsView itemInvestor;

  @NonNull
  public final DetailsView itemKeep;

  @NonNull
  public final DetailsView itemMaritalStatus;

  @NonNull
  public final DetailsView itemNow;

  @NonNull
  public final DetailsView itemNowAddress;

  @NonNull
  public final DetailsView itemOther;

  @NonNull
  public final DetailsView itemPurpose;

  @NonNull
  public final DetailsView itemQq;

  @NonNull
  public final DetailsView itemStature;

  @NonNull
  public final DetailsView itemTelphone;

  @NonNull
  public final DetailsView itemUseCarCity;

  @NonNull
  public final DetailsView itemWeixin;

  @NonNull
  public final DetailsView itemWork;

  @NonNull
  public final DetailsView itemuseName;

  @NonNull
  public final DetailsView liaisonPrefer;

  /**
   * navigation is the only field whose type is not DetailsView.
   */
  @NonNull
  public final Navigation navigation;

  /**
   * Parameters after _localFieldCount are sorted by field name, case-sensitively, so itemuseName
   * comes after itemWork. All DetailsView arguments share one type, so a subclass that swaps two
   * of them still compiles but wires the wrong row.
   */
  protected ActivityMoreDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DetailsView itemAccompanying, DetailsView itemAppearance, DetailsView itemBirthday,
      DetailsView itemChildrenNum, DetailsView itemClothing, DetailsView itemDecision,
      DetailsView itemEmail, DetailsView itemFeatures, DetailsView itemHobby,
      DetailsView itemHome, DetailsView itemHouseStatus, DetailsView itemInvestor,
      DetailsView itemKeep, DetailsView itemMaritalStatus, DetailsView itemNow,
      DetailsView itemNowAddress, DetailsView itemOther, DetailsView itemPurpose, DetailsView itemQq,
      DetailsView itemStature, DetailsView itemTelphone, DetailsView itemUseCarCity,
      DetailsView itemWeixin, DetailsView itemWork, DetailsView itemuseName,
      DetailsView liaisonPrefer, Navigation navigation) {
    // The component, root view and number of observed local fields go to ViewDataBinding before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAccompanying = itemAccompanying;
    this.itemAppearance = itemAppearance;
    this.itemBirthday = itemBirthday;
    this.itemChildrenNum = itemChildrenNum;
    this.itemClothing = itemClothing;
    this.itemDecision = itemDecision;
    this.itemEmail = itemEmail;
    this.itemFeatures = itemFeatures;
    this.itemHobby = itemHobby;
    this.itemHome = itemHome;
    this.itemHouseStatus = itemHouseStatus;
    this.itemInvestor = itemInvestor;
    this.itemKeep = itemKeep;
    this.itemMaritalStatus = itemMaritalStatus;
    this.itemNow = itemNow;
    this.itemNowAddress = itemNowAddress;
    this.itemOther = itemOther;
    this.itemPurpose = itemPurpose;
    this.itemQq = itemQq;
    this.itemStature = itemStature;
    this.itemTelphone = itemTelphone;
    this.itemUseCarCity = itemUseCarCity;
    this.itemWeixin = itemWeixin;
    this.itemWork = itemWork;
    this.itemuseName = itemuseName;
    this.liaisonPrefer = liaisonPrefer;
    this.navigation = navigation;
  }

  @NonNull
  public static ActivityMoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one, with no
    // parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is not attached anywhere and its layout_ parameters are not
    // resolved against a container, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityMoreDetailsBinding>inflateInternal(inflater, R.layout.activity_more_details, null, false, component);
  }

  @NonNull
  public static ActivityMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreDetailsBinding>inflateInternal(inflater, R.layout.activity_more_details, root, attachToRoot, component);
  }

  /**
   * The view is expected to be the root of an already inflated activity_more_details tree.
   */
  public static ActivityMoreDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general ViewDataBinding type, so its result is cast. The
    // layout id selects which binding is built for the view.
    return (ActivityMoreDetailsBinding)bind(component, view, R.layout.activity_more_details);
  }
}
