/*
 * RecyclerView adapter where subclasses supply a layout id and fill each row in onBind. Each row
 * is inflated from getLayout and bound with the item at the same index in mList. A click listener
 * set beforehand is attached to the row's view at bind time.
 */
package com.brisara.car.main.view.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter over the caller's own list (changes to it show after notifyDataSetChanged).
 * Positions are indexes in that list, also when an NRecyclerView adds header rows.
 */
public abstract class NAdapter<T> extends RecyclerView.Adapter<NViewHolder> {

    protected Context mContext;
    protected List<T> mList;
    private OnItemClickListener onItemClickListener;

    public NAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.mList = list;
    }

    public abstract int getLayout();

    public abstract void onBind(NViewHolder holder, T t, int position);

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the view shows nothing; binding is not reached then.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public NViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NViewHolder(LayoutInflater.from(mContext).inflate(getLayout(), parent, false));
    }

    @Override
    public void onBindViewHolder(NViewHolder holder, final int position) {
        // Rows bound before a listener is set get no click handler until they are bound again.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position the row had when it was last bound.
                    onItemClickListener.onItemClick(v, position);
                }
            });
        }
        onBind(holder, mList.get(position), position);
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }
}
