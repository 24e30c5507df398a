// Stand-in for necer imagepicker's NImage (not served by any registry): starts NImageActivity, which
// takes one photo with the camera (SINGLE) or lets the user pick photos for a group of slots (BATCH),
// and reads the chosen file paths back from the result Intent.
package com.necer.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.necer.imagepicker.entity.CaptureStrategy;
import com.necer.imagepicker.entity.CarImage;
import com.necer.imagepicker.entity.SelectType;

import java.util.ArrayList;

public final class NImage {

    static final String EXTRA_TYPE = "nimage_type";
    static final String EXTRA_CAPTURE = "nimage_capture";
    static final String EXTRA_AUTHORITY = "nimage_authority";
    static final String EXTRA_SINGLE = "nimage_single";
    static final String EXTRA_BATCH = "nimage_batch";

    private NImage() {
    }

    public static Builder from(Activity activity) {
        return new Builder(activity);
    }

    public static String getSingleImage(Intent data) {
        return data.getStringExtra(EXTRA_SINGLE);
    }

    @SuppressWarnings("unchecked")
    public static ArrayList<CarImage.Image> getBathImage(Intent data) {
        return (ArrayList<CarImage.Image>) data.getSerializableExtra(EXTRA_BATCH);
    }

    public static class Builder {
        private final Activity activity;
        private final Intent intent;

        Builder(Activity activity) {
            this.activity = activity;
            this.intent = new Intent(activity, NImageActivity.class);
        }

        public Builder select(SelectType type) {
            intent.putExtra(EXTRA_TYPE, type);
            return this;
        }

        public Builder setCarImage(ArrayList<CarImage.Image> images) {
            intent.putExtra(EXTRA_BATCH, images);
            return this;
        }

        public Builder capture(boolean capture) {
            intent.putExtra(EXTRA_CAPTURE, capture);
            return this;
        }

        public Builder captureStrategy(CaptureStrategy strategy) {
            intent.putExtra(EXTRA_AUTHORITY, strategy.authority);
            return this;
        }

        public void forResult(int requestCode) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
