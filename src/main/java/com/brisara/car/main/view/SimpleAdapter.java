/*
 * Adapter base for one item layout, where subclasses only fill an NViewHolder for each item.
 * getLayout returns the layout id given to the constructor. bindData takes the NViewHolder stored
 * as the view's tag, creating and storing one on first use, and passes it with the item and
 * position to the subclass's onBindViewHolder.
 */
package com.brisara.car.main.view;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * List/grid adapter over a list with one item layout; each item view keeps an NViewHolder as tag.
 */
public abstract class SimpleAdapter<T> extends ListAdapter<T> {

    private int layoutId;

    public SimpleAdapter(Context context, List<T> list, int layoutId) {
        super(context, list);
        this.layoutId = layoutId;
    }

    public abstract void onBindViewHolder(NViewHolder holder, T t, int position);

    @Override
    public int getLayout() {
        return layoutId;
    }

    @Override
    public void bindData(View view, T t, int position) {
        // The view's tag must not be used by other code, as it is cast to NViewHolder; a reused
        // view brings back its holder with the child views it already found.
        NViewHolder holder = (NViewHolder) view.getTag();
        if (holder == null) {
            holder = new NViewHolder(view);
            view.setTag(holder);
        }
        onBindViewHolder(holder, t, position);
    }

    public static class NViewHolder {
        private final View itemView;
        private final SparseArray<View> views = new SparseArray<>();

        public NViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /**
         * Looks each id up once with findViewById and serves later calls from the cache; V is
         * whatever the caller assigns to, so a wrong type fails with ClassCastException at the
         * caller.
         */
        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }

        /**
         * The id must name a TextView, or a subclass of it, inside the item view.
         */
        public void setText(int id, String text) {
            TextView textView = getView(id);
            textView.setText(text);
        }
    }
}
