/*
 * Defines the contract for a customer detail screen. The model loads one customer's details by id
 * and a page of matching cars, and pushes or cancels a business item for that customer. The view
 * receives the details, the car page and the raw HTTP result.
 */
package com.brisara.car.customer.contract;

import android.content.Context;

import com.brisara.car.customer.bean.InputCustomerParams;
import com.brisara.car.main.base.BaseModel;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.bean.Page;
import com.brisara.car.main.network.HttpResult;

public interface CustomerContract {
    interface View extends BaseView {
        void setCustomerDetails(InputCustomerParams inputCustomerParams);
        void setMathCarPage(Page homeNewCars);

        void setBusinessResult(HttpResult result);
    }

    abstract class Model extends BaseModel<View> {
        public abstract void getCustomerDetails(Context context, String customerId);

        public abstract void getMatchCar(Context context, Integer page, Integer pageSize);

        public abstract void pushBusiness(String clueId, String customerId);

        public abstract void cancelBusiness(String customerId);

    }
}
