// Stand-in for SmartRefreshLayout 1.x (not served by any registry): a FrameLayout around its content.
// A pull down at the top (or autoRefresh) calls onRefresh; a pull up at the end, or a RecyclerView
// scrolled to its end, calls onLoadMore while enabled. finishRefresh/finishLoadMore end those states.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.view.ScrollingView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private final int touchSlop;
    private final int triggerDistance;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /**
     * Clears the flag at once with no animation, unlike the library, which first animates its
     * header closed.
     */
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    /**
     * Sets the refreshing state and calls onRefresh synchronously, before this method returns,
     * with no header animation or delay, unlike the library, which first animates its header open.
     */
    public boolean autoRefresh() {
        return startRefresh();
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    private boolean startRefresh() {
        if (refreshing || refreshListener == null) {
            return false;
        }
        refreshing = true;
        refreshListener.onRefresh(this);
        return true;
    }

    private void startLoadMore() {
        if (loading || !canLoadMore()) {
            return;
        }
        loading = true;
        loadMoreListener.onLoadMore(this);
    }

    private boolean canLoadMore() {
        return enableLoadMore && loadMoreListener != null && !refreshing;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View target = scrollTarget(this);
        if (target instanceof RecyclerView) {
            ((RecyclerView) target).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    private static View scrollTarget(View view) {
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = scrollTarget(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private boolean canPull(float dy) {
        View target = scrollTarget(this);
        if (dy > touchSlop) {
            return refreshListener != null && (target == null || !target.canScrollVertically(-1));
        }
        return dy < -touchSlop && canLoadMore() && (target == null || !target.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return canPull(ev.getY() - downY);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        View content = getChildAt(0);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (content != null && canPull(dy)) {
                    // Only the content view moves, by half the drag, and no header or footer view
                    // exists here, unlike the library, which draws a header and footer that follow
                    // the pull.
                    content.setTranslationY(dy / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    content.setTranslationY(0);
                }
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && canPull(dy)) {
                    if (dy >= triggerDistance) {
                        startRefresh();
                    } else if (dy <= -triggerDistance) {
                        startLoadMore();
                    }
                }
                return true;
        }
        return false;
    }
}
