/*
 * Debug logging under one fixed tag; a null message logs as "null".
 */
package com.brisara.car.main.utils;

import android.util.Log;

public class MyLog {

    private static final String TAG = "car";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
