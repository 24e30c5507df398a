// Stand-in for necer imagepicker's NAdapter (not served by any registry): a RecyclerView adapter that
// inflates layoutId for each row, binds it through onBindViewHolder and reports row taps.
package com.necer.imagepicker.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class NAdapter<T> extends RecyclerView.Adapter<NAdapter.NViewHolder> {

    public interface OnItemClickListener<T> {
        void onItemClick(View itemView, T item, int position);
    }

    private final Context mContext;
    private final List<T> mList;
    private final int layoutId;
    private final OnItemClickListener<T> listener;

    public NAdapter(Context context, int layoutId, OnItemClickListener<T> listener) {
        this(context, new ArrayList<T>(), layoutId, listener);
    }

    public NAdapter(Context context, List<T> list, int layoutId, OnItemClickListener<T> listener) {
        this.mContext = context;
        this.mList = list;
        this.layoutId = layoutId;
        this.listener = listener;
    }

    public abstract void onBindViewHolder(NViewHolder holder, T item, int position);

    @Override
    public NViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(final NViewHolder holder, int position) {
        final T item = mList.get(position);
        onBindViewHolder(holder, item, position);
        holder.itemView.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) listener.onItemClick(v, mList.get(pos), pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public T getData(int position) {
        return mList.get(position);
    }

    public void replaceData(List<T> data) {
        List<T> copy = new ArrayList<>(data);
        mList.clear();
        mList.addAll(copy);
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public static class NViewHolder extends RecyclerView.ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();

        public NViewHolder(View itemView) {
            super(itemView);
        }

        public View getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return view;
        }

        public void setText(int id, String text) {
            ((TextView) getView(id)).setText(text);
        }
    }
}
