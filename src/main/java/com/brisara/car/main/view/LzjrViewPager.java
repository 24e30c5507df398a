/*
 * A ViewPager that switches a linked SwipeRefreshLayout off while the pager is being dragged, and
 * back on when the touch ends or is cancelled. The link is optional: until setSwipeRefreshLayout
 * is called, every branch skips the layout. The touch listener only observes events and never
 * consumes them, so paging itself works as usual.
 */
package com.brisara.car.main.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class LzjrViewPager extends ViewPager {
    /**
     * May stay null. Each use is guarded by a null check.
     */
    private SwipeRefreshLayout mSwipeLayout;

    public LzjrViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Installed once in the constructor, so it applies no matter when the refresh layout is
        // linked.
        setViewPagerTouchListener();
    }

    /**
     * Can be called at any time. The next touch event then starts toggling this layout.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout mSwipeLayout) {
        this.mSwipeLayout = mSwipeLayout;
    }

    private void setViewPagerTouchListener() {
        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // Re-enables refresh when the finger lifts, so a drag never leaves
                    // pull-to-refresh switched off.
                    case MotionEvent.ACTION_UP:
                        if (mSwipeLayout != null) {
                            mSwipeLayout.setEnabled(true);
                        }
                        break;
                    // A cancelled gesture is handled like a lift, so refresh is re-enabled there
                    // too.
                    case MotionEvent.ACTION_CANCEL:
                        if (mSwipeLayout != null) {
                            mSwipeLayout.setEnabled(true);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float x = event.getX();
                        if (mSwipeLayout != null) {
                            // True for any x other than exactly 0, so during almost every move
                            // refresh is switched off.
                            if (Math.abs(x) > 0) {
                                mSwipeLayout.setEnabled(false);
                            } else {
                                mSwipeLayout.setEnabled(true);
                            }
                        }
                        break;
                    default:
                        break;
                }
                // Returns false, so the event still reaches the ViewPager's own touch handling and
                // paging is not blocked.
                return false;
            }
        });
    }

}
