/*
 * Connects CarLevel2Activity's tv_submit view to its onClick method and detaches it again on
 * unbind. The one-argument constructor searches the activity's whole window, and findRequiredView
 * fails if tv_submit is absent.
 */
package com.brisara.car.car.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisara.car.R;

public class CarLevel2Activity_ViewBinding implements Unbinder {
  private CarLevel2Activity target;

  /**
   * Kept so that unbind can remove the listener installed here.
   */
  private View viewTvSubmit;

  public CarLevel2Activity_ViewBinding(CarLevel2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarLevel2Activity_ViewBinding(final CarLevel2Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    viewTvSubmit = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before
    // forwarding to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
