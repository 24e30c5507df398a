package com.brisara.car.main.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Helpers for WeChat share requests.
 */
public class WXUtil {

    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (needRecycle) {
            bmp.recycle();
        }
        return out.toByteArray();
    }

    /**
     * A transaction id unique to this request: type followed by the current time.
     */
    public static String buildTransaction(String type) {
        return (type == null ? "" : type) + System.currentTimeMillis();
    }
}
