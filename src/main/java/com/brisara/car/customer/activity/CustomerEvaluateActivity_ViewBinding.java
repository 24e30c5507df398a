/*
 * Connects tv_submit to CustomerEvaluateActivity.onClick through a DebouncingOnClickListener,
 * where the tv_submit case runs save, and removes that listener in unbind.
 */
package com.brisara.car.customer.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisara.car.R;

public class CustomerEvaluateActivity_ViewBinding implements Unbinder {
  private CustomerEvaluateActivity target;

  private View view2131297321;

  public CustomerEvaluateActivity_ViewBinding(CustomerEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerEvaluateActivity_ViewBinding(final CustomerEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the source has no tv_submit, so the layout must contain that
    // view.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view2131297321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first means a second unbind call throws instead of touching the view again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297321.setOnClickListener(null);
    view2131297321 = null;
  }
}
