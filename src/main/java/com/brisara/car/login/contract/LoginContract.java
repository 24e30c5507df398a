/*
 * Pairs a view that is handed the logged-in User with an abstract model whose login takes the
 * credentials plus the system type and version and the device brand and model; LoginModel
 * implements it.
 */
package com.brisara.car.login.contract;

import android.content.Context;

import com.brisara.car.main.base.BaseModel;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.bean.User;

public interface LoginContract {

    interface View extends BaseView {

        void loginSuccess(User user);
    }

    abstract class Model extends BaseModel<View> {

        public abstract void login(
                Context context
                , String userName
                , String pw
                , String appSysType
                , String appSysTypeVersion
                , String deviceBrand
                , String deviceModel
        );
    }
}
