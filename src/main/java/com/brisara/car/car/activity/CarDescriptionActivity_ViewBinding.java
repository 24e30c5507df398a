/*
 * Connects the tv_sure view, found under the activity's decor view, to
 * CarDescriptionActivity.onClick through a debouncing listener, and undoes that link on unbind.
 */
package com.brisara.car.car.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisara.car.R;

public class CarDescriptionActivity_ViewBinding implements Unbinder {
  private CarDescriptionActivity target;

  private View tvSureView;

  public CarDescriptionActivity_ViewBinding(CarDescriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarDescriptionActivity_ViewBinding(final CarDescriptionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, since target is cleared the first time. Clearing the listener drops
    // the view's reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
