// Stand-in for PictureSelector v2's picker screen (com.luck.picture.lib, not served by any registry):
// a screen without a view that opens the system image picker and returns the picked images, as
// file paths, in an ArrayList<LocalMedia> that PictureSelector.obtainMultipleResult reads.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.util.ArrayList;

public class PictureSelectorActivity extends Activity {

    static final String EXTRA_MAX = "picture_max";
    static final String EXTRA_MIN = "picture_min";
    static final String EXTRA_MULTIPLE = "picture_multiple";
    private static final int REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        // The system image picker takes the place of PictureSelector's own media grid, and
        // multiple picks are allowed only in multiple mode with a maximum above 1; picks past the
        // maximum are dropped, and too few cancel the result.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getBooleanExtra(EXTRA_MULTIPLE, false)
                        && getIntent().getIntExtra(EXTRA_MAX, 9) > 1);
        try {
            startActivityForResult(intent, REQUEST);
        } catch (ActivityNotFoundException e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<LocalMedia> medias = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            int max = getIntent().getIntExtra(EXTRA_MAX, 9);
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount() && medias.size() < max; i++) add(clip.getItemAt(i).getUri(), medias);
            } else if (data.getData() != null) {
                add(data.getData(), medias);
            }
        }
        if (medias.isEmpty() || medias.size() < getIntent().getIntExtra(EXTRA_MIN, 1)) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, medias));
        }
        finish();
    }

    private void add(Uri uri, ArrayList<LocalMedia> medias) {
        String path = PictureFileUtils.getPath(this, uri);
        if (path != null) medias.add(new LocalMedia(path));
    }
}
