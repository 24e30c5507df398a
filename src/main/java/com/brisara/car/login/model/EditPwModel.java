/*
 * Sends the password-change request, applies the io_main scheduler transform, and passes the raw
 * HttpResult to the view's editResult whether or not it reports success. The view must therefore
 * check the result itself, unlike the login flow, which maps the response to a User first.
 */
package com.brisara.car.login.model;

import android.content.Context;

import com.brisara.car.login.contract.EditPwContract;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;

public class EditPwModel extends EditPwContract.Model {
    @Override
    public void editPw(Context context, String tid, String oldPw, String newPw, String newPwConfirm) {
        Api.getDefaultService().editPw(tid, oldPw, newPw, newPwConfirm)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<HttpResult>(context, mView,true) {
                    @Override
                    public void onSuccess(int whichRequest, HttpResult httpResult) {
                        EditPwModel.this.mView.editResult(httpResult);
                    }

                });
    }
}
