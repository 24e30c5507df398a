/*
 * Contract for customers matched to a car by id and type: the Model has a first-load and a
 * load-more request with identical arguments, and the View has matching replace and append
 * setters.
 */
package com.brisara.car.car.contract;

import android.content.Context;

import com.brisara.car.customer.bean.CustomBean;
import com.brisara.car.main.base.BaseModel;
import com.brisara.car.main.base.BaseView;

import java.util.List;

public interface MatchCustomerContract {
    interface View extends BaseView {

        void setCustomerList(List<CustomBean> customBeans);

        void setCustomerListMore(List<CustomBean> customBeans);

    }

    abstract class Model extends BaseModel<View> {
        public abstract void getMatchCustomer(Context context, Integer carid, Integer cartype);//获取匹配客户——
        public abstract void getMatchCustomerMore(Context context, Integer carid, Integer cartype);//更多获取匹配客户——

    }

}
