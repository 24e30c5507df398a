/*
 * Reads the evaluations recorded for a VIN, requests one evaluation from a parameter map, and
 * posts a new evaluation, forwarding each result to the view. The two reads map through RxFunction
 * into typed beans. The post keeps the raw HttpResult, so the view can check its success and
 * message itself.
 */
package com.brisara.car.car.model;

import android.content.Context;

import com.brisara.car.car.bean.CarEvaluateListBean;
import com.brisara.car.car.bean.EvalInfo;
import com.brisara.car.car.contract.EvaluateContract;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.network.RxFunction;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;

import java.util.List;
import java.util.Map;

public class EvaluateModel extends EvaluateContract.Model {

    @Override
    public void getEvaluateList(Context context, String vinNo) {
        Api.getDefaultService().getCarevaluteList(vinNo)
                .map(new RxFunction<>()).compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<List<CarEvaluateListBean>>(context, mView, true) {

                    @Override
                    public void onSuccess(int whichRequest, List<CarEvaluateListBean> carEvaluates) {
                        mView.setEvaluateList(carEvaluates);
                    }

                });
    }

    @Override
    public void getEvaluate(Context context, Map<String, Object> params) {
        // The params map is sent as given; its keys are not checked here.
        Api.getDefaultService().getCarevalute(params)
                .map(new RxFunction<>()).compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<EvalInfo>(context, mView, true) {
                    @Override
                    public void onSuccess(int whichRequest, EvalInfo carEvaluate) {
                        mView.setEvaluate(carEvaluate);
                    }
                });
    }

    @Override
    public void postEvaluate(Context context, Map<String, Object> params) {
        // No RxFunction map is applied, so setPostResult receives the whole HttpResult.
        Api.getDefaultService().postCarevalute(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<HttpResult>(context, mView, true) {
                    @Override
                    public void onSuccess(int whichRequest, HttpResult httpResult) {
                        mView.setPostResult(httpResult);
                    }
                });
    }
}
