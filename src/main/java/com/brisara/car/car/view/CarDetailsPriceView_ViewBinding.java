/*
 * Binds the gv_price grid of a CarDetailsPriceView by looking up a required view of that type in
 * the source view, and clears that field once on unbind.
 */
package com.brisara.car.car.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisara.car.R;
import com.brisara.car.main.view.GridViewForScroll;

public class CarDetailsPriceView_ViewBinding implements Unbinder {
  private CarDetailsPriceView target;

  @UiThread
  public CarDetailsPriceView_ViewBinding(CarDetailsPriceView target) {
    this(target, target);
  }

  @UiThread
  public CarDetailsPriceView_ViewBinding(CarDetailsPriceView target, View source) {
    this.target = target;

    target.gv_price = Utils.findRequiredViewAsType(source, R.id.gv_price, "field 'gv_price'", GridViewForScroll.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDetailsPriceView target = this.target;
    // Calling unbind a second time throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv_price = null;
  }
}
