/*
 * Clickable span drawn in the link colour; overriding updateDrawState without calling super leaves
 * the underline off.
 */
package com.brisara.finance.tools;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class NoUnderLineClickableSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
    }

}
