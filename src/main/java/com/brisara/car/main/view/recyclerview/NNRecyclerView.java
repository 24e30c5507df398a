/*
 * Adds load-more to NRecyclerView. A scroll listener watches for downward scrolls that bring the
 * wrapped adapter's last row into view. It then sets loading and, in a posted Runnable, shows the
 * spinner footer through WrapAdapter.setFooter and calls onLoadMore. loading blocks further
 * requests until the caller calls stopLoadMore, which clears it and hides the footer.
 */
package com.brisara.car.main.view.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * NRecyclerView that asks for more when scrolled to its last row: a loading footer shows and
 * onLoadMore runs; stopLoadMore hides the footer and allows the next request.
 */
public class NNRecyclerView extends NRecyclerView {

    private OnLoadMoreListener onLoadMoreListener;
    /**
     * True from the moment a load is triggered until stopLoadMore.
     */
    private boolean loading;
    private final View footer;

    public NNRecyclerView(Context context) {
        this(context, null);
    }

    public NNRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NNRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        FrameLayout frame = new FrameLayout(context);
        ProgressBar progressBar = new ProgressBar(context);
        // 32dp converted to pixels for the spinner's square size.
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        frame.addView(progressBar, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        footer = frame;
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Triggers only on downward scrolls, while idle, with a listener, an adapter and a
                // LinearLayoutManager whose last visible row can be read.
                if (dy <= 0 || loading || onLoadMoreListener == null || wrapAdapter == null
                        || !(getLayoutManager() instanceof LinearLayoutManager)) {
                    return;
                }
                int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
                // The wrapper's count includes headers and a shown footer; with 2 headers and 10
                // rows the last position is 11.
                if (last >= wrapAdapter.getItemCount() - 1) {
                    loading = true;
                    // Posted because RecyclerView does not allow adapter changes while it is
                    // scrolling or computing a layout.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (wrapAdapter != null) {
                                wrapAdapter.setFooter(footer, true);
                            }
                            onLoadMoreListener.onLoadMore();
                        }
                    });
                }
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Callers need this after each onLoadMore, on failure too, or no further load is requested.
     */
    public void stopLoadMore() {
        loading = false;
        if (wrapAdapter != null) {
            wrapAdapter.setFooter(footer, false);
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
