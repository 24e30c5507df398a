/*
 * Loads one car's details and a page of matching customers, and turns a list of shared picture
 * URLs into local image Uris for the view. save downloads every picture in parallel, waits for all
 * of them with zip, writes each body to a bitmap file through getUriObservable, and hands the
 * ordered Uri list to setShareUri. getUriObservable casts mView to Context, so this model needs a
 * view that is itself a Context.
 */
package com.brisara.car.car.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.brisara.car.car.bean.InputCarParams;
import com.brisara.car.car.contract.CarDetilsContract;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.bean.Page;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.network.Request;
import com.brisara.car.main.network.RxFunction;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;
import com.brisara.car.main.utils.FileSizeUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.ResponseBody;

public class CarDetailsModel extends CarDetilsContract.Model {

    @Override
    public void getCarDetailsByTid(Context context, String tid , String authQdId) {
        Api.getDefaultService().getCarDetails(tid,authQdId)
                .map(new RxFunction<>()).compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<InputCarParams>(context, mView, true) {
                    @Override
                    public void onSuccess(int whichRequest, InputCarParams carParams) {
                        mView.setCarDetails(carParams);
                    }
                });
    }

    @Override
    public void getMatchCustomer(Context context, Integer carId, Integer pageNo) {
        // The response is reduced to its Page with a plain map instead of RxFunction.
        Api.getDefaultService().getMatchCustomerNums(carId,pageNo)
                .map(new Function<HttpResult, Page>() {
                    @Override
                    public Page apply(HttpResult httpResult) throws Exception {
                        // RxJava 2 rejects a null from map, so a response without a Page ends in
                        // onError instead of reaching setCustomerPage.
                        return httpResult.getPage();
                    }
                }).compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Page>(context, mView, false) {
                    @Override
                    public void onSuccess(int whichRequest, Page page) {
                        mView.setCustomerPage(page);
                    }
                });
    }

    private Observable<Uri> getUriObservable(ResponseBody responseBody) {
        // Wraps one downloaded body in a single-item Observable; the decode and the file write run
        // only when the save chain subscribes to it.
        return Observable.just(responseBody).map(new Function<ResponseBody, Uri>() {
            @Override
            public Uri apply(ResponseBody body) throws Exception {
                Context context = (Context) mView;
                // The stream is decoded into a Bitmap, then saved under a random UUID name in the
                // app's external "share" directory, so files from repeated saves do not overwrite
                // each other.
                Bitmap b = BitmapFactory.decodeStream(body.byteStream());
                //根据bitmap生成文件
                File savedFile = FileSizeUtil.saveBitmap(b, UUID.randomUUID().toString(), context.getExternalFilesDir("share").getAbsolutePath());
                Uri uri;
                // From API 24 on, the file is inserted into MediaStore images and the returned
                // content Uri string is parsed; older versions use a file Uri of the saved file
                // directly.
                if (Build.VERSION.SDK_INT >= 24) {
                    uri = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), savedFile.getAbsolutePath(), savedFile.getName(), null));
                } else {
                    uri = Uri.fromFile(savedFile);
                }
                return uri;
            }

        });
    }

    @Override
    public void save(List<String> sharePics) {
        // Builds one savePic request per URL, in list order. An empty list gives zip no sources,
        // so it completes without emitting and setShareUri is never called.
        List<Observable<ResponseBody>> requests = new ArrayList<>();
        for (int i = 0; i < sharePics.size(); i++) {
            requests.add(Request.requestHttpResult(Api.getDefaultService().savePic(sharePics.get(i))));
        }
        // The outer zip emits once, after every download has produced its body, with args in the
        // same order as sharePics.
        Observable<Observable<List<Uri>>> requestZip = Observable.zip(requests, new Function<Object[], Observable<List<Uri>>>() {
            @Override
            public Observable<List<Uri>> apply(Object[] args) throws Exception {
                //转成bitmap
                ArrayList<Observable<Uri>> uriObservables = new ArrayList<>();
                // Each body becomes its own Uri Observable; the second zip then combines these.
                for (Object arg : args) {
                    ResponseBody responseBody = (ResponseBody) arg;
                    uriObservables.add(getUriObservable(responseBody));
                }
                //返回合并后的路径
                return Observable.zip(uriObservables, new Function<Object[], List<Uri>>() {

                    @Override
                    public List<Uri> apply(Object[] shareInfos) throws Exception {
                        // zip passes values in source order, so result index i is the Uri for
                        // sharePics index i.
                        List<Uri> result = new ArrayList<>();
                        for (Object shareInfo : shareInfos) {
                            result.add((Uri) shareInfo);
                        }
                        return result;
                    }
                });
            }
        });

        // This observer takes only the view, unlike the getters above that also pass a context and
        // a flag.
        Request.requestHttpResult(requestZip.map(new Function<Observable<List<Uri>>, List<Uri>>() {
            @Override
            public List<Uri> apply(Observable<List<Uri>> shareObservable) throws Exception {
                // blockingFirst subscribes to the inner zip and waits on the current thread for
                // its single list, flattening the nested Observable into a plain List.
                return shareObservable.blockingFirst();
            }
        })).subscribe(new RxObserver<List<Uri>>(mView) {
            @Override
            public void onSuccess(int whichRequest, List<Uri> shareInfos) {
                mView.setShareUri(shareInfos);
            }
        });


    }
}
