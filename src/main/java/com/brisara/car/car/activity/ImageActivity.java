/*
 * Shows a swipeable full-screen gallery of image URLs and can save the image on screen. A page
 * listener keeps currentIndex and the "n/total" title in step with the pager. The save button
 * first asks for storage write permission. It then downloads the image through the API, decodes
 * it, writes it under Constant.PICPATHNORMAL with a random name, and has the media scanner index
 * the file.
 */
package com.brisara.car.car.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.internal.Utils;

import com.brisara.car.R;
import com.brisara.car.car.adapter.ImageAdapter;
import com.brisara.car.databinding.ActivityImagesBinding;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.api.Constant;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.network.Request;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.utils.FileSizeUtil;
import com.brisara.car.main.utils.StatusbarUI;
import com.brisara.car.main.utils.Toast;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

import okhttp3.ResponseBody;

public class ImageActivity extends BaseActivity implements BaseView {


    ActivityImagesBinding imagesBinding;
    ArrayList<String> urls;
    int currentIndex;


    /**
     * The list must not be null, because setData reads its size at once.
     */
    public static void startActivity(Context context, ArrayList<String> urls){
        Intent intent = new Intent(context,ImageActivity.class);
        intent.putStringArrayListExtra("urls",urls);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_images;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding binding) {
        imagesBinding = (ActivityImagesBinding)binding;

        StatusbarUI.setStatusBarUIMode(this,getResources().getColor(R.color.black),false);
        urls = getIntent().getStringArrayListExtra("urls");
        // The title starts at page one before any page event arrives; an empty list would show
        // "1/0".
        imagesBinding.tvTitle.setText("1/"+urls.size());
        ImageAdapter adapter = new ImageAdapter(mContext,urls);
        imagesBinding.viewpager.setAdapter(adapter);
        imagesBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // currentIndex starts at 0, matching the first page, and is the index the save
                // button uses.
                currentIndex = position;
                imagesBinding.tvTitle.setText((position+1)+"/"+urls.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_:
                finish();
                break;
            case R.id.tv_save:
                // Saving goes ahead only if write permission is granted; otherwise a toast says
                // the permission is needed.
                new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean){
                            save(urls.get(currentIndex));
                        }else {
                            Toast.show("保存图片需要读写存储权限！");
                        }
                    }
                });
                break;
        }
    }

    /**
     * Downloads src, decodes the body into a Bitmap and writes it under a UUID file name. A null
     * file from saveBitmap is thrown as an IOException, so it ends the stream as an error instead
     * of reaching onSuccess.
     */
    private void save(String src){

        Request.requestHttpResult(Api.getDefaultService().savePic(src)).map(new Function<ResponseBody, File>() {
            @Override
            public File apply(ResponseBody reponse) throws Exception {
                // BitmapFactory returns null when the bytes are not an image it can decode.
                Bitmap bitmap = BitmapFactory.decodeStream(reponse.byteStream());
                File file = FileSizeUtil.saveBitmap(bitmap, UUID.randomUUID().toString(), Constant.PICPATHNORMAL);
                if (file == null){
                    throw new IOException("图片保存错误!");
                }
                return file;
            }
        }).subscribe(new RxObserver<File>(this) {
            @Override
            public void onSuccess(int whichRequest, File file) {
                // Registers the file with the media scanner as image/jpeg so that galleries can
                // list it. Success is reported only when the scan hands back a non-empty path.
                MediaScannerConnection.scanFile(ImageActivity.this, Utils.arrayOf(file.getAbsolutePath()), Utils.arrayOf("image/jpeg"), new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        /**
                         * 扫描完成，路径为空表示失败
                         */
                        if (!TextUtils.isEmpty(path)){
                            Toast.show("图片保存成功");
                        }else {
                            Toast.show("图片保存错误");
                        }
                    }
                });
            }
        });
    }


}
