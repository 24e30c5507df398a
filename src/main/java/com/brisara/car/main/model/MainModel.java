/*
 * Implements the main model with three calls on Api.getDefaultService(). Each call goes through
 * RxSchedulers.io_main and is observed by an RxObserver built with the context and mView. Config
 * results go to setConfigData and the auth list goes to getHomeAuthQdListSuccess, while the logout
 * response is not used. mView must be non-null when a response arrives, because the callbacks call
 * it without a check.
 */
package com.brisara.car.main.model;

import android.content.Context;

import com.brisara.car.main.api.Api;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.bean.HomeAuthQdBean;
import com.brisara.car.main.contract.MainContract;
import com.brisara.car.main.network.ApiException;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.network.RxFunction;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;

import java.util.List;

public class MainModel extends MainContract.Model {
    @Override
    public void getConfigData(Context context, String version) {
        // The caller's version string is the only request argument, and the third RxObserver
        // argument is false in all three calls.
        Api.getDefaultService().getConfigData(version)
                .map(new RxFunction<>())
                .compose(RxSchedulers.<Config>io_main())
                .subscribe(new RxObserver<Config>(context, mView, false) {
                    @Override
                    public void onSuccess(int whichRequest, Config config) {
                        mView.setConfigData(config);
                    }

                    @Override
                    public void onError(int whichRequest, ApiException e) {
                        // Error code "0" is the only case turned into ConfigNoUpdate; any other
                        // error code gets no view callback here.
                        if (e.code.equals("0")){
                            mView.ConfigNoUpdate();
                        }
                    }
                });
    }

    @Override
    public void getHomeAuthQdList(Context context) {
        Api.getDefaultService().getHomeAuthQdList()
                .map(new RxFunction<>())
                .compose(RxSchedulers.<List<HomeAuthQdBean>>io_main())
                .subscribe(new RxObserver<List<HomeAuthQdBean>>(context,mView,false) {
                    @Override
                    public void onSuccess(int whichRequest, List<HomeAuthQdBean> result) {
                        mView.getHomeAuthQdListSuccess(result);
                    }
                });
    }

    @Override
    public void logout(Context context) {
        // Unlike the other two calls, this one is not mapped through RxFunction, so the observer
        // gets the HttpResult as it is.
        Api.getDefaultService().logout()
                .compose(RxSchedulers.<HttpResult>io_main())
                .subscribe(new RxObserver<HttpResult>(context,mView,false) {
                    @Override
                    public void onSuccess(int whichRequest, HttpResult result) {
                    }
                });
    }
}
