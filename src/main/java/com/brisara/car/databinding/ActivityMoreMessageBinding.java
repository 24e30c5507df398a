/*
 * Holds final references to the thirty-four views of the activity_more_message form. These are
 * twenty-one FormItemView rows, five KindSelector and five SmalItemView views, one EditText, a
 * submit TextView and the Navigation bar. The inflate overloads build the tree from
 * R.layout.activity_more_message, and the bind overloads wrap a tree that already exists. Either
 * way, the returned instance has had its protected constructor fill all the fields. Overloads
 * without a component fall back to DataBindingUtil's default component and forward to the
 * deprecated overloads.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.view.SmalItemView;
import com.brisara.car.main.view.FormItemView;
import com.brisara.car.main.view.KindSelector;
import com.brisara.car.main.view.Navigation;

public abstract class ActivityMoreMessageBinding extends ViewDataBinding {
  /**
   * Every field is final and set once in the constructor. Because the types are mixed, many wrong
   * argument orders fail to compile, but two views of the same type, such as two FormItemView
   * rows, can still be swapped silently.
   */
  @NonNull
  public final KindSelector decisionSelector;

  /**
   * etPurposeMark is the only plain EditText among the fields, so its contents come from the
   * standard EditText API.
   */
  @NonNull
  public final EditText etPurposeMark;

  @NonNull
  public final KindSelector investorSelector;

  @NonNull
  public final FormItemView itemAccompanying;

  @NonNull
  public final FormItemView itemAppearance;

  @NonNull
  public final FormItemView itemBirthday;

  @NonNull
  public final FormItemView itemChildrenNum;

  @NonNull
  public final FormItemView itemClothing;

  @NonNull
  public final FormItemView itemEmail;

  @NonNull
  public final FormItemView itemFeatures;

  @NonNull
  public final FormItemView itemHobby;

  @NonNull
  public final FormItemView itemHomeProvince;

  @NonNull
  public final FormItemView itemHouseStatus;

  @NonNull
  public final FormItemView itemKeep;

  @NonNull
  public final FormItemView itemMaritalStatus;

  @NonNull
  public final FormItemView itemNowAddress;

  @NonNull
  public final FormItemView itemNowProvince;

  @NonNull
  public final FormItemView itemOther;

  @NonNull
  public final FormItemView itemQq;

  @NonNull
  public final FormItemView itemStature;

  @NonNull
  public final FormItemView itemTelphone;

  @NonNull
  public final FormItemView itemUseCarCity;

  @NonNull
  public final FormItemView itemWeixin;

  @NonNull
  public final FormItemView itemWork;

  /**
   * Selector and SmalItemView fields are separate views; nothing in this class links a selector to
   * its small item.
   */
  @NonNull
  public final KindSelector liaisonPreferSelector;

  @NonNull
  public final Navigation navigation;

  @NonNull
  public final KindSelector purposeSelector;

  @NonNull
  public final SmalItemView smallDecision;

  @NonNull
  public final SmalItemView smallInvestor;

  @NonNull
  public final SmalItemView smallItemLiaisonPrefer;

  @NonNull
  public final SmalItemView smallItemPurpose;

  @NonNull
  public final SmalItemView smallUseName;

  /**
   * tvSubmit is a plain TextView, and this class attaches no listener to it.
   */
  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final KindSelector useNameSelector;

  /**
   * Parameters after _localFieldCount are sorted case-sensitively by field name, from
   * decisionSelector to useNameSelector. A subclass must pass its views in exactly this order.
   */
  protected ActivityMoreMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KindSelector decisionSelector, EditText etPurposeMark,
      KindSelector investorSelector, FormItemView itemAccompanying, FormItemView itemAppearance,
      FormItemView itemBirthday, FormItemView itemChildrenNum, FormItemView itemClothing,
      FormItemView itemEmail, FormItemView itemFeatures, FormItemView itemHobby,
      FormItemView itemHomeProvince, FormItemView itemHouseStatus, FormItemView itemKeep,
      FormItemView itemMaritalStatus, FormItemView itemNowAddress, FormItemView itemNowProvince,
      FormItemView itemOther, FormItemView itemQq, FormItemView itemStature,
      FormItemView itemTelphone, FormItemView itemUseCarCity, FormItemView itemWeixin,
      FormItemView itemWork, KindSelector liaisonPreferSelector, Navigation navigation,
      KindSelector purposeSelector, SmalItemView smallDecision, SmalItemView smallInvestor,
      SmalItemView smallItemLiaisonPrefer, SmalItemView smallItemPurpose,
      SmalItemView smallUseName, TextView tvSubmit, KindSelector useNameSelector) {
    // ViewDataBinding receives the component, root and observed-field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.decisionSelector = decisionSelector;
    this.etPurposeMark = etPurposeMark;
    this.investorSelector = investorSelector;
    this.itemAccompanying = itemAccompanying;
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
    this.itemOther = itemOther;
    this.itemQq = itemQq;
    this.itemStature = itemStature;
    this.itemTelphone = itemTelphone;
    this.itemUseCarCity = itemUseCarCity;
    this.itemWeixin = itemWeixin;
    this.itemWork = itemWork;
    this.liaisonPreferSelector = liaisonPreferSelector;
    this.navigation = navigation;
    this.purposeSelector = purposeSelector;
    this.smallDecision = smallDecision;
    this.smallInvestor = smallInvestor;
    this.smallItemLiaisonPrefer = smallItemLiaisonPrefer;
    this.smallItemPurpose = smallItemPurpose;
    this.smallUseName = smallUseName;
    this.tvSubmit = tvSubmit;
    this.useNameSelector = useNameSelector;
  }

  @NonNull
  public static ActivityMoreMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which is null unless the app registered one with
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is not attached, so the caller has to add the
    // returned root view to a window or container.
    return ViewDataBinding.<ActivityMoreMessageBinding>inflateInternal(inflater, R.layout.activity_more_message, null, false, component);
  }

  @NonNull
  public static ActivityMoreMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreMessageBinding>inflateInternal(inflater, R.layout.activity_more_message, root, attachToRoot, component);
  }

  public static ActivityMoreMessageBinding bind(@NonNull View view) {
    // The view should already be the root of an inflated activity_more_message tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build. Its general ViewDataBinding
    // result is cast to this type.
    return (ActivityMoreMessageBinding)bind(component, view, R.layout.activity_more_message);
  }
}
