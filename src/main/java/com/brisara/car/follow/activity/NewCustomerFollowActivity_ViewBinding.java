/*
 * Uses ButterKnife to find the submit view in the activity's window or in a given root view, and
 * sends its taps to the activity's onClick through a debouncing listener.
 */
package com.brisara.car.follow.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisara.car.R;

public class NewCustomerFollowActivity_ViewBinding implements Unbinder {
  private NewCustomerFollowActivity target;

  private View tvSubmitView;

  public NewCustomerFollowActivity_ViewBinding(NewCustomerFollowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewCustomerFollowActivity_ViewBinding(final NewCustomerFollowActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewCustomerFollowActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops the link from the view back to the activity once it is unbound.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
