/*
 * Drives a two-step dealer choice. getProv loads the list of province strings into setProcList.
 * getDealerByProv then loads the CityDealer entries for one province into setCityDealer. Both
 * unwrap the envelope with RxFunction and deliver on the main thread through io_main.
 */
package com.brisara.car.car.model;

import android.content.Context;

import com.brisara.car.car.bean.CityDealer;
import com.brisara.car.car.contract.SelectCityContract;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.network.RxFunction;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;

import java.util.List;

public class SelectCityModel extends SelectCityContract.Model {
    @Override
    public void getProv(Context context) {
        Api.getDefaultService()
                .getAllDealerProvince()
                .map(new RxFunction<List<String>>())
                .compose(RxSchedulers.<List<String>>io_main())
                .subscribe(new RxObserver<List<String>>(context, mView, true) {
                    @Override
                    public void onSuccess(int whichRequest, List<String> list) {
                        mView.setProcList(list);
                    }
                });
    }

    @Override
    public void getDealerByProv(Context context, String proc) {
        // proc is sent unchanged as the province filter for the dealer query.
        Api.getDefaultService()
                .getAllDealerByProvince(proc)
                .map(new RxFunction<List<CityDealer>>())
                .compose(RxSchedulers.<List<CityDealer>>io_main())
                .subscribe(new RxObserver<List<CityDealer>>(context, mView, true) {
                    @Override
                    public void onSuccess(int whichRequest, List<CityDealer> cityDealers) {
                        mView.setCityDealer(cityDealers);
                    }
                });
    }
}
