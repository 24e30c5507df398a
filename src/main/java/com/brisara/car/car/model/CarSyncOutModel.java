/*
 * Loads brand lists for an outside channel chosen by a type string, plus a brand's series and a
 * hot-brand list, and gives each list to the view. getCarBrands first picks one of two services by
 * type and then subscribes a single shared observer. getCarSeries and getHotBand always use the
 * default service.
 */
package com.brisara.car.car.model;

import android.content.Context;

import com.brisara.car.car.bean.Car58Series;
import com.brisara.car.car.bean.CarBrand;
import com.brisara.car.car.bean.CarOutBrand;
import com.brisara.car.car.contract.CarSyncOutContract;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.network.RxFunction;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

public class CarSyncOutModel extends CarSyncOutContract.Model {

    @Override
    public void getCarBrands(Context context, final String type) {
        Observable<List<CarOutBrand>> observable;
        // "58" reads get58CarBrands from the default service.
        if ("58".equals(type)) {
            observable = Api.getDefaultService()
                    .get58CarBrands()
                    .map(new RxFunction<>())
                    .compose(RxSchedulers.io_main());
        } else if ("suning".equals(type)) {
            // This is the only other accepted type, and it reads from getNewDefaultService instead
            // of the default service.
            observable = Api.getNewDefaultService()
                    .getSuningCarBrands()
                    .map(new RxFunction<>())
                    .compose(RxSchedulers.io_main());
        } else {
            // Any other type, including null, throws here before any request is made, so the
            // caller gets the exception directly instead of an onError callback.
            throw new RuntimeException("无效的渠道");
        }
        // Both branches have already applied RxFunction and io_main, so one observer serves either
        // source.
        observable.subscribe(new RxObserver<List<CarOutBrand>>(context, mView, true) {
            @Override
            public void onSuccess(int whichRequest, List<CarOutBrand> carBrands) {
                mView.setCarBrands(carBrands);
            }

        });
    }

    @Override
    public void getCarSeries(Context context, String brand_name) {
        // Series always come from getCar58Series on the default service, whichever channel
        // supplied the brands.
        Api.getDefaultService()
                .getCar58Series(brand_name)
                .map(new RxFunction<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<List<Car58Series>>(context, mView, true) {

                    @Override
                    public void onSuccess(int whichRequest, List<Car58Series> carSeries) {
                        mView.setCarSeries(carSeries);
                    }

                });
    }

    @Override
    public void getHotBand(Context context) {
        // As in BrandModel, this hot-brand request passes false as the observer's third argument.
        Api.getDefaultService()
                .getHotBand()
                .map(new RxFunction<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<List<CarBrand>>(context, mView, false) {

                    @Override
                    public void onSuccess(int whichRequest, List<CarBrand> carBrands) {
                        mView.setHotBandList(carBrands);
                    }

                });
    }
}
