/*
 * Connects three clickable views of LoginActivity to its onClik method and detaches them on
 * unbind. Each view is looked up by id in the source view, must exist, and gets a debouncing
 * listener so rapid repeated taps collapse into one call.
 */
package com.brisara.common.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisara.car.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View countDownView;

  private View loginView;

  private View swatchView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the activity's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description names the bound method in the error raised if the view is missing.
    countDownView = view = Utils.findRequiredView(source, R.id.count_down_view, "method 'onClik'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClik(p0);
      }
    });
    loginView = view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClik'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClik(p0);
      }
    });
    swatchView = view = Utils.findRequiredView(source, R.id.tv_swatch, "method 'onClik'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClik(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws; clearing target and the listeners lets the activity and its views be
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    countDownView.setOnClickListener(null);
    countDownView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    swatchView.setOnClickListener(null);
    swatchView = null;
  }
}
