/*
 * Connects the send view's clicks to InsertFeedbackActivity.OnClick. The target and the view are
 * kept until unbind releases them.
 */
package com.brisara.car.feedback;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisara.car.R;

public class InsertFeedbackActivity_ViewBinding implements Unbinder {
  private InsertFeedbackActivity target;

  private View tvSendView;

  public InsertFeedbackActivity_ViewBinding(InsertFeedbackActivity target) {
    // Uses the window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  public InsertFeedbackActivity_ViewBinding(final InsertFeedbackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView looks up tv_send under the given root.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'OnClick'");
    tvSendView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, which helps avoid double
    // submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InsertFeedbackActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listener is removed so the view no longer calls into the finished activity.
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
