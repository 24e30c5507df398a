// Stand-in for Luban (top.zibin.luban, not served by any registry): compresses each image into the
// cache dir, scaling it down by powers of two and re-encoding it as JPEG; returns the files in input
// order, and the original file for one that cannot be decoded.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {

    private static final int MAX_SIDE = 1280;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(List<String> paths) {
            this.paths.addAll(paths);
            return this;
        }

        public List<File> get() throws IOException {
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            List<File> files = new ArrayList<>();
            for (int i = 0; i < paths.size(); i++) {
                files.add(compress(new File(paths.get(i)), new File(dir, System.currentTimeMillis() + "_" + i + ".jpg")));
            }
            return files;
        }

        private File compress(File source, File target) throws IOException {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getPath(), options);
            options.inSampleSize = 1;
            // Doubles the sample size until the longer side fits in 1280 px: 4000x3000 goes 4000,
            // 2000, 1000 and ends at inSampleSize 4. The library instead picks its scale from the
            // image's size and aspect ratio.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
            if (bitmap == null) return source;
            try (OutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            } finally {
                bitmap.recycle();
            }
            return target;
        }
    }
}
