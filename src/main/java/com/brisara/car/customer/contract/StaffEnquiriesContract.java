/*
 * Defines a contract with one model call, getSubordinate, which takes only a Context, and one view
 * callback that receives a list of StaffEnquiries entries.
 */
package com.brisara.car.customer.contract;

import android.content.Context;

import com.brisara.car.customer.bean.StaffEnquiries;
import com.brisara.car.main.base.BaseModel;
import com.brisara.car.main.base.BaseView;

import java.util.List;

public interface StaffEnquiriesContract {
    interface View extends BaseView {
        void setSubordinate(List<StaffEnquiries> staffEnquiries);


    }

    abstract class Model extends BaseModel<View> {
        public abstract void getSubordinate(Context context);
    }
}
