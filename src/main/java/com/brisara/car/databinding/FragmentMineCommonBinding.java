/*
 * Gives typed access to the views of the fragment_mine_common layout through public final fields
 * set by the protected constructor. Instances come from the inflate overloads, which inflate that
 * layout and bind it together, or from bind, which wraps a tree already inflated from it. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones. Each path therefore reaches the data binding library with
 * R.layout.fragment_mine_common.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMineCommonBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final Navigation navigation;

  @Nullable
  public final SmartRefreshLayout refreshLayout1;

  @Nullable
  public final TextView tvAbout;

  @Nullable
  public final TextView tvGjUnused;

  @Nullable
  public final TextView tvKsUnused;

  @Nullable
  public final TextView tvMobile;

  @Nullable
  public final TextView tvMsg;

  @Nullable
  public final TextView tvOut;

  @Nullable
  public final TextView tvRealName;

  @Nullable
  public final TextView tvWbUnused;

  /**
   * A concrete subclass passes in the views it found in the inflated tree. They are stored
   * unchanged and cannot be reassigned.
   */
  protected FragmentMineCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Navigation navigation, SmartRefreshLayout refreshLayout1, TextView tvAbout,
      TextView tvGjUnused, TextView tvKsUnused, TextView tvMobile, TextView tvMsg, TextView tvOut,
      TextView tvRealName, TextView tvWbUnused) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigation = navigation;
    this.refreshLayout1 = refreshLayout1;
    this.tvAbout = tvAbout;
    this.tvGjUnused = tvGjUnused;
    this.tvKsUnused = tvKsUnused;
    this.tvMobile = tvMobile;
    this.tvMsg = tvMsg;
    this.tvOut = tvOut;
    this.tvRealName = tvRealName;
    this.tvWbUnused = tvWbUnused;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentMineCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineCommonBinding>inflateInternal(inflater, R.layout.fragment_mine_common, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view takes no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static FragmentMineCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineCommonBinding>inflateInternal(inflater, R.layout.fragment_mine_common, null, false, component);
  }

  /**
   * The view passed in must be the root of a fragment_mine_common tree, because that layout id is
   * what the library binds against.
   */
  public static FragmentMineCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineCommonBinding)bind(component, view, R.layout.fragment_mine_common);
  }
}
