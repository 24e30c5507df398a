// Stand-in for necer picker's ArrayWheelAdapter (not served by any registry): the items a WheelView
// shows, as text.
package com.necer.picker.widget.adapters;

import android.content.Context;

import java.util.List;

public class ArrayWheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter(Context context, List<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    public String getItemText(int index) {
        T item = items.get(index);
        return item == null ? "" : item.toString();
    }
}
