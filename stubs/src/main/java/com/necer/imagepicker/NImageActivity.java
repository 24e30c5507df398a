// Stand-in for necer imagepicker's picker screen (not served by any registry): a screen without a
// view that opens the camera (SINGLE with capture) or the system image picker (BATCH, several
// images), copies picked images to files, and returns the file paths as NImage reads them.
package com.necer.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.necer.imagepicker.entity.CarImage;
import com.necer.imagepicker.entity.SelectType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class NImageActivity extends Activity {

    private static final int REQUEST = 1;
    private String cameraPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            cameraPath = savedInstanceState.getString("cameraPath");
            return;
        }
        Intent in = getIntent();
        boolean single = in.getSerializableExtra(NImage.EXTRA_TYPE) != SelectType.BATCH;
        Intent intent;
        if (single && in.getBooleanExtra(NImage.EXTRA_CAPTURE, false)) {
            File file = newFile();
            cameraPath = file.getAbsolutePath();
            String authority = in.getStringExtra(NImage.EXTRA_AUTHORITY);
            Uri uri = authority == null ? Uri.fromFile(file) : FileProvider.getUriForFile(this, authority, file);
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !single);
        }
        try {
            startActivityForResult(intent, REQUEST);
        } catch (ActivityNotFoundException e) {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cameraPath", cameraPath);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Intent result = new Intent();
        List<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK) {
            if (cameraPath != null) {
                if (new File(cameraPath).length() > 0) paths.add(cameraPath);
            } else if (data != null) {
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) addCopy(clip.getItemAt(i).getUri(), paths);
                } else if (data.getData() != null) {
                    addCopy(data.getData(), paths);
                }
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        if (getIntent().getSerializableExtra(NImage.EXTRA_TYPE) == SelectType.BATCH) {
            ArrayList<CarImage.Image> slots = (ArrayList<CarImage.Image>) getIntent().getSerializableExtra(NImage.EXTRA_BATCH);
            if (slots == null) slots = new ArrayList<>();
            for (int i = 0; i < slots.size(); i++) slots.get(i).filePath = i < paths.size() ? paths.get(i) : null;
            result.putExtra(NImage.EXTRA_BATCH, slots);
        } else {
            result.putExtra(NImage.EXTRA_SINGLE, paths.get(0));
        }
        setResult(RESULT_OK, result);
        finish();
    }

    private void addCopy(Uri uri, List<String> paths) {
        if ("file".equals(uri.getScheme())) {
            paths.add(uri.getPath());
            return;
        }
        File file = newFile();
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            paths.add(file.getAbsolutePath());
        } catch (Exception e) {
            file.delete();
        }
    }

    private File newFile() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = new File(getFilesDir(), Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + "_" + System.nanoTime() % 1000 + ".jpg");
    }
}
