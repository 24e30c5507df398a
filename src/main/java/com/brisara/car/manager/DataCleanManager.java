/*
 * Measures and deletes the app's internal and external cache directories. Sizes are summed
 * recursively over the files and shown in the largest unit that keeps the value under 1024, up to
 * GB. Deletion removes contents first and then each emptied directory, and a null external cache
 * directory counts as zero bytes and is skipped.
 */
package com.brisara.car.manager;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and removal of the app's cache folders (internal and external cache).
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        // Removes both cache directories themselves too, and ignores whether deletion succeeded.
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    /**
     * Deletes dir with everything inside it; true when nothing is left (also when dir is null).
     */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Stops at the first entry that cannot be deleted, leaving the rest in place.
                if (!deleteDir(child)) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        // listFiles returns null for a plain file, whose length is then taken as the size.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    private static String getFormatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        // 1,536,000 bytes become 1500 KB and then 1.4648 MB, shown as 1.46MB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Bytes get no decimals, e.g. 512B; larger units are rounded half up to two places.
        return new BigDecimal(value).setScale(unit == 0 ? 0 : 2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
