// Stand-in for necer picker's DatePicker (not served by any registry): year, month and day wheels;
// confirm reports the date as "yyyy", "MM", "dd".
package com.necer.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.necer.picker.widget.OnWheelChangedListener;
import com.necer.picker.widget.WheelView;
import com.necer.picker.widget.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DatePicker extends BasePicker implements OnWheelChangedListener {

    public interface OnDatePickListener {
        void onSelect(String year, String month, String day);
    }

    private static final int FIRST_YEAR = 1950;

    // No initializers: initView assigns the wheels from inside super().
    private WheelView wlYear, wlMonth, wlDay;
    private OnDatePickListener listener;

    public DatePicker(Activity activity) {
        super(activity);
        Calendar now = Calendar.getInstance();
        wlYear.setViewAdapter(new ArrayWheelAdapter<>(activity, numbers(FIRST_YEAR, now.get(Calendar.YEAR) + 30)));
        wlMonth.setViewAdapter(new ArrayWheelAdapter<>(activity, numbers(1, 12)));
        select(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected View getPickView() {
        LinearLayout layout = new LinearLayout(activity);
        for (int i = 0; i < 3; i++) {
            layout.addView(new WheelView(activity), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        return layout;
    }

    @Override
    protected void initView(View pickView) {
        LinearLayout layout = (LinearLayout) pickView;
        wlYear = (WheelView) layout.getChildAt(0);
        wlMonth = (WheelView) layout.getChildAt(1);
        wlDay = (WheelView) layout.getChildAt(2);
        wlYear.addChangingListener(this);
        wlMonth.addChangingListener(this);
    }

    /** Takes "yyyy-MM-dd" (or "yyyyMMdd"). */
    @Override
    public void setSelect(String select) {
        String digits = select == null ? "" : select.replaceAll("\\D", "");
        if (digits.length() < 8) return;
        select(Integer.parseInt(digits.substring(0, 4)), Integer.parseInt(digits.substring(4, 6)),
                Integer.parseInt(digits.substring(6, 8)));
    }

    private void select(int year, int month, int day) {
        wlYear.setCurrentItem(year - FIRST_YEAR);
        wlMonth.setCurrentItem(month - 1);
        updateDays();
        wlDay.setCurrentItem(day - 1);
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        updateDays();
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(FIRST_YEAR + wlYear.getCurrentItem(), wlMonth.getCurrentItem(), 1);
        wlDay.setViewAdapter(new ArrayWheelAdapter<>(activity, numbers(1, c.getActualMaximum(Calendar.DAY_OF_MONTH))));
    }

    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(pad(i));
        return list;
    }

    private static String pad(int i) {
        return i < 10 ? "0" + i : String.valueOf(i);
    }

    public DatePicker setOnDatePickListener(OnDatePickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onSure() {
        if (listener != null) {
            listener.onSelect(String.valueOf(FIRST_YEAR + wlYear.getCurrentItem()),
                    pad(wlMonth.getCurrentItem() + 1), pad(wlDay.getCurrentItem() + 1));
        }
    }
}
