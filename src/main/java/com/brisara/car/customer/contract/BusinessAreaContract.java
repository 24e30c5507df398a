/*
 * Declares the view callbacks and abstract model operations for picking dealers by province and
 * sharing a customer with them. The model loads provinces, then the dealers of a chosen province
 * id, and sends a share request; the view receives the province names, the dealer list and the raw
 * share result.
 */
package com.brisara.car.customer.contract;

import android.content.Context;

import com.brisara.car.car.bean.CityDealer;
import com.brisara.car.main.base.BaseModel;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.network.HttpResult;

import java.util.List;

public interface BusinessAreaContract {
    interface View extends BaseView {

        void setProcList(List<String> procList);

        void setCityDealer(List<CityDealer> cityDealers);

        void shareResult(HttpResult result);
    }

    abstract class Model extends BaseModel<View> {
        public abstract void getProv(Context context);
        public abstract void getDealerByProv(Context context, String provId);
        public abstract void shareBusiness(String customerId,List<String> dealerCodes,String token);
    }
}
