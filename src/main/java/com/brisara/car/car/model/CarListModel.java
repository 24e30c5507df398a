/*
 * Loads car-source pages for the list screen. Both public methods call request, which builds the
 * getCarList call on the default service, maps it through RxFunction and applies io_main; they
 * then subscribe with an RxObserver that hands the list to mView. They differ only in the target:
 * getCarList calls setCarList, getCarListMore calls setCarListMore. For example, page 1 through
 * getCarList and then page 2 with the same filters through getCarListMore leaves the view with
 * page 1 put in place and page 2 added after it.
 */
package com.brisara.car.car.model;

import android.content.Context;

import com.brisara.car.car.bean.CarListBean;
import com.brisara.car.car.contract.CarListContract;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.network.RxFunction;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;

import java.util.List;

import io.reactivex.Observable;

public class CarListModel extends CarListContract.Model {

    @Override
    public void getCarList(Context context, String emissionStandard, String tranCase, String oilSupply,
                           String authQd, String mile, String carYear, String price, String carBodyType,
                           String dealerProvince, String dealerCity, String dealerCode, String dealerName,
                           String bodyColor, String brandName, String familyName, String stockType,
                           String hasOld, int page) {
        // Each call assembles a fresh chain in request and subscribes to it here.
        request(emissionStandard, tranCase, oilSupply, authQd, mile, carYear, price, carBodyType, dealerProvince,
                dealerCity, dealerCode, dealerName, bodyColor, brandName, familyName, stockType, hasOld, page)
                .subscribe(new RxObserver<List<CarListBean>>(context, mView, false) {
                    @Override
                    public void onSuccess(int whichRequest, List<CarListBean> listBeans) {
                        // mView is the view inherited from the model base; this puts the page in
                        // place of its list.
                        mView.setCarList(listBeans);
                    }
                });
    }

    /**
     * Sends the same request as getCarList; the page is delivered for appending.
     */
    @Override
    public void getCarListMore(Context context, String emissionStandard, String tranCase, String oilSupply,
                               String authQd, String mile, String carYear, String price, String carBodyType,
                               String dealerProvince, String dealerCity, String dealerCode, String dealerName,
                               String bodyColor, String brandName, String familyName, String stockType,
                               String hasOld, int page) {
        request(emissionStandard, tranCase, oilSupply, authQd, mile, carYear, price, carBodyType, dealerProvince,
                dealerCity, dealerCode, dealerName, bodyColor, brandName, familyName, stockType, hasOld, page)
                .subscribe(new RxObserver<List<CarListBean>>(context, mView, false) {
                    @Override
                    public void onSuccess(int whichRequest, List<CarListBean> listBeans) {
                        mView.setCarListMore(listBeans);
                    }
                });
    }

    /**
     * Returns the assembled chain without subscribing; getCarList and getCarListMore do that.
     */
    private Observable<List<CarListBean>> request(String emissionStandard, String tranCase, String oilSupply,
                                                  String authQd, String mile, String carYear, String price, String carBodyType,
                                                  String dealerProvince, String dealerCity, String dealerCode, String dealerName,
                                                  String bodyColor, String brandName, String familyName, String stockType,
                                                  String hasOld, int page) {
        // Seventeen String parameters sit side by side, so swapping two still compiles and sends
        // the wrong filter; keep this order matching the service method.
        return Api.getDefaultService()
                .getCarList(emissionStandard, tranCase, oilSupply, authQd, mile, carYear, price, carBodyType,
                        dealerProvince, dealerCity, dealerCode, dealerName, bodyColor, brandName, familyName,
                        stockType, hasOld, page)
                .map(new RxFunction<List<CarListBean>>())
                .compose(RxSchedulers.<List<CarListBean>>io_main());
    }
}
