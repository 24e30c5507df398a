/*
 * Loads pages of cars matched to a clue and hands them to the view. getMatchCar and
 * getMatchCarMore send the same request for the given clueId and pageNo, map the response through
 * RxFunction and apply io_main. They differ only in calling setCarList or setCarListMore, so the
 * callback depends on which method the caller uses.
 */
package com.brisara.car.customer.model;

import android.content.Context;

import com.brisara.car.car.bean.CarListBean;
import com.brisara.car.customer.contract.MatchCarContract;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.network.RxFunction;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;

import java.util.List;

public class MatchCarModel extends MatchCarContract.Model {
    @Override
    public void getMatchCar(Context context, Integer clueId, Integer pageNo) {
        Api.getDefaultService()
                .getMatchCar(clueId,pageNo)
                .map(new RxFunction<>())
                .compose(RxSchedulers.<List<CarListBean>>io_main())
                .subscribe(new RxObserver<List<CarListBean>>(context, mView,false) {
                    @Override
                    public void onSuccess(int whichRequest, List<CarListBean> carListBeans) {
                        mView.setCarList(carListBeans);
                    }
                });
    }

    @Override
    public void getMatchCarMore(Context context, Integer clueId, Integer pageNo) {
        // Identical to getMatchCar apart from the view callback.
        Api.getDefaultService()
                .getMatchCar(clueId,pageNo)
                .map(new RxFunction<>())
                .compose(RxSchedulers.<List<CarListBean>>io_main())
                .subscribe(new RxObserver<List<CarListBean>>(context, mView,false) {
                    @Override
                    public void onSuccess(int whichRequest, List<CarListBean> carListBeans) {
                        mView.setCarListMore(carListBeans);
                    }
                });
    }
}
