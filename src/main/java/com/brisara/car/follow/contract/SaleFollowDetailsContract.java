/*
 * Loads one sales follow-up's details from a customer id, a follow-up id and a trade state, and
 * hands the result to the View as InputCustomerParams.
 */
package com.brisara.car.follow.contract;

import android.content.Context;

import com.brisara.car.customer.bean.InputCustomerParams;
import com.brisara.car.main.base.BaseModel;
import com.brisara.car.main.base.BaseView;

public interface SaleFollowDetailsContract {
    abstract class Model extends BaseModel<View> {

        public abstract void getSaleFollowDetails(Context mContext, String customerId,String followTid,int tradeState);
    }

    interface View extends BaseView {
        public void setSaleFollowDetails(InputCustomerParams inputCustomerParams);
    }
}
