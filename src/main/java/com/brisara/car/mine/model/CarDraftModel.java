/*
 * Implements the draft-car model with one service call per operation, passing each successful
 * result to the matching CarDraftContract.View setter through mView. The listing and detail calls
 * map their response through RxFunction to the typed payload the view expects, while deletion
 * hands the HttpResult to the view unchanged. A View setter is invoked only from onSuccess;
 * anything else is left to RxObserver.
 */
package com.brisara.car.mine.model;

import android.content.Context;

import com.brisara.car.car.bean.CarListBean;
import com.brisara.car.car.bean.InputCarParams;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.network.RxFunction;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;
import com.brisara.car.mine.contract.CarDraftContract;

import java.util.List;

public class CarDraftModel extends CarDraftContract.Model {


    @Override
    public void getDraft(Context context, int pageNo) {
        // The first argument is fixed at 0; only the page number varies between calls.
        Api.getDefaultService().getCarDraft(0, pageNo)
                .map(new RxFunction<>())
                .compose(RxSchedulers.<List<CarListBean>>io_main())
                .subscribe(new RxObserver<List<CarListBean>>(context, mView, true) {
                    @Override
                    public void onSuccess(int whichRequest, List<CarListBean> result) {
                        mView.setDraft(result);
                    }
                });
    }

    @Override
    public void getCarDetails(Context context, String tid,String authQdId) {
        Api.getDefaultService().getCarDetails(tid,authQdId)
                .map(new RxFunction<>())
                .compose(RxSchedulers.<InputCarParams>io_main())
                .subscribe(new RxObserver<InputCarParams>(context, mView, true) {
                    @Override
                    public void onSuccess(int whichRequest, InputCarParams result) {
                        mView.setCarDetails(result);
                    }
                });
    }

    @Override
    public void delDraft(Context context, String tids) {
        // There is no RxFunction step here, so onSuccess receives the HttpResult itself rather
        // than an extracted payload.
        Api.getDefaultService().delDraft(tids)
                .compose(RxSchedulers.<HttpResult>io_main())
                .subscribe(new RxObserver<HttpResult>(context, mView, true) {
                    @Override
                    public void onSuccess(int whichRequest, HttpResult result) {
                        mView.setDelResult(result);
                    }
                });
    }
}
