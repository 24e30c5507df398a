package com.brisara.finance.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    /**
     * Writes data to a file of that name in the app's cache dir; null when there is no data or the
     * write fails.
     */
    public static File getFile(Context context, byte[] data, String name) {
        if (data == null) {
            return null;
        }
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
