/*
 * Requests pages of CarListBean entries, filtered by stock type and status, and forwards them to
 * the view. getCarList and getCarListMore send the same getMyCarList request with the same
 * unwrapping and threading. They differ only in whether the page goes to setCarList or to
 * setCarListMore.
 */
package com.brisara.car.car.model;

import android.content.Context;

import com.brisara.car.car.bean.CarListBean;
import com.brisara.car.car.contract.MyCarContract;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.network.RxFunction;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;

import java.util.List;

public class MyCarModel extends MyCarContract.Model {

    @Override
    public void getCarDetails(Context context, String tid) {
    }

    /**
     * Loads page pageNo of the user's cars of the given stock type and status.
     */
    @Override
    public void getCarList(Context context, String stockType, String status,int pageNo) {
        // All three filter arguments go unchanged to getMyCarList, and the unwrapped list reaches
        // setCarList on the main thread.
        Api.getDefaultService()
                .getMyCarList(stockType,status,pageNo)
                .map(new RxFunction<List<CarListBean>>())
                .compose(RxSchedulers.<List<CarListBean>>io_main())
                .subscribe(new RxObserver<List<CarListBean>>(context, mView, false) {
                    @Override
                    public void onSuccess(int whichRequest, List<CarListBean> listBeans) {
                        mView.setCarList(listBeans);
                    }
                });
    }

    @Override
    public void getCarListMore(Context context, String stockType, String status,int pageNo) {
        // Same request as getCarList; the result goes to setCarListMore, so the view can handle it
        // apart from a first page.
        Api.getDefaultService()
                .getMyCarList(stockType,status,pageNo)
                .map(new RxFunction<List<CarListBean>>())
                .compose(RxSchedulers.<List<CarListBean>>io_main())
                .subscribe(new RxObserver<List<CarListBean>>(context, mView, false) {
                    @Override
                    public void onSuccess(int whichRequest, List<CarListBean> listBeans) {
                        mView.setCarListMore(listBeans);
                    }
                });
    }
}
