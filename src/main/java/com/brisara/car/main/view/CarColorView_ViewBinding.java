/*
 * Links CarColorView's view fields to views in its inflated layout and sends clicks on the delete
 * icon to its onClick. The constructor looks each view up by id and fails if one is missing or of
 * the wrong type. unbind nulls those fields, detaches the click listener and can run only once.
 */
package com.brisara.car.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisara.car.R;

public class CarColorView_ViewBinding implements Unbinder {
  private CarColorView target;

  private View ivDelView;

  public CarColorView_ViewBinding(CarColorView target) {
    // The view itself is searched for its children, because the layout is inflated directly into
    // it.
    this(target, target);
  }

  public CarColorView_ViewBinding(final CarColorView target, View source) {
    this.target = target;

    target.view_body = Utils.findRequiredView(source, R.id.view_body, "field 'view_body'");
    target.view_inner = Utils.findRequiredView(source, R.id.view_inner, "field 'view_inner'");
    target.tv_body = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'tv_body'", TextView.class);
    target.tv_inner = Utils.findRequiredViewAsType(source, R.id.tv_inner, "field 'tv_inner'", TextView.class);
    View view;
    // The description names both the field and the click method, so an error for a missing view
    // reports both uses of it.
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'iv_del' and method 'onClick'");
    target.iv_del = Utils.castView(view, R.id.iv_del, "field 'iv_del'", ImageView.class);
    // A separate reference is kept so that unbind can still detach the listener after
    // target.iv_del is nulled.
    ivDelView = view;
    // ButterKnife's debouncing listener drops a click that comes before the previous one has been
    // reset on the main thread, so fast repeat taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarColorView target = this.target;
    // target is null after the first unbind, so a second call throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_body = null;
    target.view_inner = null;
    target.tv_body = null;
    target.tv_inner = null;
    target.iv_del = null;

    ivDelView.setOnClickListener(null);
    ivDelView = null;
  }
}
