/*
 * A Butter Knife binding that finds tv_save in the activity's view tree and forwards debounced
 * clicks to save. unbind detaches the listener and drops both references; calling it a second time
 * throws.
 */
package com.brisara.car.car.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisara.car.R;

public class OtherMessageActivity_ViewBinding implements Unbinder {
  private OtherMessageActivity target;

  /**
   * Kept so unbind can remove the click listener from the save view.
   */
  private View view2131297307;

  public OtherMessageActivity_ViewBinding(OtherMessageActivity target) {
    // Uses the window's decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public OtherMessageActivity_ViewBinding(final OtherMessageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'save'");
    view2131297307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a second call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297307.setOnClickListener(null);
    view2131297307 = null;
  }
}
