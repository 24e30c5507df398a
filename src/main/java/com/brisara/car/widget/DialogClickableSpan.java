package com.brisara.car.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable link text without underline; callers override onClick to open what the text names.
 */
public class DialogClickableSpan extends ClickableSpan {

    public DialogClickableSpan(String text, Context context) {
    }

    @Override
    public void onClick(View widget) {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
