/*
 * Pairs a view that receives the password-change result with an abstract model whose editPw takes
 * the tid, the old password, and the new password twice; EditPwModel supplies the request.
 */
package com.brisara.car.login.contract;

import android.content.Context;

import com.brisara.car.main.base.BaseModel;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.network.HttpResult;

public interface EditPwContract {

    interface View extends BaseView {
        void editResult(HttpResult result);
    }

    abstract class Model extends BaseModel<View> {

        public abstract void editPw(
                Context context
                , String tid
                , String oldPw
                , String newPw
                , String newPwConfirm
        );
    }
}
