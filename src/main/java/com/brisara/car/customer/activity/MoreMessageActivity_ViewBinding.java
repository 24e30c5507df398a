/*
 * Wires the submit button to MoreMessageActivity.onClick through a debouncing listener, so rapid
 * repeated taps are not all delivered, and clears that listener on unbind. The one-argument
 * constructor binds against the activity's window decor view.
 */
package com.brisara.car.customer.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisara.car.R;

public class MoreMessageActivity_ViewBinding implements Unbinder {
  private MoreMessageActivity target;

  private View view2131297321;

  public MoreMessageActivity_ViewBinding(MoreMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreMessageActivity_ViewBinding(final MoreMessageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view2131297321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreMessageActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131297321.setOnClickListener(null);
    view2131297321 = null;
  }
}
