/*
 * Exposes the eight views of the fragment_passenger layout as final fields, every one marked
 * non-null; they include a RecyclerView and a custom SRefreshLayout. Instances come from the
 * inflate overloads or from bind on a tree already inflated from this layout. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated ones.
 * Each path reaches the data binding library with R.layout.fragment_passenger.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.main.view.srecyclerView.SRefreshLayout;

public abstract class FragmentPassengerBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout framePushStatus;

  @NonNull
  public final ImageView ivPushStatus;

  @NonNull
  public final LinearLayout linearLevels;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SRefreshLayout srefresh;

  @NonNull
  public final TextView tvPushStatus;

  @NonNull
  public final TextView tvUserIds;

  /**
   * Views must be passed in parameter order. tvPushStatus and tvUserIds share a type, so swapping
   * them would still compile but would put each view in the other's field.
   */
  protected FragmentPassengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout framePushStatus, ImageView ivPushStatus, LinearLayout linearLevels,
      LinearLayout linearSearch, RecyclerView recyclerview, SRefreshLayout srefresh,
      TextView tvPushStatus, TextView tvUserIds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framePushStatus = framePushStatus;
    this.ivPushStatus = ivPushStatus;
    this.linearLevels = linearLevels;
    this.linearSearch = linearSearch;
    this.recyclerview = recyclerview;
    this.srefresh = srefresh;
    this.tvPushStatus = tvPushStatus;
    this.tvUserIds = tvUserIds;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentPassengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPassengerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPassengerBinding>inflateInternal(inflater, R.layout.fragment_passenger, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPassengerBinding>inflateInternal(inflater, R.layout.fragment_passenger, null, false, component);
  }

  /**
   * Binds to an existing view tree using the default component; the tree must have been inflated
   * from fragment_passenger.
   */
  public static FragmentPassengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPassengerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPassengerBinding)bind(component, view, R.layout.fragment_passenger);
  }
}
