/*
 * Connects the view with id R.id.view to ClueCarBrandSelectActicity.onClick through ButterKnife's
 * DebouncingOnClickListener, and removes that link in unbind. The tv_unlimited header entry is
 * wired by the activity itself, not here. The one-argument constructor searches the window's decor
 * view, so the content layout must already be in place.
 */
package com.brisara.car.car.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisara.car.R;

public class ClueCarBrandSelectActicity_ViewBinding implements Unbinder {
    private ClueCarBrandSelectActicity target;

    private View view2131297373;

    @UiThread
    public ClueCarBrandSelectActicity_ViewBinding(ClueCarBrandSelectActicity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClueCarBrandSelectActicity_ViewBinding(final ClueCarBrandSelectActicity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the layout has no R.id.view, and the message names the onClick
        // method it was meant for.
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
