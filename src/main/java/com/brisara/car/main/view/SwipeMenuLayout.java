/*
 * Lays the first child out at the full width and the remaining children side by side after it. It
 * reveals that menu by scrolling the whole layout sideways by up to menuWidth, which onMeasure
 * sums from the menu children's widths. onLayout, the drag in onTouchEvent and the animation all
 * use menuWidth as the scroll limit. onInterceptTouchEvent takes the gesture from the children
 * once the finger has moved sideways past the touch slop. onTouchEvent then follows the finger and
 * settles open or closed on release, and expanded keeps the target state so a later layout pass
 * restores it.
 */
package com.brisara.car.main.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Row whose first child is the content and whose other children form a menu to its right. A
 * sideways drag, smoothExpand() or smoothClose() slides the menu in or out.
 */
public class SwipeMenuLayout extends ViewGroup {

    private final int touchSlop;
    private int menuWidth;
    /**
     * Target state set by smoothExpand and smoothClose, reapplied as the scroll position by
     * onLayout.
     */
    private boolean expanded;
    private float downX;
    private float lastX;
    private boolean dragging;
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        // Reset before summing because measuring can run several times per layout.
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (i == 0) {
                // The content gets exactly the layout's width, so the menu starts just past the
                // right edge.
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            } else {
                // Menu children are sized from their own layout width and capped at the layout's
                // width when they wrap their content.
                child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0, child.getLayoutParams().width), heightMeasureSpec);
                menuWidth += child.getMeasuredWidth();
            }
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Every child fills the layout's height and follows the previous one, so with
            // full-width content the menu lies off-screen until scrolled.
            child.layout(left, 0, left + child.getMeasuredWidth(), height);
            left += child.getMeasuredWidth();
        }
        // Skipped during an animation so a layout pass does not snap the scroll away mid-slide.
        if (animator == null || !animator.isRunning()) {
            scrollTo(expanded ? menuWidth : 0, 0);
        }
    }

    public void smoothExpand() {
        expanded = true;
        animateTo(menuWidth);
    }

    public void smoothClose() {
        expanded = false;
        animateTo(0);
    }

    private void animateTo(int x) {
        // Cancelling first keeps two animators from driving scrollTo at once.
        if (animator != null) {
            animator.cancel();
        }
        if (getScrollX() == x) {
            return;
        }
        // Starts from the current scroll, which may be part-way after a drag, e.g. from 80 to a
        // menuWidth of 200 in 200 ms.
        animator = ValueAnimator.ofInt(getScrollX(), x);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        animator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance is tested, so vertical moves never start a drag here.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    lastX = ev.getX();
                    // Keeps a scrolling parent from taking the gesture once the drag has begun.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        // Returning true sends a cancel to the children and routes the rest of the gesture to
        // onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left scrolls further open: scroll 50, lastX 300 and x 280 give
                // 70, clamped to 0..menuWidth below.
                int x = (int) (getScrollX() + lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Settles on the nearer side: with menuWidth 200, a scroll of 101 opens and 100
                // closes.
                if (getScrollX() > menuWidth / 2) {
                    smoothExpand();
                } else {
                    smoothClose();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
