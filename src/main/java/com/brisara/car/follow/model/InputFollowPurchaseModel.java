/*
 * Sends purchase-follow data to the server through two calls: one records new follow input and one
 * updates an existing car purchase. Each passes the caller's body string to the default Api
 * service, applies the io_main scheduler transform and reports the HttpResult to the inherited
 * mView through its own setter.
 */
package com.brisara.car.follow.model;

import android.content.Context;

import com.brisara.car.follow.contract.InputPurchaseFollowContract;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;

public class InputFollowPurchaseModel extends InputPurchaseFollowContract.Model {
    @Override
    public void inputFollowIntent(Context context, String body) {
        Api.getDefaultService().inputPurchaseFollow(body)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<HttpResult>(context, mView, true) {
                    @Override
                    public void onSuccess(int what, HttpResult response) {
                           mView.setInputFollowResult(response);
                    }
                });
    }

    @Override
    public void updateCarPurchase(Context context, String body) {
        // Same pipeline as inputFollowIntent but on the update endpoint, with the result going to
        // setUpDataFollowResult instead.
        Api.getDefaultService().updateCarPurchase(body).compose(RxSchedulers.io_main()).subscribe(new RxObserver<HttpResult>(context, mView, true) {
            @Override
            public void onSuccess(int what, HttpResult response) {
                mView.setUpDataFollowResult(response);
            }
        });
    }
}
