/*
 * Wires the sell screen's submit button to CarSellActivity.onClick through ButterKnife, using a
 * debouncing listener so rapid repeated taps are filtered, and releases that wiring in unbind.
 */
package com.brisara.car.car.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisara.car.R;

public class CarSellActivity_ViewBinding implements Unbinder {
  private CarSellActivity target;

  private View tvSubmitView;

  public CarSellActivity_ViewBinding(CarSellActivity target) {
    // Binds against the activity's decor view, so tv_submit must exist in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public CarSellActivity_ViewBinding(final CarSellActivity target, View source) {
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
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
