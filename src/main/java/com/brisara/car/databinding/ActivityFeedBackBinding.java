/*
 * Holds typed references to five views of the feedback layout and offers static inflate and bind
 * entry points that return the binding for R.layout.activity_feed_back. Each inflate overload ends
 * in ViewDataBinding.inflateInternal, and each bind overload ends in the base class lookup for
 * that layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so a concrete subclass locates the
 * views and hands them to the protected constructor, which stores each one once in a final field.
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
import com.brisara.car.main.view.Navigation;
import com.brisara.car.main.view.SwipeRefreshLayoutt;
import com.brisara.car.main.view.recyclerview.NNRecyclerView;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final Navigation navigation;
  @NonNull
  public final NNRecyclerView nnRecyclerView;
  @NonNull
  public final SwipeRefreshLayoutt swipeLayout;
  @NonNull
  public final TextView tvEmpty;
  @NonNull
  public final TextView tvShowInsert;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments are assigned by
   * position, so a subclass must pass them in exactly this parameter order.
   */
  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Navigation navigation, NNRecyclerView nnRecyclerView, SwipeRefreshLayoutt swipeLayout,
      TextView tvEmpty, TextView tvShowInsert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
    this.nnRecyclerView = nnRecyclerView;
    this.swipeLayout = swipeLayout;
    this.tvEmpty = tvEmpty;
    this.tvShowInsert = tvShowInsert;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both forms build the same
    // binding type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root, which then only supplies
    // layout parameters.
    return (ActivityFeedBackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and no layout
    // parameters taken from one.
    return (ActivityFeedBackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class lookup's result for this layout id to this type.
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
