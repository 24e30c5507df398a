/*
 * Links the tv_submit view, found under the activity's decor view, to CarEvaluateActivity.save
 * through a debouncing listener, which filters out repeated taps arriving together.
 */
package com.brisara.car.car.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisara.car.R;

public class CarEvaluateActivity_ViewBinding implements Unbinder {
  private CarEvaluateActivity target;

  private View tvSubmitView;

  public CarEvaluateActivity_ViewBinding(CarEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarEvaluateActivity_ViewBinding(final CarEvaluateActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'save'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws because target is nulled on the first call. Removing the
    // listener lets the activity be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
