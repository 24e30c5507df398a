/*
 * Connects bt_sure to NewDealerActivity.onClick through a DebouncingOnClickListener, the same
 * handler that serves the province-city row. unbind clears the listener and both references.
 */
package com.brisara.car.login.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisara.car.R;

public class NewDealerActivity_ViewBinding implements Unbinder {
  private NewDealerActivity target;

  /**
   * Held so that unbind can detach the listener from bt_sure.
   */
  private View view2131296354;

  @UiThread
  public NewDealerActivity_ViewBinding(NewDealerActivity target) {
    // Searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDealerActivity_ViewBinding(final NewDealerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_sure, "method 'onClick'");
    view2131296354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Guards against unbinding twice, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296354.setOnClickListener(null);
    view2131296354 = null;
  }
}
