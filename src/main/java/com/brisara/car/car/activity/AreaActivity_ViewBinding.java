/*
 * Links the R.id.view click to AreaActivity.onClick through a debouncing listener, keeping the
 * view so unbind can remove that listener; calling unbind a second time throws.
 */
package com.brisara.car.car.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisara.car.R;

public class AreaActivity_ViewBinding implements Unbinder {
  private AreaActivity target;

  private View view2131297373;

  public AreaActivity_ViewBinding(AreaActivity target) {
    // Uses the activity window's decor view as the root for finding the bound view.
    this(target, target.getWindow().getDecorView());
  }

  public AreaActivity_ViewBinding(final AreaActivity target, View source) {
    this.target = target;

    View view;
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
