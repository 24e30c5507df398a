package com.brisara.car.main.view;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * List/grid adapter over a list with one item layout; each item view keeps an NViewHolder as tag.
 */
public abstract class SimpleAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mList;
    private int layoutId;

    public SimpleAdapter(Context context, List<T> list, int layoutId) {
        this.mContext = context;
        this.mList = list;
        this.layoutId = layoutId;
    }

    public abstract void onBindViewHolder(NViewHolder holder, T t, int position);

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
            holder = new NViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (NViewHolder) convertView.getTag();
        }
        onBindViewHolder(holder, getItem(position), position);
        return convertView;
    }

    public static class NViewHolder {
        private final View itemView;
        private final SparseArray<View> views = new SparseArray<>();

        public NViewHolder(View itemView) {
            this.itemView = itemView;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }

        public void setText(int id, String text) {
            TextView textView = getView(id);
            textView.setText(text);
        }
    }
}
