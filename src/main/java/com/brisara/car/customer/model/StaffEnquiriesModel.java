/*
 * Fetches the subordinate list as StaffEnquiries entries, with no parameters sent, and hands it to
 * the view's setSubordinate.
 */
package com.brisara.car.customer.model;

import android.content.Context;

import com.brisara.car.customer.bean.StaffEnquiries;
import com.brisara.car.customer.contract.StaffEnquiriesContract;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.network.RxFunction;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;

import java.util.List;

public class StaffEnquiriesModel extends StaffEnquiriesContract.Model {

    @Override
    public void getSubordinate(Context context) {
        // Follows the same chain as the other models: RxFunction maps the response, io_main sets
        // the threading, and the observer is built with the context, the view and false.
        Api.getDefaultService().getSubordinate()
                .map(new RxFunction<>())
                .compose(RxSchedulers.<List<StaffEnquiries>>io_main())
                .subscribe(new RxObserver<List<StaffEnquiries>>(context, mView,false) {
                    @Override
                    public void onSuccess(int whichRequest, List<StaffEnquiries> staffEnquiriesBeans) {
                        mView.setSubordinate(staffEnquiriesBeans);
                    }
                });
    }
}
