/*
 * Binds a HeaderPurchaseView to its inflated layout. The constructor looks up each row and the
 * content container by id, assigns them to the view's fields and wires tv_edit clicks to the
 * view's onClick. unbind reverses this by clearing the fields and the click listener; it can run
 * only once.
 */
package com.brisara.car.follow.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisara.car.R;
import com.brisara.car.car.view.DetailsView;

public class HeaderPurchaseView_ViewBinding implements Unbinder {
  private HeaderPurchaseView target;

  /**
   * Holds the tv_edit view so that unbind can remove the listener it was given.
   */
  private View view22ad;

  public HeaderPurchaseView_ViewBinding(HeaderPurchaseView target) {
    // The view itself is the source, so the ids are searched within its own hierarchy.
    this(target, target);
  }

  public HeaderPurchaseView_ViewBinding(final HeaderPurchaseView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view is not of the given
    // class. The description string names the field in that error.
    target.item_car = Utils.findRequiredViewAsType(source, R.id.item_car, "field 'item_car'", DetailsView.class);
    target.item_param = Utils.findRequiredViewAsType(source, R.id.item_param, "field 'item_param'", DetailsView.class);
    target.item_color = Utils.findRequiredViewAsType(source, R.id.item_color, "field 'item_color'", DetailsView.class);
    target.item_mileage = Utils.findRequiredViewAsType(source, R.id.item_mileage, "field 'item_mileage'", DetailsView.class);
    target.item_date = Utils.findRequiredViewAsType(source, R.id.item_date, "field 'item_date'", DetailsView.class);
    target.item_plateNumber = Utils.findRequiredViewAsType(source, R.id.item_plateNumber, "field 'item_plateNumber'", DetailsView.class);
    target.item_city = Utils.findRequiredViewAsType(source, R.id.item_city, "field 'item_city'", DetailsView.class);
    target.item_contacts = Utils.findRequiredViewAsType(source, R.id.item_contacts, "field 'item_contacts'", DetailsView.class);
    target.item_contacts_mobile = Utils.findRequiredViewAsType(source, R.id.item_contacts_mobile, "field 'item_contacts_mobile'", DetailsView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onClick'");
    view22ad = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so a quick
    // double tap on tv_edit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HeaderPurchaseView target = this.target;
    // A second unbind throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_car = null;
    target.item_param = null;
    target.item_color = null;
    target.item_mileage = null;
    target.item_date = null;
    target.item_plateNumber = null;
    target.item_city = null;
    target.item_contacts = null;
    target.item_contacts_mobile = null;
    target.ll_content = null;

    view22ad.setOnClickListener(null);
    view22ad = null;
  }
}
