/*
 * Holds the views of the activity_pay_list layout: a Navigation view, a RecyclerView, a
 * SmartRefreshLayout and the tvNoData, tvTotalAmount and tvTotalNum text views. It offers inflate
 * and bind factories that route through the data binding library. ActivityQypayListBinding
 * declares the same field names and types for activity_qypay_list, so code written against one
 * class must be changed separately for the other.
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

public abstract class ActivityPayListBinding extends ViewDataBinding {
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
   * Each field is assigned once here from a view the library's subclass found. The fields are
   * final and public, so callers read them directly instead of calling findViewById.
   */
  protected ActivityPayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Passes the default component to the four-argument overload. When root is given it supplies
   * layout params, and it receives the view only when attachToRoot is true.
   */
  @NonNull
  public static ActivityPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayListBinding>inflateInternal(inflater, R.layout.activity_pay_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ActivityPayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayListBinding>inflateInternal(inflater, R.layout.activity_pay_list, null, false, component);
  }

  /**
   * Wraps an existing view tree from activity_pay_list instead of inflating a new one.
   */
  public static ActivityPayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayListBinding)bind(component, view, R.layout.activity_pay_list);
  }
}
