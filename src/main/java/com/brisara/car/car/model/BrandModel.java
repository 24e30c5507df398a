/*
 * Loads car brands, the series of one brand and a hot-brand list from the default API service, and
 * pushes each list to the view through its own setter. The three calls are independent and share
 * one path: request, map through RxFunction into the typed list, apply io_main, then deliver in
 * onSuccess. Nothing is cached, so each call makes a new request.
 */
package com.brisara.car.car.model;

import android.content.Context;

import com.brisara.car.car.bean.CarBrand;
import com.brisara.car.car.bean.CarSeries;
import com.brisara.car.car.contract.BrandContract;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.network.RxFunction;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;

import java.util.List;

public class BrandModel extends BrandContract.Model {

    @Override
    public void getCarBrands(Context context) {
        Api.getDefaultService()
                .getCarBrands()
                .map(new RxFunction<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<List<CarBrand>>(context, mView, true) {

                    @Override
                    public void onSuccess(int whichRequest, List<CarBrand> carBrands) {
                        mView.setCarBrands(carBrands);
                    }

                });

    }

    @Override
    public void getCarSeries(Context context, String makeCode) {
        // Series are keyed only by the makeCode passed in, which is sent to getCarSeries
        // unchanged.
        Api.getDefaultService()
                .getCarSeries(makeCode)
                .map(new RxFunction<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<List<CarSeries>>(context, mView, true) {

                    @Override
                    public void onSuccess(int whichRequest, List<CarSeries> carSeries) {
                        mView.setCarSeries(carSeries);
                    }

                });
    }

    @Override
    public void getHotBand(Context context) {
        // This observer is built with false as its third argument, while getCarBrands and
        // getCarSeries pass true.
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
