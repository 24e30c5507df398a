/*
 * Loads the customers matched to a car, one page at a time, and passes each page to the view. Both
 * methods send the same getMatchCustomers request with the same unwrapping and threading.
 * getMatchCustomer delivers the list to setCustomerList, while getMatchCustomerMore delivers it to
 * setCustomerListMore, so the view can tell a first page from a further one.
 */
package com.brisara.car.car.model;

import android.content.Context;

import com.brisara.car.car.contract.MatchCustomerContract;
import com.brisara.car.customer.bean.CustomBean;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.network.RxFunction;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;

import java.util.List;

public class MatchCustomerModel extends MatchCustomerContract.Model {

    @Override
    public void getMatchCustomer(Context context, Integer carTid, Integer pageNo) {
        // RxFunction unwraps the response envelope, and io_main delivers the list on the main
        // thread.
        Api.getDefaultService()
                .getMatchCustomers(carTid,pageNo)
                .map(new RxFunction<List<CustomBean>>())
                .compose(RxSchedulers.<List<CustomBean>>io_main())
                .subscribe(new RxObserver<List<CustomBean>>(context, mView, false) {
                    @Override
                    public void onSuccess(int whichRequest, List<CustomBean> httpResult) {
                        mView.setCustomerList(httpResult);
                    }
                });
    }

    @Override
    public void getMatchCustomerMore(Context context, Integer carTid, Integer pageNo) {
        // Same request as getMatchCustomer; only the view callback differs.
        Api.getDefaultService()
                .getMatchCustomers(carTid,pageNo)
                .map(new RxFunction<List<CustomBean>>())
                .compose(RxSchedulers.<List<CustomBean>>io_main())
                .subscribe(new RxObserver<List<CustomBean>>(context, mView, false) {
                    @Override
                    public void onSuccess(int whichRequest, List<CustomBean> httpResult) {
                        mView.setCustomerListMore(httpResult);
                    }
                });
    }
}
