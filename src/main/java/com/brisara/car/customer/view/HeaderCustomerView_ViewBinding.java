/*
 * Connects HeaderCustomerView to the views of its inflated layout. The constructor looks up
 * thirteen child views by id and stores each in the matching field of the target. It also gives
 * tv_mobile and tv_add debounced click listeners that forward to target.onClick. unbind reverses
 * this once: it nulls the fields and detaches those two listeners.
 */
package com.brisara.car.customer.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisara.car.R;
import com.brisara.car.car.view.tagview.TagListView;
import com.brisara.car.main.view.FormItemView;

public class HeaderCustomerView_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private HeaderCustomerView target;

  /**
   * Holds the tv_mobile view apart from the target's field, so unbind can still reach it and
   * remove its listener after that field is nulled.
   */
  private View view2131297246;

  /**
   * Serves the same purpose for the tv_add view.
   */
  private View view2131297143;

  public HeaderCustomerView_ViewBinding(HeaderCustomerView target) {
    // The target view is also the root searched for its children.
    this(target, target);
  }

  public HeaderCustomerView_ViewBinding(final HeaderCustomerView target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw IllegalStateException, quoting the description string,
    // when the id is missing or the view has another type.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_mobile, "field 'tv_mobile' and method 'onClick'");
    target.tv_mobile = Utils.castView(view, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    view2131297246 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession and passes the
    // clicked view to onClick, whose id switch picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_souse = Utils.findRequiredViewAsType(source, R.id.tv_souse, "field 'tv_souse'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.ll_cars = Utils.findRequiredViewAsType(source, R.id.ll_cars, "field 'll_cars'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onClick'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    view2131297143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_color = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tv_color'", TextView.class);
    target.item_other = Utils.findRequiredViewAsType(source, R.id.item_other, "field 'item_other'", FormItemView.class);
    target.tagListView = Utils.findRequiredViewAsType(source, R.id.tagListView, "field 'tagListView'", TagListView.class);
    target.fl_business = Utils.findRequiredViewAsType(source, R.id.fl_business, "field 'fl_business'", FrameLayout.class);
    target.tv_push_state = Utils.findRequiredViewAsType(source, R.id.tv_push_state, "field 'tv_push_state'", TextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    target.tv_push = Utils.findRequiredViewAsType(source, R.id.tv_push, "field 'tv_push'", TextView.class);
  }

  @Override
  public void unbind() {
    HeaderCustomerView target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_mobile = null;
    target.tv_souse = null;
    target.ll_content = null;
    target.ll_cars = null;
    target.tv_add = null;
    target.tv_color = null;
    target.item_other = null;
    target.tagListView = null;
    target.fl_business = null;
    target.tv_push_state = null;
    target.tv_share = null;
    target.tv_push = null;

    // Listeners are cleared through the saved references because the target's own fields were
    // already nulled above.
    view2131297246.setOnClickListener(null);
    view2131297246 = null;
    view2131297143.setOnClickListener(null);
    view2131297143 = null;
  }
}
