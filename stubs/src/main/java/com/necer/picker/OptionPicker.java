// Stand-in for necer picker's OptionPicker (not served by any registry): one wheel over the options;
// confirm reports the option shown and its index.
package com.necer.picker;

import android.app.Activity;
import android.view.View;

import com.necer.picker.widget.WheelView;
import com.necer.picker.widget.adapters.ArrayWheelAdapter;

import java.util.Arrays;
import java.util.List;

public class OptionPicker extends BasePicker {

    public interface OnOptionSelectListener {
        void onSelect(String option, int position);
    }

    // No initializers: initView assigns the wheel from inside super().
    private WheelView wheel;
    private List<String> options;
    private OnOptionSelectListener listener;

    public OptionPicker(Activity activity, String[] options) {
        this(activity, Arrays.asList(options));
    }

    public OptionPicker(Activity activity, List<String> options) {
        super(activity);
        this.options = options;
        wheel.setViewAdapter(new ArrayWheelAdapter<>(activity, options));
    }

    @Override
    protected View getPickView() {
        return new WheelView(activity);
    }

    @Override
    protected void initView(View pickView) {
        wheel = (WheelView) pickView;
    }

    @Override
    public void setSelect(String select) {
        int i = options.indexOf(select);
        if (i >= 0) wheel.setCurrentItem(i);
    }

    public OptionPicker setOnOptionSelectListener(OnOptionSelectListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onSure() {
        int i = wheel.getCurrentItem();
        if (listener != null && i < options.size()) listener.onSelect(options.get(i), i);
    }
}
