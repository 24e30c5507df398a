package com.brisara.car.widget.picker;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;

/**
 * Date-only picker dialog. setSelect preselects a "yyyy-M-d" date (today otherwise); the chosen
 * date goes to the listener as year, month (1-12) and day strings without leading zeros.
 */
public class DatePicker {

    private final Context context;
    private final Calendar selected = Calendar.getInstance();
    private OnDatePickListener onDatePickListener;

    public DatePicker(Context context) {
        this.context = context;
    }

    public void setSelect(String time) {
        try {
            String[] parts = time.trim().split("[ T]")[0].split("-");
            selected.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
        } catch (RuntimeException e) {
            // Not a date: keep today.
        }
    }

    /**
     * The picker has no time columns; callers pass false.
     */
    public DatePicker showTime(boolean showTime) {
        return this;
    }

    public DatePicker setOnDatePickListener(OnDatePickListener onDatePickListener) {
        this.onDatePickListener = onDatePickListener;
        return this;
    }

    public void show() {
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
                if (onDatePickListener != null) {
                    onDatePickListener.onSelect(String.valueOf(year), String.valueOf(month + 1), String.valueOf(dayOfMonth));
                }
            }
        }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH)).show();
    }

    public interface OnDatePickListener {
        void onSelect(String year, String month, String day);
    }
}
