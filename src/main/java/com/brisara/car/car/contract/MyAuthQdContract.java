/*
 * Read-only auth channel contract: the Model fetches the list with only a Context and the View
 * receives it; nothing is submitted.
 */
package com.brisara.car.car.contract;

import android.content.Context;

import com.brisara.car.car.bean.CarAuth;
import com.brisara.car.main.base.BaseModel;
import com.brisara.car.main.base.BaseView;

import java.util.List;

public interface MyAuthQdContract {
    interface View extends BaseView {
        void setAuthList(List<CarAuth> authList);
    }

    abstract class Model extends BaseModel<View> {
        public abstract void getAauthList(Context context);//获取鉴权渠道列表
    }

}
