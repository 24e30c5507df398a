// Stand-in for necer picker's OnWheelChangedListener (not served by any registry).
package com.necer.picker.widget;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
