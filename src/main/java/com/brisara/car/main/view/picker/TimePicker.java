/*
 * Shows four cyclic wheels, an hour and a minute for a start time and for an end time, filled from
 * shared zero-padded lists. The base class supplies the layout through getPickView and wires the
 * wheels in initView. The constructor then attaches adapters, and onSure turns the four selected
 * indexes back into two "HH:mm" strings for the listener.
 */
package com.brisara.car.main.view.picker;

import android.app.Activity;
import android.view.View;

import com.brisara.car.R;
import com.necer.picker.BasePicker;
import com.necer.picker.widget.WheelView;
import com.necer.picker.widget.adapters.ArrayWheelAdapter;

import java.util.ArrayList;

public class TimePicker extends BasePicker {


    private WheelView wl_hour1, wl_hour2, wl_min1, wl_min2;

    /**
     * Holds "00" to "23"; a wheel's current index maps straight to its entry here, so the list
     * order must match the order the adapter was built from.
     */
    private ArrayList<String> hourList = new ArrayList<>();

    private ArrayList<String> minList = new ArrayList<>();


    public TimePicker(Activity activity) {
        super(activity);


        // Pads single digits with a leading zero: 5 becomes "05" and 13 stays "13".
        for (int i = 0; i < 24; i++) {
            hourList.add(i < 10 ? "0" + i : "" + i);
        }
        for (int i = 0; i < 60; i++) {
            minList.add(i < 10 ? "0" + i : "" + i);
        }

        // The wheels are used here after super(activity), so initView must already have assigned
        // them by this point or these calls throw.
        wl_hour1.setViewAdapter(new ArrayWheelAdapter<String>(activity, hourList));
        wl_min1.setViewAdapter(new ArrayWheelAdapter<String>(activity, minList));
        wl_hour2.setViewAdapter(new ArrayWheelAdapter<String>(activity, hourList));
        wl_min2.setViewAdapter(new ArrayWheelAdapter<String>(activity, minList));

    }


    @Override
    protected void initView(View pickView) {

        wl_hour1 = (WheelView) pickView.findViewById(R.id.wl_hour1);
        wl_min1 = (WheelView) pickView.findViewById(R.id.wl_min1);
        wl_hour2 = (WheelView) pickView.findViewById(R.id.wl_hour2);
        wl_min2 = (WheelView) pickView.findViewById(R.id.wl_min2);

        wl_hour1.setCyclic(true);
        wl_min1.setCyclic(true);
        wl_hour2.setCyclic(true);
        wl_min2.setCyclic(true);
    }

    @Override
    protected View getPickView() {
        View pickView = View.inflate(activity, R.layout.layout_time, null);

        return pickView;
    }

    @Override
    public void setSelect(String select) {
    }

    @Override
    protected void onSure() {
        // Example: hour wheel at index 9 and minute wheel at index 5 give "09:05". Start and end
        // are not compared, so an end earlier than the start is passed on as it is.
        int currenthour1 = wl_hour1.getCurrentItem();
        int currentmin1 = wl_min1.getCurrentItem();
        String startTime = hourList.get(currenthour1) + ":" + minList.get(currentmin1);

        int currenthour2 = wl_hour2.getCurrentItem();
        int currentmin2 = wl_min2.getCurrentItem();
        String endTime = hourList.get(currenthour2) + ":" + minList.get(currentmin2);

        // Without a listener the chosen times are dropped.
        if (onTimeSelectListener != null) {
            onTimeSelectListener.selectTime(startTime, endTime);
        }
    }


    public TimePicker setOnTimeSelectListener(OnTimeSelectListener onTimeSelectListener) {
        this.onTimeSelectListener = onTimeSelectListener;
        return this;
    }

    private OnTimeSelectListener onTimeSelectListener;

    public interface OnTimeSelectListener {
        void selectTime(String startTime, String endTime);
    }
}
