package com.brisara.finance.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The car side's countdown text (start/cancel) under the name the finance layouts use.
 */
public class CountDownView extends com.brisara.car.widget.CountDownView {

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
