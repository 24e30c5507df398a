/*
 * Binds the ll_content field of a CarBodySelector by looking up a required LinearLayout in the
 * source view, and clears that field once on unbind.
 */
package com.brisara.car.car.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisara.car.R;

public class CarBodySelector_ViewBinding implements Unbinder {
  private CarBodySelector target;

  @UiThread
  public CarBodySelector_ViewBinding(CarBodySelector target) {
    this(target, target);
  }

  @UiThread
  public CarBodySelector_ViewBinding(CarBodySelector target, View source) {
    this.target = target;

    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarBodySelector target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_content = null;
  }
}
