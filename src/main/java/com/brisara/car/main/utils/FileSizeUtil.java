/*
 * Writes a Bitmap as a JPEG, or copies an InputStream into a PDF, inside dirPath. Both go through
 * newFile, which creates the folder when needed and adds the suffix. Failures are logged through
 * MyLog.
 */
package com.brisara.car.main.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes downloaded pictures and PDFs into a folder; null when the file could not be written.
 */
public class FileSizeUtil {

    public static File saveBitmap(Bitmap bitmap, String fileName, String dirPath) {
        if (bitmap == null) {
            return null;
        }
        File file = newFile(dirPath, fileName, ".jpg");
        if (file == null) {
            return null;
        }
        // FileOutputStream truncates any existing file of the same name.
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file;
        } catch (IOException e) {
            MyLog.d("saveBitmap: " + e);
            return null;
        }
    }

    public static File inputstreamToPDF(InputStream in, String fileName, String dirPath) {
        File file = newFile(dirPath, fileName, ".pdf");
        if (file == null) {
            return null;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException e) {
            MyLog.d("inputstreamToPDF: " + e);
            return null;
        } finally {
            try {
                // in is closed once the copy has been tried, even after an IOException. When
                // newFile returns null it stays open for the caller.
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static File newFile(String dirPath, String fileName, String suffix) {
        File dir = new File(dirPath);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        // endsWith is case-sensitive: "scan.PDF" becomes "scan.PDF.pdf".
        return new File(dir, fileName.endsWith(suffix) ? fileName : fileName + suffix);
    }
}
