/*
 * Compresses a batch of picked images, uploads each one and reports their server keys to a
 * listener. upPic keeps only images that have a file path and compresses them with Luban on an io
 * thread. getFileObservable turns each compressed file into an upload request. All the requests
 * are zipped, so the listener is called once with every image's imgKey filled in. Results are
 * matched back to images by position.
 */
package com.brisara.car.main.utils;

import android.content.Context;
import android.text.TextUtils;

import com.brisara.car.main.api.Api;
import com.brisara.car.main.api.Constant;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.bean.UpLoadResult;
import com.brisara.car.main.network.Request;
import com.brisara.car.main.network.RxObserver;
import com.necer.imagepicker.entity.CarImage;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

public class UpUtil {


    /**
     * This is set through the chaining setter. If it is null when the uploads finish, the results
     * are not delivered.
     */
    private UpSuccessListener upSuccessListener;

    public UpUtil setUpSuccessListener(UpSuccessListener upSuccessListener) {
        this.upSuccessListener = upSuccessListener;
        return this;
    }

    public void upPic(final BaseView baseView, final List<CarImage.Image> imageList, final int upCode){


        // images and filePaths are filled together, so index i in both lists refers to the same
        // picture. Later steps rely on this to pair each file with its imgName and its upload key.
        final List<CarImage.Image> images = new ArrayList<>();
        final List<String> filePaths = new ArrayList<>();
        for (int i = 0; i < imageList.size(); i++) {
            String filePath = imageList.get(i).filePath;

            if (!TextUtils.isEmpty(filePath)) {
                filePaths.add(filePath);
                images.add(imageList.get(i));
            }
        }
        Observable.just(filePaths)
            .observeOn(Schedulers.io())
            .map(new Function<List<String>, List<File>>() {

                @Override
                public List<File> apply(List<String> strings) throws Exception {
                    // Luban's get() compresses synchronously, which is why this step comes after
                    // the switch to the io scheduler.
                    return Luban.with((Context) baseView)           // 初始化
                        .load(strings)                         // 要压缩的图片
                        .get();                                 // 同步执行
                }
            })
            .map(new Function<List<File>, List<Observable<UpLoadResult>>>() {

                @Override
                public List<Observable<UpLoadResult>> apply(List<File> files) throws Exception {
                    List<Observable<UpLoadResult>> observableList = new ArrayList<>();
                    for (int i = 0; i < files.size(); i++) {
                        File file = files.get(i);
                        // This assumes Luban returns files in the same order as the paths it was
                        // given, so files.get(i) belongs to images.get(i).
                        Observable<UpLoadResult> fileObservable = getFileObservable(file, images.get(i).imgName);
                        observableList.add(fileObservable);
                    }
                    return observableList;
                }
            })
            .flatMap(new Function<List<Observable<UpLoadResult>>, Observable<List<CarImage.Image>>>() {

                @Override
                public Observable<List<CarImage.Image>> apply(List<Observable<UpLoadResult>> observables) throws Exception {
                    // zip emits only after every upload has produced a result. objects arrives in
                    // the order of the observables list, so objects[i] holds the key for
                    // images.get(i).
                    final Observable<List<CarImage.Image>> f = Observable.zip(observables, new Function<Object[], List<CarImage.Image>>() {
                        @Override
                        public List<CarImage.Image> apply(Object[] objects) throws Exception {
                            for (int i = 0; i < objects.length; i++) {
                                UpLoadResult upLoadResult = (UpLoadResult)objects[i];
                                // The key is written into the same Image objects that came from
                                // imageList, so the caller's images are updated as well.
                                images.get(i).imgKey = upLoadResult.key;
                            }
                            return images;
                        }
                    });
                    return f;
                }
            })
            .subscribe(new RxObserver<List<CarImage.Image>>(baseView) {
                @Override
                public void onSuccess(int whichRequest, List<CarImage.Image> response) {
                    if(upSuccessListener != null) {
                        // upCode comes back unchanged, so one listener can tell which upPic call
                        // finished.
                        upSuccessListener.setUpSucess(response, upCode);
                    }
                }
            });


    }

    private Observable<UpLoadResult> getFileObservable(File file, String desc) {

        String absolutePath = file.getAbsolutePath();
        // The text after the last dot becomes the image subtype. For example, "/a/b/photo.jpg"
        // gives "jpg" and the media type "image/jpg". A path with no dot uses the whole path.
        String extraPath = absolutePath.substring(absolutePath.lastIndexOf(".") + 1, absolutePath.length());

        RequestBody privateKey = RequestBody.create(MediaType.parse("text/plain"), Constant.SECRET_KEY);
        RequestBody busiSysCode = RequestBody.create(MediaType.parse("text/plain"), "youche");
        RequestBody filePart = RequestBody.create(MediaType.parse("image/" + extraPath), file);
        MultipartBody.Part file1 = MultipartBody.Part.createFormData("file", file.getName(), filePart);
        // Each file gets a fresh random UUID as its sequence number.
        RequestBody seqNo = RequestBody.create(MediaType.parse("text/plain"), UUID.randomUUID().toString());
        RequestBody fileContent = RequestBody.create(MediaType.parse("text/plain"), desc);
        Observable<UpLoadResult> upPicService = Request.<UpLoadResult>request(Api.getUpPicService().upPic(file1, privateKey, seqNo, busiSysCode, fileContent));

        return upPicService;
    }


    public interface UpSuccessListener {
        void setUpSucess(List<CarImage.Image> imageList, int upCode);
    }

}
