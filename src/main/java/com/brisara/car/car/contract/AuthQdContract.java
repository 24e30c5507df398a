/*
 * Pairs a View receiving the auth channel list and an edit result with an abstract Model, typed on
 * that View via BaseModel, whose void methods fetch the list by stock type and submit settings.
 */
package com.brisara.car.car.contract;

import android.content.Context;

import com.brisara.car.car.bean.CarAuth;
import com.brisara.car.main.base.BaseModel;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.network.HttpResult;

import java.util.List;

/**
 * 鉴权渠道列表
 */
public interface AuthQdContract {
    interface View extends BaseView {
        void setAuthList(List<CarAuth> authList);
        void setEditAuthResult(HttpResult httpResult);
    }

    abstract class Model extends BaseModel<View> {
        //获取鉴权渠道列表
        public abstract void getAauthList(Context context, String stockType);
        //提交配置
        public abstract void EditAauthList(Context context,String auth);
    }
}
