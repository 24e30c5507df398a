package com.brisara.car.main.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.brisara.car.main.application.CarApplication;

/**
 * A short toast through the application context, from any thread; an empty message shows nothing.
 */
public class Toast {

    public static void show(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            android.widget.Toast.makeText(CarApplication.getContext(), msg, android.widget.Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> show(msg));
        }
    }
}
