/*
 * Pairs a customer-list view with a model that fetches one page of customers under several
 * optional filters. Each fetch has a first-page form and a More form; Customer1Fragment replaces
 * its rows in setCustom and appends them in setCustomMore.
 */
package com.brisara.car.customer.contract;

import android.content.Context;

import com.brisara.car.customer.bean.CustomBean;
import com.brisara.car.main.base.BaseModel;
import com.brisara.car.main.base.BaseView;

import java.util.List;

public interface CustomContract {

    interface View extends BaseView {
        void setCustom(List<CustomBean> customBeans);
        void setCustomMore(List<CustomBean> customBeans);
    }

    abstract class Model extends BaseModel<View> {
        /**
         * Every parameter is a boxed or reference type, so a caller can pass null for any filter;
         * Customer1Fragment passes null for remark and phoneNumber.
         */
        public abstract void getMyCustomerList(
                Context context,
                Integer page,
                String remark,
                String phoneNumber,
                String level,
                String userId,
                Integer share
        );
        public abstract void getMyCustomerListMore(
                Context context,
                Integer page,
                String remark,
                String phoneNumber,
                String level,
                String userId,
                Integer share
        );

    }
}
