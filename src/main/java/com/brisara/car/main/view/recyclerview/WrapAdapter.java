/*
 * Presents header rows, then the inner adapter's rows, then one footer row while footerShown is
 * true, as one list. View types tell them apart: header i gets TYPE_HEADER minus i, the footer
 * gets TYPE_FOOTER, and inner rows keep the inner adapter's types. Those inner types must stay out
 * of these negative ranges. While attached to a RecyclerView it observes the inner adapter and
 * turns any change into a full notifyDataSetChanged plus the onChanged callback.
 */
package com.brisara.car.main.view.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Wraps an adapter with header rows before it and an optional footer row after it, for
 * NRecyclerView and NNRecyclerView. The wrapped adapter keeps its own positions.
 */
class WrapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Far-apart negative values; header types count down from here, one per header.
     */
    private static final int TYPE_HEADER = -100000;
    private static final int TYPE_FOOTER = -200000;

    @SuppressWarnings("rawtypes")
    private final RecyclerView.Adapter inner;
    private final List<View> headers;
    private View footer;
    private boolean footerShown;
    private final RecyclerView.AdapterDataObserver observer;

    @SuppressWarnings("rawtypes")
    WrapAdapter(RecyclerView.Adapter inner, List<View> headers, final Runnable onChanged) {
        this.inner = inner;
        this.headers = headers;
        observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Every change kind becomes a full refresh, since inner positions are shifted by
                // the headers here.
                notifyDataSetChanged();
                onChanged.run();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                onChanged();
            }
        };
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Observing only while attached means the inner adapter drops its reference to this
        // wrapper once it is detached.
        inner.registerAdapterDataObserver(observer);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        inner.unregisterAdapterDataObserver(observer);
    }

    int getInnerCount() {
        return inner.getItemCount();
    }

    /**
     * The view is stored on every call, but rows refresh only when the shown state flips.
     */
    void setFooter(View footer, boolean shown) {
        this.footer = footer;
        if (footerShown != shown) {
            footerShown = shown;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return headers.size() + inner.getItemCount() + (footerShown ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) {
            // With 3 headers, position 2 gets type -100002.
            return TYPE_HEADER - position;
        }
        int p = position - headers.size();
        // Past the inner rows only the footer can remain, as getItemCount adds it only when shown.
        if (p >= inner.getItemCount()) {
            return TYPE_FOOTER;
        }
        return inner.getItemViewType(p);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == TYPE_FOOTER) {
            view = footer;
        } else if (viewType <= TYPE_HEADER && viewType > TYPE_HEADER - headers.size()) {
            view = headers.get(TYPE_HEADER - viewType);
        }
        if (view == null) {
            return inner.onCreateViewHolder(parent, viewType);
        }
        // A view can have only one parent, so it is detached from any earlier holder before it is
        // reused.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Header and footer rows span the list's width and keep their own height.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int p = position - headers.size();
        // Header and footer holders are not bound, so their views show as given.
        if (p >= 0 && p < inner.getItemCount()) {
            inner.onBindViewHolder(holder, p);
        }
    }
}
