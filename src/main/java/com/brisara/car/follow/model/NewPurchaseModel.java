/*
 * Submits one new purchase follow-up record, built from six string fields, to the insertPurchase
 * endpoint and hands the server's HttpResult to the view through setAddResult.
 */
package com.brisara.car.follow.model;

import android.content.Context;

import com.brisara.car.follow.contract.NewPurchaseContract;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;

public class NewPurchaseModel extends NewPurchaseContract.Model {
    @Override
    public void addPurchase(Context context, String visitTime, String result, String remarks, String willPrice, String carPurchaseId, String userId) {
        // Arguments are forwarded by position, so their order here must match the insertPurchase
        // signature of the service.
        Api.getDefaultService().insertPurchase(visitTime, result, remarks, willPrice, carPurchaseId, userId)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<HttpResult>(context, mView, true) {
                    @Override
                    public void onSuccess(int what, HttpResult response) {
                        mView.setAddResult(response);
                    }
                });
    }
}
