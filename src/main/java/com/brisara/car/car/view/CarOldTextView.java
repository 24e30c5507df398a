/*
 * Styles a text label as one of two car tags, with the label text, background and text colour all
 * chosen from one boolean.
 */
package com.brisara.car.car.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.brisara.car.main.utils.CommonUtils;

public class CarOldTextView extends AppCompatTextView {
    public CarOldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets 5 dp of padding on the left and right and none on top and bottom. The label, background
     * colour and text colour are then picked from the same flag, so the three always agree.
     */
    public void isOld(boolean used) {
        int padding = CommonUtils.dp2px(getContext(), 5);
        setPadding(padding, 0, padding, 0);
        setText(used ? "二手车" : "新   车");
        setBackgroundColor(Color.parseColor(used ? "#F6E9E7" : "#E6F4D1"));
        setTextColor(Color.parseColor(used ? "#D66C65" : "#57A745"));
    }
}
