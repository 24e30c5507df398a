/*
 * Pairs a Model request that creates a purchase from a car model id, province, city, contact name,
 * phone number and time with a View method that receives the HttpResult.
 */
package com.brisara.car.follow.contract;

import android.content.Context;

import com.brisara.car.main.base.BaseModel;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.network.HttpResult;

public interface NewPurchaseContract {
    abstract class Model extends BaseModel<View> {

        public abstract void addPurchase(Context mContext, String carMobelId, String provice, String city, String name, String phoneNumber, String carTime);
    }

    interface View extends BaseView {

        public void setAddResult(HttpResult httpResult);
    }
}
