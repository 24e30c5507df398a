/*
 * Base for ListView and GridView adapters: subclasses give a layout id and fill each row in
 * bindData, and getView reuses convertView when one is passed back. mList is the caller's own
 * list, so after changing it they call notifyDataSetChanged.
 */
package com.brisara.car.main.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter that inflates getLayout() once per row and hands the row view to bindData.
 */
public abstract class ListAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mList;

    public ListAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.mList = list;
    }

    public abstract int getLayout();

    public abstract void bindData(View view, T t, int position);

    @Override
    public int getCount() {
        // A null list counts as empty; getItem has no such check and is reached only for positions
        // below getCount.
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
        if (convertView == null) {
            // Passing parent with attachToRoot false keeps the layout's own params without adding
            // the row to the parent here.
            convertView = LayoutInflater.from(mContext).inflate(getLayout(), parent, false);
        }
        // bindData also runs for reused rows, so it must set every field it uses, or the previous
        // row's values stay.
        bindData(convertView, getItem(position), position);
        return convertView;
    }
}
