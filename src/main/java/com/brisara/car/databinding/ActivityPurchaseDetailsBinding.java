/*
 * Gives typed fields for the views of activity_purchase_details: the llEdit LinearLayout, a
 * Navigation view, an NRecyclerView, and the tvAdd and tvFinish text views. The static inflate
 * methods create the views from the layout, and bind wraps an existing view tree. In both cases
 * the library creates the concrete binding, which supplies each view to the protected constructor.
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
import com.brisara.car.main.view.recyclerview.NRecyclerView;

public abstract class ActivityPurchaseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final Navigation navigation;

  @NonNull
  public final NRecyclerView nrecyclerview;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvFinish;

  /**
   * Each view is stored as given; _localFieldCount is forwarded to ViewDataBinding, which uses it
   * to size its table of observed objects.
   */
  protected ActivityPurchaseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEdit, Navigation navigation, NRecyclerView nrecyclerview, TextView tvAdd,
      TextView tvFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEdit = llEdit;
    this.navigation = navigation;
    this.nrecyclerview = nrecyclerview;
    this.tvAdd = tvAdd;
    this.tvFinish = tvFinish;
  }

  /**
   * Uses the default component; when root is given, the view is added to it only when attachToRoot
   * is true.
   */
  @NonNull
  public static ActivityPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPurchaseDetailsBinding>inflateInternal(inflater, R.layout.activity_purchase_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so layout attributes on the root have no
   * container to be resolved against.
   */
  @NonNull
  @Deprecated
  public static ActivityPurchaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPurchaseDetailsBinding>inflateInternal(inflater, R.layout.activity_purchase_details, null, false, component);
  }

  public static ActivityPurchaseDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding by layout id through the library; the cast holds when view is the root of
   * an activity_purchase_details tree.
   */
  @Deprecated
  public static ActivityPurchaseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPurchaseDetailsBinding)bind(component, view, R.layout.activity_purchase_details);
  }
}
