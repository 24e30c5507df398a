/*
 * Defines the contract for entering or editing a customer. The model checks by remark whether a
 * customer already exists, loads a dealer list, and submits new or updated customer data as one
 * string param. The view gets the existence answer as a string, the raw result of an update and a
 * CustomerPush for a new entry.
 */
package com.brisara.car.customer.contract;

import android.content.Context;

import com.brisara.car.customer.bean.CustomerPush;
import com.brisara.car.main.base.BaseModel;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.network.HttpResult;

public interface InputCustomerContract {
    interface View extends BaseView {
        void isCustomerExist(String isInput);

        void setUpdateCustomerResult(HttpResult result);

        void setInputCustomerResult(CustomerPush customerPush);
    }

    abstract class Model extends BaseModel<View> {
        public abstract void getCustomerExist(Context context, String remark);

        public abstract void getDealerList(Context context);

        public abstract void inputCustomer(Context context, String param);

        public abstract void updateCustomer(Context context, String param);
    }
}
