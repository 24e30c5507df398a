/*
 * Gives typed, final references to eight views of the activity_mycar_list screen, of mixed types
 * that include a DropDownMenu, an NNRecyclerView and a SwipeRefreshLayoutt. The inflate overloads
 * build the tree from R.layout.activity_mycar_list, and bind wraps an existing one. Both return an
 * instance whose protected constructor fills the fields. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.main.view.Navigation;
import com.brisara.car.main.view.SwipeRefreshLayoutt;
import com.brisara.car.main.view.recyclerview.NNRecyclerView;
import com.yyydjk.library.DropDownMenu;

public abstract class ActivityMycarListBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor, so it always refers to the view
   * found for it when the binding was built.
   */
  @NonNull
  public final DropDownMenu dropDownMenu;

  @NonNull
  public final LinearLayout linearSelect;

  @NonNull
  public final Navigation navigation;

  @NonNull
  public final NNRecyclerView nnRecyclerView;

  @NonNull
  public final RelativeLayout relateSelector;

  @NonNull
  public final SwipeRefreshLayoutt swipeLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvReset;

  /**
   * Parameters after _localFieldCount are sorted by field name. tvEmpty and tvReset share the
   * TextView type, so swapping them would still compile.
   */
  protected ActivityMycarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DropDownMenu dropDownMenu, LinearLayout linearSelect, Navigation navigation,
      NNRecyclerView nnRecyclerView, RelativeLayout relateSelector,
      SwipeRefreshLayoutt swipeLayout, TextView tvEmpty, TextView tvReset) {
    // The component, root and observed-field count reach ViewDataBinding before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDownMenu = dropDownMenu;
    this.linearSelect = linearSelect;
    this.navigation = navigation;
    this.nnRecyclerView = nnRecyclerView;
    this.relateSelector = relateSelector;
    this.swipeLayout = swipeLayout;
    this.tvEmpty = tvEmpty;
    this.tvReset = tvReset;
  }

  @NonNull
  public static ActivityMycarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component, null unless the app set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMycarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<ActivityMycarListBinding>inflateInternal(inflater, R.layout.activity_mycar_list, null, false, component);
  }

  @NonNull
  public static ActivityMycarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMycarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMycarListBinding>inflateInternal(inflater, R.layout.activity_mycar_list, root, attachToRoot, component);
  }

  public static ActivityMycarListBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated activity_mycar_list tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMycarListBinding bind(@NonNull View view, @Nullable Object component) {
    // The general ViewDataBinding that bind returns for this layout id is cast to this type.
    return (ActivityMycarListBinding)bind(component, view, R.layout.activity_mycar_list);
  }
}
