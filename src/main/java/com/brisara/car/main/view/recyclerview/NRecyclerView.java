/*
 * RecyclerView that wraps any adapter set on it in a WrapAdapter sharing this view's header list,
 * so headers added later appear without a new adapter. When an empty view is set, it is swapped
 * with the list. updateEmptyView runs after setAdapter, addHeaderView, setEmptyView and every
 * change the wrapped adapter reports.
 */
package com.brisara.car.main.view.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView (vertical list by default) with header rows above the adapter's rows and an
 * optional view shown instead of the list while there is nothing to show.
 */
public class NRecyclerView extends RecyclerView {

    /**
     * The same list object goes to each WrapAdapter, so adding here changes the wrapper's count
     * directly.
     */
    private final List<View> headers = new ArrayList<>();
    /**
     * Package-visible so NNRecyclerView can reach the footer and counts; null while no adapter is
     * set.
     */
    WrapAdapter wrapAdapter;
    private View emptyView;

    public NRecyclerView(Context context) {
        this(context, null);
    }

    public NRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A layout manager given through XML attributes is kept; otherwise rows stack vertically.
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter, headers, new Runnable() {
            @Override
            public void run() {
                updateEmptyView();
            }
        });
        super.setAdapter(wrapAdapter);
        updateEmptyView();
    }

    public void addHeaderView(View view) {
        headers.add(view);
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
        updateEmptyView();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (emptyView == null) {
            return;
        }
        // Headers alone count as content, and the footer is not counted.
        boolean empty = headers.isEmpty() && (wrapAdapter == null || wrapAdapter.getInnerCount() == 0);
        emptyView.setVisibility(empty ? VISIBLE : GONE);
        setVisibility(empty ? GONE : VISIBLE);
    }
}
