/*
 * Loads the auth list for a stock type and submits edits to it through the default API service,
 * passing each outcome to the contract's view (mView). Both methods build the request, apply the
 * io_main transformer and subscribe an RxObserver whose onSuccess forwards to a view setter;
 * nothing is kept between calls.
 */
package com.brisara.car.car.model;

import android.content.Context;

import com.brisara.car.car.bean.CarAuth;
import com.brisara.car.car.contract.AuthQdContract;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.network.RxFunction;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;

import java.util.List;

public class AuthQdModel extends AuthQdContract.Model {

    @Override
    public void getAauthList(Context context, String stockType) {
        // RxFunction maps the response into the List<CarAuth> that the observer is typed for, so
        // setAuthList receives the bare list.
        Api.getDefaultService()
                .getCarAuthQdList(stockType)
                .map(new RxFunction<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<List<CarAuth>>(context, mView, true) {
                    @Override
                    public void onSuccess(int whichRequest, List<CarAuth> authList) {
                        mView.setAuthList(authList);
                    }
                });
    }

    @Override
    public void EditAauthList(Context context, String params) {
        // No RxFunction map is applied here, so setEditAuthResult receives the whole HttpResult
        // and the view must check its outcome itself.
        Api.getDefaultService()
                .updateAuthQd(params)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<HttpResult>(context, mView, true) {
                    @Override
                    public void onSuccess(int whichRequest, HttpResult httpResult) {
                        mView.setEditAuthResult(httpResult);
                    }
                });
    }

}
