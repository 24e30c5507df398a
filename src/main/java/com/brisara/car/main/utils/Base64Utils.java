package com.brisara.car.main.utils;

import android.util.Base64;

public class Base64Utils {

    /**
     * Base64 text of data on one line, for JSON bodies.
     */
    public static String encode(byte[] data) {
        return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
