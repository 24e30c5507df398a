/*
 * A Butter Knife binding that finds tv_sure and sends debounced clicks to the activity's onClick.
 * unbind removes the listener and clears both references, and it throws if called twice.
 */
package com.brisara.car.car.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisara.car.R;

public class PreviewPdfActivity_ViewBinding implements Unbinder {
  private PreviewPdfActivity target;

  /**
   * Kept so unbind can remove the click listener from the share button.
   */
  private View view2131297322;

  public PreviewPdfActivity_ViewBinding(PreviewPdfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreviewPdfActivity_ViewBinding(final PreviewPdfActivity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the layout has no tv_sure; the message names the onClick method.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    view2131297322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297322.setOnClickListener(null);
    view2131297322 = null;
  }
}
