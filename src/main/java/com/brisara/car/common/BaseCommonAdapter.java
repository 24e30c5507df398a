/*
 * Backs a ListView or GridView with mDatas, reusing rows through BaseViewHolder and leaving
 * subclasses to fill each row in convert.
 */
package com.brisara.car.common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A ListView/GridView adapter over mDatas, one itemLayoutId row per item; subclasses fill the row
 * in convert.
 */
public abstract class BaseCommonAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mDatas;
    protected int mItemLayoutId;

    public BaseCommonAdapter(Context context, List<T> mDatas, int itemLayoutId) {
        this.mContext = context;
        this.mDatas = mDatas;
        this.mItemLayoutId = itemLayoutId;
    }

    public abstract void convert(BaseViewHolder holder, T item, int position);

    @Override
    public int getCount() {
        // A null list counts as empty; getItem has no such check.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the holder stored as convertView's tag, or inflates mItemLayoutId when there is
        // none, so convert must set every view it uses or the row keeps the previous item's
        // values.
        BaseViewHolder holder = BaseViewHolder.get(mContext, convertView, parent, mItemLayoutId);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }
}
