/*
 * Searches car series by keyword, records a chosen make and family as a hot search, and reads back
 * the hot-search list. Each call is an independent request on the default API service, passed
 * through io_main to an RxObserver built with false as its third argument. The results reach the
 * view through setSeries and setHotSearch.
 */
package com.brisara.car.car.model;

import android.content.Context;

import com.brisara.car.car.bean.CarHotSearch;
import com.brisara.car.car.bean.CarSearchSeries;
import com.brisara.car.car.contract.CarSearchContract;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.network.RxFunction;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;

import java.util.List;

public class CarSearchModel extends CarSearchContract.Model {

    @Override
    public void searchCarSeries(Context context, String keyString) {
        // The keyword is sent as given; the view gets whatever series list RxFunction extracts
        // from the response.
        Api.getDefaultService().searchCarSeries(keyString)
                .map(new RxFunction<>()).compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<List<CarSearchSeries>>(context, mView, false) {
                    @Override
                    public void onSuccess(int whichRequest, List<CarSearchSeries> httpResult) {
                        mView.setSeries(httpResult);
                    }
                });
    }

    @Override
    public void saveHotSearch(Context context, String makeCode, String makeName, String familyCode, String familyName) {
        // The save result stays a raw HttpResult because no RxFunction map is applied.
        Api.getDefaultService().saveHotSearch(makeCode, makeName, familyCode, familyName)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<HttpResult>(context, mView, false) {
                    // The success callback is empty, so the view gets no notice after a hot search
                    // is stored.
                    @Override
                    public void onSuccess(int whichRequest, HttpResult httpResult) {
                    }
                });
    }

    @Override
    public void getHotSearch(Context context) {
        Api.getDefaultService().getHotSearch()
                .map(new RxFunction<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<List<CarHotSearch>>(context, mView, false) {
                    @Override
                    public void onSuccess(int whichRequest, List<CarHotSearch> list) {
                        mView.setHotSearch(list);
                    }
                });
    }
}
