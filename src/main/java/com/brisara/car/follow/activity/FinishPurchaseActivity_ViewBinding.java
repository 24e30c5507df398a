/*
 * Connects the submit view's clicks to FinishPurchaseActivity.onClick. The target and the view are
 * kept until unbind releases them.
 */
package com.brisara.car.follow.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisara.car.R;

public class FinishPurchaseActivity_ViewBinding implements Unbinder {
  private FinishPurchaseActivity target;

  private View tvSubmitView;

  public FinishPurchaseActivity_ViewBinding(FinishPurchaseActivity target) {
    // Uses the window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  public FinishPurchaseActivity_ViewBinding(final FinishPurchaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView looks up tv_submit under the given root.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, which helps avoid sending the end
    // request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FinishPurchaseActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listener is removed so the view no longer calls into the finished activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
