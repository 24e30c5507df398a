/*
 * Gives a text view a fixed button look. Every constructor funnels into init after super, which
 * sets a height of ViewUtils.getPixels(44), the btn_submit_bg2 background, white 18sp text and
 * centred gravity. Because init runs after the XML attributes are applied, these values override
 * any matching attributes from a layout.
 */
package com.brisara.finance.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

import com.brisara.car.R;
import com.brisara.finance.utils.ViewUtils;

public class CommonButton2 extends AppCompatTextView {
    public CommonButton2(Context context) {
        super(context);
        init();
    }

    public CommonButton2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommonButton2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setHeight(ViewUtils.getPixels(44));
        setBackgroundResource(R.drawable.btn_submit_bg2);
        setTextColor(Color.WHITE);
        setTextSize(18);
        setGravity(Gravity.CENTER);
    }
}
