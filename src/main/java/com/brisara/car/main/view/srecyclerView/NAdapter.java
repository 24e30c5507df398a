/*
 * RecyclerView adapter that keeps its rows in an internal list filled by replaceData and addData.
 * Both copy the given items and refresh all rows. Rows are inflated from the constructor's layout
 * id and bound by the subclass's onBindViewHolder with the item at the same position. The click
 * listener, fixed at construction, receives the tapped view, this adapter and the position.
 */
package com.brisara.car.main.view.srecyclerView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter holding its own copy of the data; a row tap reports the adapter and the
 * row's position, so the listener can read getData(position).
 */
public abstract class NAdapter<T> extends RecyclerView.Adapter<NAdapter.NViewHolder> {

    protected Context mContext;
    /**
     * The adapter's own list; items are copied in, so later changes to a caller's list do not
     * show.
     */
    protected List<T> mList = new ArrayList<>();
    private int layoutId;
    private OnItemClickListener onItemClickListener;

    public NAdapter(Context context, int layoutId, OnItemClickListener onItemClickListener) {
        this.mContext = context;
        this.layoutId = layoutId;
        this.onItemClickListener = onItemClickListener;
    }

    public abstract void onBindViewHolder(NViewHolder holder, T t, int position);

    public void replaceData(List<T> list) {
        // A null list leaves the adapter empty.
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addData(List<T> list) {
        // A null list adds nothing but still refreshes all rows.
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException outside 0..getItemCount()-1.
     */
    public T getData(int position) {
        return mList.get(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public NViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(NViewHolder holder, final int position) {
        // With no listener, rows get no click handler.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passing the adapter lets one listener serve several adapters and read the
                    // item through getData.
                    onItemClickListener.onItemClick(v, NAdapter.this, position);
                }
            });
        }
        onBindViewHolder(holder, mList.get(position), position);
    }

    public static class NViewHolder extends com.brisara.car.main.view.NAdapter.NViewHolder {

        public NViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, NAdapter adapter, int position);
    }
}
