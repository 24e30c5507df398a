/*
 * Shows a PDF file in pdfview and lets the user share it. startActivity puts the File into the
 * intent as a serializable extra, and setData reads it back and loads it. A click on tv_sure is
 * wired by PreviewPdfActivity_ViewBinding. It turns the file into a URI and opens a chooser for an
 * ACTION_SEND intent that carries the file as EXTRA_STREAM.
 */
package com.brisara.car.car.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.databinding.ActivityPdfBinding;
import com.brisara.car.main.base.BaseActivity;

import java.io.File;

import butterknife.OnClick;

/**
 * 车辆信息表预览界面
 */

public class PreviewPdfActivity extends BaseActivity {
    ActivityPdfBinding pdfBinding;
    /**
     * Set in setData and reused when sharing.
     */
    private File file;

    public static void startActivity(Context context, File file) {
        Intent intent = new Intent(context, PreviewPdfActivity.class);
        intent.putExtra("file", file);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pdf;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        pdfBinding = (ActivityPdfBinding) viewDataBinding;
        pdfBinding.navigation.title("车辆信息表").left(true);
        file = (File) getIntent().getSerializableExtra("file");
        pdfBinding.pdfview.fromFile(file).load();
    }

    @OnClick(R.id.tv_sure)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                Uri uri;
                if (Build.VERSION.SDK_INT >= 24) {
                    String authority = "com.brisara.car.fileprovider";
                    uri = FileProvider.getUriForFile(mContext, authority, file);
                } else {
                    // Older versions still accept a plain file URI.
                    uri = Uri.fromFile(file);
                }

                Intent share_intent = new Intent();
                share_intent.setAction(Intent.ACTION_SEND);//设置分享行为
                // A wildcard type offers every app that accepts a stream.
                share_intent.setType("*/*");//设置分享内容的类型
                share_intent.putExtra(Intent.EXTRA_STREAM, uri);//添加分享内容
                share_intent = Intent.createChooser(share_intent, "分享");
                startActivity(share_intent);
                break;
        }
    }
}
