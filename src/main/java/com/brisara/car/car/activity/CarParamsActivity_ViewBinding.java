/*
 * Wires clicks on tv_save to CarParamsActivity.onClick through a debouncing listener, and unbind
 * removes that listener and drops both references. Calling unbind a second time throws, because
 * target is already null.
 */
package com.brisara.car.car.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisara.car.R;

public class CarParamsActivity_ViewBinding implements Unbinder {
  private CarParamsActivity target;
  private View viewTvSave;

  public CarParamsActivity_ViewBinding(CarParamsActivity target) {
    // Uses the window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  public CarParamsActivity_ViewBinding(final CarParamsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if tv_save is absent; the text names the binding in that error.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewTvSave = view;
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


    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
