// Stand-in for PictureSelector v2's PictureFileUtils (com.luck.picture.lib, not served by any
// registry): names a new camera photo file, and turns a file: or content: Uri into a file path.
package com.luck.picture.lib.tools;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class PictureFileUtils {

    private PictureFileUtils() {
    }

    /** A new, not yet written .jpg file in outDir or the app's picture folder. */
    public static File createCameraFile(Context context, int type, String outDir, String format) {
        File dir = outDir != null ? new File(outDir) : context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + (format != null ? format : ".jpg"));
    }

    /** The file behind the Uri; a content Uri without one is copied into the cache dir. Null if unreadable. */
    public static String getPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).canRead()) return path;
            }
        } catch (Exception ignored) {
        }
        File file = new File(context.getCacheDir(), "picture_" + System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return file.getAbsolutePath();
        } catch (Exception e) {
            file.delete();
            return null;
        }
    }
}
