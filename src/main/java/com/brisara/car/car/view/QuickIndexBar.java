/*
 * Draws the letters as equal bands down the view's height and maps touches to a band. touchIndex
 * holds the band under the finger: onTouchEvent updates it on down and move, calls the listener
 * only on a change, and resets it to -1 on up or cancel, while onDraw colours that letter blue.
 * setLetters also resets it, so a stale index can't outlive a new list.
 */
package com.brisara.car.car.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical column of letters. Touching or sliding over it reports the letter under the finger,
 * once each time it changes.
 */
public class QuickIndexBar extends View {

    private List<String> letters = new ArrayList<>();
    private Paint paint;
    private int touchIndex = -1;
    private OnLetterChangeListener onLetterChangeListener;

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);
    }

    public QuickIndexBar(Context context) {
        this(context, null);
    }

    public QuickIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        // Twelve scaled pixels, so the letters follow the user's font size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLetters(List<String> letters) {
        this.letters = letters;
        touchIndex = -1;
        invalidate();
    }

    public void setOnLetterChangeListener(OnLetterChangeListener onLetterChangeListener) {
        this.onLetterChangeListener = onLetterChangeListener;
    }

    /**
     * Example: a 520px tall bar with 26 letters gives 20px bands; the callers check for an empty
     * list first.
     */
    private float cellHeight() {
        return (float) getHeight() / letters.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (letters.isEmpty()) {
            return;
        }
        float cell = cellHeight();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == touchIndex ? Color.parseColor("#4f79e4") : Color.parseColor("#666666"));
            // Centres the text in its band: ascent is negative, so with cell 20, i 2, ascent -11
            // and descent 3 the centre 50 moves down 4 to y 54.
            float y = cell * i + cell / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(letters.get(i), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = (int) (event.getY() / cellHeight());
                // Clamps touches above or below the bar to the first or last letter, e.g. y -30
                // with 20px bands gives -1, clamped to 0.
                index = Math.max(0, Math.min(index, letters.size() - 1));
                if (index != touchIndex) {
                    touchIndex = index;
                    if (onLetterChangeListener != null) {
                        onLetterChangeListener.onLetterChange(letters.get(index));
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchIndex = -1;
                invalidate();
                break;
        }
        // Consuming the down keeps the move and up events coming.
        return true;
    }
}
