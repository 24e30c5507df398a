/*
 * Checks the server for a newer Android build and, when asked, downloads and installs it.
 * checkUpdate reads the installed versionCode, requests version data and calls exactly one of
 * noUpdate, showForceUpdate or showUpdate; a failed request also ends in noUpdate. downApk streams
 * the response body into update.apk on an io thread and sends whole-percent progress to the view
 * on the main thread. When the download completes it hands the file to install, which opens it
 * through a FileProvider content URI. The only state it keeps is the view.
 */
package com.brisara.car.update;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.brisara.car.main.api.Api;
import com.brisara.car.main.network.ApiException;
import com.brisara.car.main.network.Request;
import com.brisara.car.main.network.RxObserver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * Asks common/getVersionData for the newest Android version and tells the view whether to offer
 * it; downApk downloads the package with progress and hands it to the installer.
 */
public class UpdatePresenter implements UpdateContract.Presenter {

    /** appType of this (Android) app. */
    private static final int APP_TYPE = 1;

    /**
     * Every callback of both flows reports to this one view.
     */
    private final UpdateContract.View mView;

    public UpdatePresenter(UpdateContract.View view) {
        this.mView = view;
    }

    @Override
    public void checkUpdate(Context context) {
        // Read once before the request, so onSuccess compares against a fixed local value.
        final int installed = installedVersionCode(context);
        Request.request(Api.getDefaultService().getVersionData(APP_TYPE)).subscribe(new RxObserver<UpdateBean>(mView) {
            @Override
            public void onSuccess(int whichRequest, UpdateBean bean) {
                // Equal counts as current: installed 12 and server 12 give noUpdate, while server
                // 13 goes on to the forceUpdate check.
                if (bean.getVersionCode() <= installed) {
                    mView.noUpdate();
                } else if (bean.getForceUpdate() == 1) {
                    mView.showForceUpdate(bean);
                } else {
                    mView.showUpdate(bean);
                }
            }

            @Override
            public void onError(int whichRequest, ApiException e) {
                // No version answer: start as usual.
                mView.noUpdate();
            }
        });
    }

    /**
     * Downloads the package at url into the cache folder, then opens the system installer.
     */
    @Override
    public void downApk(final Context context, String url) {
        // getExternalCacheDir returns null when external storage is unavailable, so the internal
        // cache folder is the fallback.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        // The name is fixed and FileOutputStream truncates, so each download overwrites the
        // previous package instead of adding another file.
        final File file = new File(dir, "update.apk");
        // The call yields the raw ResponseBody for url; subscribing on the io scheduler keeps the
        // network and file writing below off the main thread.
        Api.getNoRestParameterService().savePic(url)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<ResponseBody, ObservableSource<Integer>>() {
                    @Override
                    public ObservableSource<Integer> apply(final ResponseBody body) {
                        return Observable.create(new ObservableOnSubscribe<Integer>() {
                            @Override
                            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                                // contentLength is -1 when the server sends no length, and the
                                // total > 0 test below then keeps progress at 0.
                                long total = body.contentLength();
                                long done = 0;
                                // Starts at -1 so that the first chunk always emits, even when it
                                // computes 0 percent.
                                int shown = -1;
                                byte[] buffer = new byte[8192];
                                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                                    int n;
                                    while ((n = in.read(buffer)) != -1) {
                                        out.write(buffer, 0, n);
                                        done += n;
                                        // done * 100 is computed in long, so large files do not
                                        // overflow; 4,000,000 of 8,000,000 bytes gives 50.
                                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                                        // Emits only when the whole percent changes, so a 20 MB
                                        // file read in 8 KB chunks sends about 100 updates instead
                                        // of about 2,500.
                                        if (progress != shown) {
                                            shown = progress;
                                            emitter.onNext(progress);
                                        }
                                    }
                                }
                                // Reached only after try-with-resources has closed both streams,
                                // so install gets a complete file; an IOException skips this line
                                // and reaches onError instead.
                                emitter.onComplete();
                            }
                        });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Integer progress) {
                        mView.showProgress(progress);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and file failures alike show this one message, and a partly
                        // written update.apk stays until the next download overwrites it.
                        mView.showFail("下载失败");
                    }

                    @Override
                    public void onComplete() {
                        // Runs once, after the last progress value, with the fully written file.
                        install(context, file);
                    }
                });
    }

    /**
     * No screen offers skipping a version, so there is nothing to remember.
     */
    @Override
    public void setIgnore() {
    }

    private void install(Context context, File file) {
        try {
            // The authority must match the provider declared for the app and the file must lie in
            // one of its paths; otherwise getUriForFile throws IllegalArgumentException, a
            // RuntimeException caught below.
            Uri uri = FileProvider.getUriForFile(context, "com.brisara.car.fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // The read grant lets the installer open the content URI, and NEW_TASK is needed
            // because context need not be an Activity.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (RuntimeException e) {
            mView.showFail("安装失败");
        }
    }

    private static int installedVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Treated as version 0, so any server versionCode of 1 or more counts as newer.
            return 0;
        }
    }
}
