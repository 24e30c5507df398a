/*
 * Binds the two text fields of a MultipleEditText and clears them again on unbind. A missing id or
 * wrong class makes the lookup throw. unbind may run only once, because the cleared target is used
 * as a flag.
 */
package com.brisara.car.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisara.car.R;

public class MultipleEditText_ViewBinding implements Unbinder {
  private MultipleEditText target;

  @UiThread
  public MultipleEditText_ViewBinding(MultipleEditText target) {
    // Searches the MultipleEditText's own children for both ids.
    this(target, target);
  }

  @UiThread
  public MultipleEditText_ViewBinding(MultipleEditText target, View source) {
    this.target = target;

    target.et_input0 = Utils.findRequiredViewAsType(source, R.id.et_input0, "field 'et_input0'", EditText.class);
    target.et_input1 = Utils.findRequiredViewAsType(source, R.id.et_input1, "field 'et_input1'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleEditText target = this.target;
    // A second unbind throws here, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_input0 = null;
    target.et_input1 = null;
  }
}
