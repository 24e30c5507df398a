/*
 * Dropdown popup that offers fixed date ranges and reports the one picked. Each option computes
 * its range against today with Joda LocalDate, passes a label plus start and end dates to the
 * OnPopOptionListener, then dismisses the popup. The "all" option passes null for both dates,
 * meaning no range.
 */
package com.brisara.common.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.brisara.car.R;

import org.joda.time.LocalDate;

public class OrderManagePop {
    private PopupWindow popupWindow;
    
    public OrderManagePop(Context context, final OnPopOptionListener onPopOptionListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_order_manage, null);
        // Focusable and sized to its content. The background drawable is set because PopupWindow
        // needs one on older Android versions to dismiss on an outside touch or the back key.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ColorDrawable dw = new ColorDrawable();
        popupWindow.setBackgroundDrawable(dw);
        view.findViewById(R.id.tv_all).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Both dates are null, so the listener receives no date bounds.
                onPopOptionListener.onDateOption("全部", null, null);
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_today).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Start and end are the same day.
                final LocalDate now = new LocalDate();
                onPopOptionListener.onDateOption("今天", now, now);
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_week).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final LocalDate end = new LocalDate();
                // minusWeeks(1) gives the same weekday one week before today.
                final LocalDate start = end.minusWeeks(1);
                onPopOptionListener.onDateOption("最近一周", start, end);
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_month).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final LocalDate end = new LocalDate();
                // Joda clamps the day of month. From the 31st, one month back lands on the
                // previous month's last day when that month is shorter.
                final LocalDate start = end.minusMonths(1);
                onPopOptionListener.onDateOption("最近一月", start, end);
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_year_harf).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final LocalDate end = new LocalDate();
                // Six months back, with the same clamping to the month's last valid day.
                final LocalDate start = end.minusMonths(6);
                onPopOptionListener.onDateOption("最近半年", start, end);
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_year).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final LocalDate end = new LocalDate();
                // From a leap day, one year back gives the 28th of February.
                final LocalDate start = end.minusYears(1);
                onPopOptionListener.onDateOption("最近一年", start, end);
                popupWindow.dismiss();
            }
        });
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * Anchors the popup under the given view with no offset.
     */
    public void show(View view) {
        popupWindow.showAsDropDown(view, 0, 0);
    }

    /**
     * Receives the chosen option's label and its range, and both dates are null for "all".
     */
    public interface OnPopOptionListener {
        void onDateOption(String tip, LocalDate startDate, LocalDate endDate);
    }
}
