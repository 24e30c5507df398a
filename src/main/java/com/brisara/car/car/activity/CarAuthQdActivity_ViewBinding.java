/*
 * Links the tv_submit click to CarAuthQdActivity.save through a debouncing listener, keeping the
 * view so unbind can clear that listener; calling unbind twice throws.
 */
package com.brisara.car.car.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisara.car.R;

public class CarAuthQdActivity_ViewBinding implements Unbinder {
  private CarAuthQdActivity target;

  private View view2131297321;

  public CarAuthQdActivity_ViewBinding(CarAuthQdActivity target) {
    // Finds the submit view under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CarAuthQdActivity_ViewBinding(final CarAuthQdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'save'");
    view2131297321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297321.setOnClickListener(null);
    view2131297321 = null;
  }
}
