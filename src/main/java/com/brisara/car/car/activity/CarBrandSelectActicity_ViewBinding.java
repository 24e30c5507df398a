/*
 * Butter Knife binding for CarBrandSelectActicity that finds the view with id view under the given
 * root and sends its debounced clicks to the activity's onClick. unbind drops the listener and
 * both references, and a second call throws IllegalStateException.
 */
package com.brisara.car.car.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisara.car.R;

public class CarBrandSelectActicity_ViewBinding implements Unbinder {
  private CarBrandSelectActicity target;

  private View view2131297373;

  public CarBrandSelectActicity_ViewBinding(CarBrandSelectActicity target) {
    // Uses the window's decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CarBrandSelectActicity_ViewBinding(final CarBrandSelectActicity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.view, "method 'onClick'");
    view2131297373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297373.setOnClickListener(null);
    view2131297373 = null;
  }
}
