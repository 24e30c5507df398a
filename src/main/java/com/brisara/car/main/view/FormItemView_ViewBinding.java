/*
 * Binds the thirteen subviews of a FormItemView layout to the target's fields, and clears them
 * again on unbind. Each field is filled through Utils.findRequiredViewAsType, which throws if an
 * id is missing from the source hierarchy or has a different view class. The stored target works
 * as a one-shot flag: unbind nulls it first, so a second unbind is rejected.
 */
package com.brisara.car.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisara.car.R;

public class FormItemView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. Null means the bindings have already been
   * released.
   */
  private FormItemView target;

  @UiThread
  public FormItemView_ViewBinding(FormItemView target) {
    // Uses the FormItemView as its own source, so every id is searched inside that view's inflated
    // children.
    this(target, target);
  }

  @UiThread
  public FormItemView_ViewBinding(FormItemView target, View source) {
    this.target = target;

    // The quoted field description is only used in the exception message when the lookup fails.
    target.tv_isMust = Utils.findRequiredViewAsType(source, R.id.tv_isMust, "field 'tv_isMust'", TextView.class);
    target.tv_item = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tv_item'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_go = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'iv_go'", ImageView.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.sigleChoice = Utils.findRequiredViewAsType(source, R.id.sigleChoice, "field 'sigleChoice'", ChoiceView.class);
    target.ll_multiplechoice = Utils.findRequiredViewAsType(source, R.id.ll_multiplechoice, "field 'll_multiplechoice'", LinearLayout.class);
    target.multiplechoice_1 = Utils.findRequiredViewAsType(source, R.id.multiplechoice_1, "field 'multiplechoice_1'", MultipleChoice.class);
    target.multiplechoice_2 = Utils.findRequiredViewAsType(source, R.id.multiplechoice_2, "field 'multiplechoice_2'", MultipleChoice.class);
    target.tv_click = Utils.findRequiredViewAsType(source, R.id.tv_click, "field 'tv_click'", TextView.class);
    target.ll_remark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'll_remark'", LinearLayout.class);
    target.tv_remark_title = Utils.findRequiredViewAsType(source, R.id.tv_remark_title, "field 'tv_remark_title'", TextView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormItemView target = this.target;
    // Calling unbind twice throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes, so a second unbind fails even if the first is interrupted
    // partway.
    this.target = null;

    // Nulling each reference lets the views be collected while the FormItemView object itself may
    // live on.
    target.tv_isMust = null;
    target.tv_item = null;
    target.tv_content = null;
    target.iv_go = null;
    target.et_input = null;
    target.sigleChoice = null;
    target.ll_multiplechoice = null;
    target.multiplechoice_1 = null;
    target.multiplechoice_2 = null;
    target.tv_click = null;
    target.ll_remark = null;
    target.tv_remark_title = null;
    target.et_remark = null;
  }
}
