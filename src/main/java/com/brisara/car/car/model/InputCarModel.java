/*
 * Implements the car-entry model. Most methods make one call on the default API service, unwrap
 * the HttpResult envelope with RxFunction, switch threads with RxSchedulers.io_main and hand the
 * result to the matching setter on mView. updateCar passes the raw HttpResult instead, and
 * inputCar goes through Request.request. recogniteVin runs VIN recognition locally through a
 * VINAPI kernel, and vinApi and bInitKernal keep that kernel's state across calls on the same
 * instance. Recognition errors are thrown as ApiException inside the map, so they reach the same
 * RxObserver as network failures.
 */
package com.brisara.car.car.model;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.telephony.TelephonyManager;

import com.etop.utils.StreamEmpowerFileUtils;
import com.etop.vin.VINAPI;
import com.brisara.car.car.bean.CarDealer;
import com.brisara.car.car.bean.OutSync;
import com.brisara.car.car.contract.InputCarContract;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.network.ApiException;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.network.Request;
import com.brisara.car.main.network.RxFunction;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class InputCarModel extends InputCarContract.Model {

    /**
     * Recognition kernel, created on the first recogniteVin call and reused by later calls.
     */
    private VINAPI vinApi;

    /**
     * Return code of the last VinRecognizeImageFile call; it is checked before VinGetResult is
     * read.
     */
    private int nRet;

    /**
     * Set to true only when VinKernalInit returns 0; recognition runs only while it is true.
     */
    private boolean bInitKernal = false;

    @Override
    public void getCarExist(Context context, String vinNo) {
        // The unwrapped string is passed to setCarExist as it is.
        Api.getDefaultService()
                .getCarExist(vinNo)
                .map(new RxFunction<String>())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<String>(context, mView, false) {
                    @Override
                    public void onSuccess(int whichRequest, String tid) {
                        mView.setCarExist(tid);
                    }
                });
    }

    @Override
    public void getCarWb(Context context, String vinNo) {
        Api.getDefaultService()
                .getCarWb(vinNo)
                .map(new RxFunction<Integer>())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<Integer>(context, mView, true) {
                    @Override
                    public void onSuccess(int whichRequest, Integer integer) {
                        mView.setWBResult(integer);
                    }
                });
    }

    @Override
    public void getDealerList(Context context) {
        Api.getDefaultService()
                .getDealerList()
                .map(new RxFunction<List<CarDealer>>())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<List<CarDealer>>(context, mView, true) {
                    @Override
                    public void onSuccess(int whichRequest, List<CarDealer> carDealers) {
                        mView.setDealerList(carDealers);
                    }
                });
    }

    @Override
    public void inputCar(Context context, String json) {
        // Unlike the other calls, threading and envelope handling are left to Request.request, and
        // the observer is built from the view alone.
        Request.request(Api.getDefaultService().inputCar(json))
                .subscribe(new RxObserver<OutSync>(mView) {
                    @Override
                    public void onSuccess(int whichRequest, OutSync outSync) {
                        mView.setInputCarResult(outSync);
                    }
                });
    }

    @Override
    public void updateCar(Context context, String json) {
        // There is no RxFunction map here, so setUpdateCarResult receives the whole HttpResult
        // envelope rather than its unwrapped data.
        Api.getDefaultService()
                .updateCar(json)
                .compose(RxSchedulers.<HttpResult>io_main())
                .subscribe(new RxObserver<HttpResult>(context, mView, true) {
                    @Override
                    public void onSuccess(int whichRequest, HttpResult httpResult) {
                        mView.setUpdateCarResult(httpResult);
                    }
                });
    }

    @Override
    public void recogniteVin(final Context context, String path) {
        // Wraps the image path so the kernel work runs inside map, which io_main moves off the
        // main thread; anything thrown there is delivered to the RxObserver.
        Observable.just(path)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String path) throws Exception {
                        int mlanguage = 1;

                        final String PATH = Environment.getExternalStorageDirectory() + "/alpha/VinCode/";

                        try {
                            // The cast requires context to be an Activity; an IOException while
                            // copying is only printed, and recognition carries on.
                            StreamEmpowerFileUtils.copyDataBase((Activity) context);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        File mFile = new File(PATH);
                        // Creates the working directory under external storage when it does not
                        // exist yet.
                        if (!(mFile.exists()) && !(mFile.isDirectory())) {
                            mFile.mkdirs();
                        }

                        // Initialisation runs only while vinApi is null, so once it has been
                        // assigned, later calls skip this block.
                        if (!bInitKernal && null == vinApi) {
                            vinApi = new VINAPI();
                            // The license file path is built inside the app's external cache
                            // directory.
                            String cacheDir = context.getExternalCacheDir().getPath();
                            String strTemp = cacheDir + "/" + "YOUR_VIN_LICENSE_ID" + ".lic";
                            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                            int nRet = vinApi.VinKernalInit("", strTemp, "YOUR_VIN_LICENSE_ID", mlanguage, 3, tm, context);
                            // A non-zero init result becomes ApiException code "-1"; vinApi stays
                            // assigned after this point.
                            if (nRet != 0) {
                                bInitKernal = false;
                                throw new ApiException("-1", "激活失败！");
                            } else {
                                bInitKernal = true;
                            }
                        }

                        if (bInitKernal) {
                            nRet = vinApi.VinRecognizeImageFile(path);
                        }
                        // A non-zero recognition result becomes ApiException code "-2", and
                        // VinGetResult is not reached.
                        if (nRet != 0) {
                            throw new ApiException("-2", "识别失败！");
                        }
                        // This string is what setVinRecognite receives on the main thread.
                        String strResult = vinApi.VinGetResult();

                        return strResult;
                    }
                })
                .compose(RxSchedulers.<String>io_main())
                .subscribe(new RxObserver<String>(context, mView, true) {
                    @Override
                    public void onSuccess(int whichRequest, String s) {
                        mView.setVinRecognite(s);
                    }
                });
    }
}
