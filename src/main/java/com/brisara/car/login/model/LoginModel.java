/*
 * Sends the login request with the credentials and device details, then maps the response through
 * RxFunction into a User. It applies the io_main scheduler transform and hands that User to the
 * view's loginSuccess. Because the mapping happens before the observer, the view receives a User
 * object rather than an HttpResult, and onSuccess never sees the raw response.
 */
package com.brisara.car.login.model;

import android.content.Context;

import com.brisara.car.login.contract.LoginContract;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.bean.User;
import com.brisara.car.main.network.RxFunction;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;

public class LoginModel extends LoginContract.Model {
    @Override
    public void login(Context context, String userName, String pw, String appSysType, String appSysTypeVersion, String deviceBrand, String deviceModel) {
        Api.getDefaultService().login(userName, pw, appSysType, appSysTypeVersion, deviceBrand, deviceModel)
                .map(new RxFunction<User>())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<User>(context, mView,true) {
                    @Override
                    public void onSuccess(int whichRequest, User loginResult) {
                        LoginModel.this.mView.loginSuccess(loginResult);
                    }

                });
    }
}
