/*
 * Gives typed access to the views of the fragment_home_commonn layout. Each view id becomes one of
 * the public final fields below. Callers get an instance from an inflate overload, which inflates
 * the layout and binds it in one step, or from bind, which attaches to a view tree already
 * inflated from that layout. The overloads without a component argument pass DataBindingUtil's
 * default component to their deprecated siblings. Every path therefore reaches the data binding
 * library with R.layout.fragment_home_commonn, and a concrete subclass fills the fields through
 * the protected constructor.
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
import com.brisara.car.main.view.Navigation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeCommonnBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llWb;

  @Nullable
  public final Navigation navigation;

  @Nullable
  public final SmartRefreshLayout refreshLayout;

  @Nullable
  public final TextView tvApprovalCount;

  @Nullable
  public final TextView tvCustomer;

  @Nullable
  public final TextView tvLoanCountt;

  @Nullable
  public final TextView tvMsgNum;

  @Nullable
  public final TextView tvPassCount;

  @Nullable
  public final TextView tvRefuseCount;

  /**
   * Stores each view exactly as passed, and the final fields keep those references for the
   * binding's lifetime. _localFieldCount tells the base class how many observable fields it must
   * watch.
   */
  protected FragmentHomeCommonnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCustomer, LinearLayout llOrder, LinearLayout llWb, Navigation navigation,
      SmartRefreshLayout refreshLayout, TextView tvApprovalCount, TextView tvCustomer,
      TextView tvLoanCountt, TextView tvMsgNum, TextView tvPassCount, TextView tvRefuseCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCustomer = llCustomer;
    this.llOrder = llOrder;
    this.llWb = llWb;
    this.navigation = navigation;
    this.refreshLayout = refreshLayout;
    this.tvApprovalCount = tvApprovalCount;
    this.tvCustomer = tvCustomer;
    this.tvLoanCountt = tvLoanCountt;
    this.tvMsgNum = tvMsgNum;
    this.tvPassCount = tvPassCount;
    this.tvRefuseCount = tvRefuseCount;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when it is false, root only
   * supplies layout parameters and the caller adds the returned root view.
   */
  @NonNull
  public static FragmentHomeCommonnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCommonnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCommonnBinding>inflateInternal(inflater, R.layout.fragment_home_commonn, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeCommonnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCommonnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCommonnBinding>inflateInternal(inflater, R.layout.fragment_home_commonn, null, false, component);
  }

  /**
   * The view must come from fragment_home_commonn, because the layout id passed below decides
   * which binding the library builds for it.
   */
  public static FragmentHomeCommonnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeCommonnBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeCommonnBinding)bind(component, view, R.layout.fragment_home_commonn);
  }
}
