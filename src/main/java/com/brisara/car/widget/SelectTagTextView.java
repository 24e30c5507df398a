/*
 * Sets up its whole look in code: blue 12sp single-line centred text on a light-blue rounded
 * background. It has only the one-argument constructor, so it is created in code and cannot be
 * inflated from XML.
 */
package com.brisara.car.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Filter chip shown for a chosen filter value; tapping it (the caller's listener) removes it.
 */
public class SelectTagTextView extends TextView {

    public SelectTagTextView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        // Converts 10 dp to pixels; at density 3.0 that is 30 px on each side, with no vertical
        // padding.
        int padding = (int) (10 * density);
        setPadding(padding, 0, padding, 0);
        setGravity(Gravity.CENTER);
        setTextSize(12);
        setSingleLine(true);
        setTextColor(Color.parseColor("#3682F2"));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#EAF2FE"));
        // A 15 dp radius gives fully round ends to a tag 30 dp high.
        background.setCornerRadius(15 * density);
        setBackground(background);
    }
}
