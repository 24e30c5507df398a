/*
 * Holds the views of activity_qypay_list, with the same field names and types as
 * ActivityPayListBinding: a Navigation view, a RecyclerView, a SmartRefreshLayout, and the
 * tvNoData, tvTotalAmount and tvTotalNum text views. The two classes share no type below
 * ViewDataBinding, so code that handles both lists must be written against each one separately.
 * The factory methods go through the data binding library with R.layout.activity_qypay_list.
 */
package com.brisara.car.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.main.view.Navigation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityQypayListBinding extends ViewDataBinding {
  @NonNull
  public final Navigation navigation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalNum;

  /**
   * Fields are set once here and never change; the library's subclass passes the views in this
   * argument order.
   */
  protected ActivityQypayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Navigation navigation, RecyclerView recyclerView, SmartRefreshLayout refresh,
      TextView tvNoData, TextView tvTotalAmount, TextView tvTotalNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvNoData = tvNoData;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalNum = tvTotalNum;
  }

  /**
   * Delegates with the default component; when root is given it supplies layout params, and it
   * receives the view only when attachToRoot is true.
   */
  @NonNull
  public static ActivityQypayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQypayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQypayListBinding>inflateInternal(inflater, R.layout.activity_qypay_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ActivityQypayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQypayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQypayListBinding>inflateInternal(inflater, R.layout.activity_qypay_list, null, false, component);
  }

  public static ActivityQypayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding for R.layout.activity_qypay_list through the library and casts it, so
   * view must come from that layout.
   */
  @Deprecated
  public static ActivityQypayListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQypayListBinding)bind(component, view, R.layout.activity_qypay_list);
  }
}
