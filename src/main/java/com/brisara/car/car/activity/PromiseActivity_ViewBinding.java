/*
 * Connects PromiseActivity's tv_submit view to its onClick method and removes that link on unbind.
 * The one-argument constructor looks the view up in the window's decor view. Clicks go through
 * ButterKnife's debouncing listener, which drops a second click that arrives before the first has
 * been handled.
 */
package com.brisara.car.car.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisara.car.R;

public class PromiseActivity_ViewBinding implements Unbinder {
    private PromiseActivity target;

    private View tvSubmit;

    public PromiseActivity_ViewBinding(PromiseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PromiseActivity_ViewBinding(final PromiseActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if tv_submit is missing, and its message names the onClick
        // method that needed the view.
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        tvSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // unbind works once; a second call throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        tvSubmit.setOnClickListener(null);
        tvSubmit = null;
    }
}
