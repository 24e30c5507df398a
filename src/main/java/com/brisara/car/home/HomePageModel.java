/*
 * Requests the home page data from the default API service and schedules the chain through
 * io_main. Each successful result is handed to the view attached to this model.
 */
package com.brisara.car.home;

import android.content.Context;

import com.brisara.car.main.api.Api;
import com.brisara.car.main.network.RxFunction;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;

public class HomePageModel extends HomeContract.Model {

    @Override
    public void getHomePageData(final Context cx) {
        Api.getDefaultService()
                .getHomePageData()
                .map(new RxFunction<>())
                .compose(RxSchedulers.<HomePageData>io_main())
                .subscribe(new RxObserver<HomePageData>(cx, mView, false) {
                    @Override
                    public void onSuccess(int whichRequest, HomePageData object) {
                        // mView comes from BaseModel; only the success callback is overridden
                        // here, so loadSuccess is reached only with a result.
                        mView.loadSuccess(object);
                    }
                });
    }

}
