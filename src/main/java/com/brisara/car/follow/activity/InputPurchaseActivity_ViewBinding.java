/*
 * Wires the tv_submit click to the activity's onClick through a debouncing listener, so rapid
 * repeat taps are dropped. unbind removes the listener and clears both references, and a second
 * unbind throws.
 */
package com.brisara.car.follow.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisara.car.R;

public class InputPurchaseActivity_ViewBinding implements Unbinder {
  private InputPurchaseActivity target;

  private View tvSubmitView;

  public InputPurchaseActivity_ViewBinding(InputPurchaseActivity target) {
    // Uses the window's decor view as the root in which tv_submit must be found.
    this(target, target.getWindow().getDecorView());
  }

  public InputPurchaseActivity_ViewBinding(final InputPurchaseActivity target, View source) {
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
    InputPurchaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
