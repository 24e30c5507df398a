/*
 * Draws a column of index letters in equal-height cells and turns touches into a selected letter.
 * setLetterList supplies the letters and redraws. onTouchEvent maps the finger's y position to a
 * cell index and stores it in choose. It then notifies the listener, fills the overlay and
 * requests a redraw, and onDraw paints the chosen cell in the highlight colour. Lifting or
 * cancelling clears choose and hides the overlay, and the overlay and listener are both optional.
 */
package com.brisara.car.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical index of letters. Touching or dragging over a letter reports it and shows it in the
 * overlay TextView until the finger lifts.
 */
public class SideLetterBar extends View {

    private List<String> letters = new ArrayList<>();
    /**
     * Index of the highlighted letter, or -1 while no finger is down; comparing against it stops
     * repeated callbacks while the finger stays inside one cell.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView overlay;
    private OnLetterChangedListener onLetterChangedListener;

    public SideLetterBar(Context context) {
        this(context, null);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideLetterBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 12sp converted to pixels for this screen's density and font scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLetterList(List<String> letterList) {
        // A null list becomes an empty one, so onDraw and onTouchEvent can call isEmpty with no
        // null check; a non-null list is kept by reference.
        letters = letterList == null ? new ArrayList<String>() : letterList;
        invalidate();
    }

    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.onLetterChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        // Each letter gets an equal slice of the height; 26 letters in a 520px view give cells of
        // 20px.
        float cell = (float) getHeight() / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == choose ? Color.parseColor("#3682F2") : Color.parseColor("#666666"));
            // Centres the glyphs in the cell: ascent is negative, so subtracting half of descent
            // plus ascent moves the baseline below the cell middle, which for cell 20 and i 2 is
            // 50.
            float y = cell * i + cell / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(letters.get(i), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return false;
        }
        // Scales y from 0..height to 0..size; with height 520, 26 letters and y 130, index is 6.
        // Touches far enough outside the view give an index outside 0..size-1, which the check
        // below ignores.
        int index = (int) (event.getY() / getHeight() * letters.size());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Acts only when the finger enters a different valid cell, so the listener fires
                // once per letter change, not on every move event.
                if (index != choose && index >= 0 && index < letters.size()) {
                    choose = index;
                    String letter = letters.get(index);
                    if (onLetterChangedListener != null) {
                        onLetterChangedListener.onLetterChanged(letter);
                    }
                    if (overlay != null) {
                        overlay.setText(letter);
                        overlay.setVisibility(VISIBLE);
                    }
                    invalidate();
                }
                // Consuming the event keeps the rest of the gesture coming here even when the cell
                // did not change.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting lets the next touch report the same letter again and removes the
                // highlight.
                choose = -1;
                if (overlay != null) {
                    overlay.setVisibility(GONE);
                }
                invalidate();
                return true;
        }
        return true;
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }
}
