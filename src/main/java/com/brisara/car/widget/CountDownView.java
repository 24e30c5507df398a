/*
 * A TextView that counts down once per second on a main-thread Handler. start sets left and runs
 * tick at once; each tick draws the number and suffix in two colours, decrements left and posts
 * itself again. When a tick finds left at 0 it calls cancel, which is also how an early stop or a
 * detach ends the count: it drops pending ticks, zeroes left and restores the enabled state, text
 * and colour.
 */
package com.brisara.car.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * "Get code" button text. start() disables it and counts 60 seconds down as "<n><suffix>", then
 * shows the normal text again; cancel() ends the count at once.
 */
public class CountDownView extends TextView {

    private static final int SECONDS = 60;

    /**
     * Bound to the main looper, so every tick runs on the UI thread and may call setText directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String normalText = "获取验证码";
    private String countSuffix = "s后重新获取";
    private int normalColor;
    private int countColor;
    private int suffixColor;
    /**
     * Seconds still to show, decremented after each draw.
     */
    private int left;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Checked before drawing, so the tick posted after showing 1 finds left at 0 and ends
            // the count: the text runs from 60 down to 1 over 60 seconds.
            if (left <= 0) {
                cancel();
                return;
            }
            SpannableString text = new SpannableString(left + countSuffix);
            // Digit count of the number, e.g. 2 for 60 and 1 for 9, so the first span covers just
            // the number and the second covers the suffix.
            int n = String.valueOf(left).length();
            text.setSpan(new ForegroundColorSpan(countColor), 0, n, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(new ForegroundColorSpan(suffixColor), n, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(text);
            // Decrementing and reposting after the draw means start's synchronous first run shows
            // 60 at once, and each later run comes 1000 ms after the one before.
            left--;
            handler.postDelayed(this, 1000);
        }
    };

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Text set in XML becomes the idle text; an empty view gets the default instead.
        if (!TextUtils.isEmpty(getText())) {
            normalText = getText().toString();
        } else {
            setText(normalText);
        }
        // Until setStyle is called, all three colours equal the current text colour, so the
        // countdown looks like plain text.
        normalColor = countColor = suffixColor = getCurrentTextColor();
    }

    /**
     * Texts and colours: normalText in normalColor while idle; while counting, the number in
     * countColor followed by countSuffix in suffixColor.
     */
    public void setStyle(String normalText, int normalColor, int countColor, String countSuffix, int suffixColor) {
        this.normalText = normalText;
        this.normalColor = normalColor;
        this.countColor = countColor;
        this.countSuffix = countSuffix;
        this.suffixColor = suffixColor;
        // While counting, the new texts and colours show from the next tick on; only an idle view
        // is redrawn at once.
        if (left <= 0) {
            setText(normalText);
            setTextColor(normalColor);
        }
    }

    public void start() {
        // Dropping any pending tick first keeps a restart from running two chains, which would
        // count down by two each second.
        handler.removeCallbacks(tick);
        setEnabled(false);
        left = SECONDS;
        tick.run();
    }

    public void cancel() {
        handler.removeCallbacks(tick);
        left = 0;
        setEnabled(true);
        setText(normalText);
        setTextColor(normalColor);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the repost chain when the view leaves the window, so the Handler no longer holds
        // the Runnable and, through it, this view.
        cancel();
        super.onDetachedFromWindow();
    }
}
