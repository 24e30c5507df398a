package com.brisara.car.car.adapter;

import android.util.SparseArray;
import android.view.View;

/**
 * View-holder cache for BaseAdapter rows: the child views found in a convertView are kept in a
 * SparseArray set as its tag, so findViewById runs once per id.
 */
public class ListViewHolder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View convertView, int id) {
        SparseArray<View> views = (SparseArray<View>) convertView.getTag();
        if (views == null) {
            views = new SparseArray<>();
            convertView.setTag(views);
        }
        View child = views.get(id);
        if (child == null) {
            child = convertView.findViewById(id);
            views.put(id, child);
        }
        return (T) child;
    }
}
