/*
 * Connects the view with id R.id.view to CarSyncSeriesActivity.onClick through ButterKnife's
 * DebouncingOnClickListener, and undoes that in unbind. The one-argument constructor searches the
 * activity window's decor view, so the layout must already be set. The view is kept in a field
 * only so unbind can remove its listener.
 */
package com.brisara.car.car.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisara.car.R;

public class CarSyncSeriesActivity_ViewBinding implements Unbinder {
    private CarSyncSeriesActivity target;

    private View view2131297373;

    @UiThread
    public CarSyncSeriesActivity_ViewBinding(CarSyncSeriesActivity target) {
        // Delegates to the two-argument constructor with the whole window as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarSyncSeriesActivity_ViewBinding(final CarSyncSeriesActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.view, "method 'onClick'");
        view2131297373 = view;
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
        // A second unbind throws, so unbind may run only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        view2131297373.setOnClickListener(null);
        view2131297373 = null;
    }
}
