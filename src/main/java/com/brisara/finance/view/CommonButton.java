/*
 * A submit button with a fixed look. Every constructor ends in init, which sets a 44 dp height,
 * white centred text and a background that changes with the enabled state.
 */
package com.brisara.finance.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

import com.brisara.car.R;
import com.brisara.finance.utils.ViewUtils;

public class CommonButton extends AppCompatTextView {
    public CommonButton(Context context) {
        super(context);
        init();
    }

    public CommonButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CommonButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * As CommonButton2, but greyed (btn_submit_bg3) while disabled.
     */
    private void init() {
        setHeight(ViewUtils.getPixels(44));
        StateListDrawable bg = new StateListDrawable();
        // StateListDrawable uses the first entry whose state set matches. The disabled entry must
        // therefore come before the empty set, which matches every state; in the other order, the
        // grey look would never show.
        bg.addState(new int[]{-android.R.attr.state_enabled}, ContextCompat.getDrawable(getContext(), R.drawable.btn_submit_bg3));
        bg.addState(new int[]{}, ContextCompat.getDrawable(getContext(), R.drawable.btn_submit_bg2));
        setBackground(bg);
        setTextColor(Color.WHITE);
        // setTextSize with a single argument takes sp units.
        setTextSize(18);
        setGravity(Gravity.CENTER);
    }
}
