/*
 * Opens image pickers for the calling Activity. enter launches the PictureSelector gallery with
 * multi-select and returns its result under request code 188. startOpenCamera fires the system
 * camera intent under request code 909 and returns the path the photo will be written to. The
 * caller must keep that path to find the picture when the result arrives.
 */
package com.brisara.finance.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.brisara.car.R;

import java.io.File;

/**
 * 图片选择
 */
public class PictureEnterUtils {
    public static void enter(Context mContext, int maxCount, boolean isCompress, boolean isCamera){
        // The cast requires mContext to be an Activity; any other Context throws
        // ClassCastException.
        PictureSelector.create((Activity) mContext)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_QQ_style)
                .maxSelectNum(maxCount)
                .minSelectNum(1)
                .imageSpanCount(4)

                .selectionMode(PictureConfig.MULTIPLE)

                .previewImage(true)
                .isCamera(isCamera)
                .isZoomAnim(true)
                .enableCrop(false)// 是否裁剪 true or false
                .compress(isCompress)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .glideOverride(160, 160)// int格式，glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .isGif(true)// 是否显示gif图片 true or false
                .minimumCompressSize(2000)
                .forResult(188);

    }

    /**
     *  图片选择
     * @param mContext
     * @param maxCount
     */
    public static void enter(Context mContext, int maxCount){
        // Defaults to compressing the images and showing the camera entry in the gallery.
        enter(mContext,maxCount,true,true);
    }

    public static String startOpenCamera(Activity mActivity) {
        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Returns null when no app can handle the capture intent, so callers must check the path
        // before using it.
        if (takeIntent.resolveActivity(mActivity.getPackageManager()) != null) {
            //创建拍照存储的图片文件
            File imageFile = PictureFileUtils.createCameraFile(mActivity, 1, null, null);

            String cameraPathNew = imageFile.getAbsolutePath();

            //设置Uri
            Uri uri = parUri(mActivity, imageFile);
            // EXTRA_OUTPUT makes the camera write the full image to this file instead of returning
            // a thumbnail.
            takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            mActivity.startActivityForResult(takeIntent, 909);
            return cameraPathNew;
        }
        return null;
    }


    private static Uri parUri(Context mContext, File imageFile) {
        Uri imageUri;
        String authority = mContext.getPackageName() + ".provider";
        // From API 23 a FileProvider content URI is used, and older versions get a plain file URI.
        // The authority, package name plus ".provider", must match a declared provider.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            imageUri = FileProvider.getUriForFile(mContext, authority, imageFile);
        } else {
            imageUri = Uri.fromFile(imageFile);
        }
        return imageUri;
    }
}
