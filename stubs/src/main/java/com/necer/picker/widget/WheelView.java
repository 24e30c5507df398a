// Stand-in for necer picker's WheelView (not served by any registry): a vertical wheel, built on the
// platform NumberPicker, over an ArrayWheelAdapter's items. Each change of the current item, by
// scrolling or by setCurrentItem, is reported to the changing listeners.
package com.necer.picker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.necer.picker.widget.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends NumberPicker {

    private final List<OnWheelChangedListener> listeners = new ArrayList<>();
    private boolean cyclic;

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fire(oldVal, newVal);
            }
        });
    }

    public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        String[] values = new String[Math.max(count, 1)];
        values[0] = "";
        for (int i = 0; i < count; i++) values[i] = adapter.getItemText(i);
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
        setWrapSelectorWheel(cyclic);
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        int old = getValue();
        setValue(index);
        if (getValue() != old) fire(old, getValue());
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setWrapSelectorWheel(cyclic);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        listeners.add(listener);
    }

    private void fire(int oldValue, int newValue) {
        for (OnWheelChangedListener l : new ArrayList<>(listeners)) l.onChanged(this, oldValue, newValue);
    }
}
