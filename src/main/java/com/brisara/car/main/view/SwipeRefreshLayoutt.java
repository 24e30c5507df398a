package com.brisara.car.main.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * The app's pull-to-refresh container in layouts; callers use only SwipeRefreshLayout's members.
 */
public class SwipeRefreshLayoutt extends SwipeRefreshLayout {

    public SwipeRefreshLayoutt(Context context) {
        super(context);
    }

    public SwipeRefreshLayoutt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
