/*
 * Reads a whole asset file into a UTF-8 string through read, which both getters share. A missing
 * or unreadable asset is logged and gives null.
 */
package com.brisara.car.main.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * JSON files shipped in assets: the province/city/district tree and the brand logos.
 */
public class ReadAssetsUtils {

    public static String getAreaJson(Context context) {
        return read(context, "area.json");
    }

    public static String getImageJson(Context context) {
        return read(context, "brand_image.json");
    }

    private static String read(Context context, String name) {
        // try-with-resources closes the asset stream on both the success path and the error path.
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            MyLog.d("read asset " + name + ": " + e);
            return null;
        }
    }
}
