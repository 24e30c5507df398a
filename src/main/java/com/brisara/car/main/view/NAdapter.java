/*
 * Feeds a RecyclerView with header views followed by rows inflated from layoutId. Each header has
 * its own view type, equal to its index. Every other adapter position is shifted down by the
 * header count to index mList. mList is a private copy of any list passed in, and every change
 * calls notifyDataSetChanged. NViewHolder keeps the views it finds by id.
 */
package com.brisara.car.main.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list, with optional header rows before the data. The position given
 * to onBindViewHolder and to the item click listener is the index in the data list.
 */
public abstract class NAdapter<T> extends RecyclerView.Adapter<NAdapter.NViewHolder> {

    /**
     * -1 never clashes with a header type, since header types count up from 0.
     */
    private static final int TYPE_ITEM = -1;

    protected Context mContext;
    /**
     * The constructors copy the given list into this one, so later changes to the caller's list
     * are not seen.
     */
    protected List<T> mList = new ArrayList<>();
    /** Header views keyed by their view type (their index). */
    protected SparseArray<View> mHeaderSparseArray = new SparseArray<>();
    private int layoutId;
    private OnItemClickListener<T> onItemClickListener;

    public NAdapter(Context context, int layoutId, OnItemClickListener<T> onItemClickListener) {
        this.mContext = context;
        this.layoutId = layoutId;
        this.onItemClickListener = onItemClickListener;
    }

    public NAdapter(Context context, List<T> list, int layoutId, OnItemClickListener<T> onItemClickListener) {
        this(context, layoutId, onItemClickListener);
        if (list != null) {
            mList.addAll(list);
        }
    }

    public abstract void onBindViewHolder(NViewHolder holder, T t, int position);

    public void addHeaderView(View view) {
        // The key is the current count, so headers get types 0, 1, 2 and show in the order they
        // were added.
        mHeaderSparseArray.put(mHeaderSparseArray.size(), view);
        notifyDataSetChanged();
    }

    public void replaceData(List<T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addData(List<T> list) {
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addData(int position, List<T> list) {
        if (list != null) {
            // position is a data index, not an adapter position; one beyond mList.size() throws
            // IndexOutOfBoundsException.
            mList.addAll(position, list);
        }
        notifyDataSetChanged();
    }

    public T getData(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // With two headers, positions 0 and 1 return types 0 and 1, and position 2 onward returns
        // TYPE_ITEM.
        return position < mHeaderSparseArray.size() ? position : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return mHeaderSparseArray.size() + mList.size();
    }

    @Override
    public NViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != TYPE_ITEM) {
            View header = mHeaderSparseArray.get(viewType);
            // A header without layout params gets full width and its own height; one already sized
            // is left as it is.
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // The holder wraps the stored header View itself, not a fresh inflation.
            return new NViewHolder(header);
        }
        return new NViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(NViewHolder holder, int position) {
        if (position < mHeaderSparseArray.size()) {
            // Headers are built before they are added, so there is nothing to bind.
            return;
        }
        // With two headers, adapter position 5 reads mList.get(3) and is reported as position 3.
        final int dataPosition = position - mHeaderSparseArray.size();
        final T t = mList.get(dataPosition);
        if (onItemClickListener != null) {
            // A new listener on each bind captures this row's item and data index, so a reused
            // holder does not report an earlier row.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(v, t, dataPosition);
                }
            });
        }
        onBindViewHolder(holder, t, dataPosition);
    }

    public static class NViewHolder extends RecyclerView.ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();

        public NViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            // Each id is looked up once per holder; a missing id stores null and is searched again
            // next time.
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            // Unchecked cast: asking for the wrong View type fails with ClassCastException at the
            // caller.
            return (V) view;
        }

        public void setText(int id, CharSequence text) {
            TextView textView = getView(id);
            textView.setText(text);
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, T t, int position);
    }
}
