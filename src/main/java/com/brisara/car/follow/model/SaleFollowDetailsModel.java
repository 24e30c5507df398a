/*
 * Fetches the sale follow-up details of one customer, identified by customerId, tid and type. The
 * result is mapped by RxFunction into an InputCustomerParams and passed to the view's
 * setSaleFollowDetails.
 */
package com.brisara.car.follow.model;

import android.content.Context;

import com.brisara.car.customer.bean.InputCustomerParams;
import com.brisara.car.follow.contract.SaleFollowDetailsContract;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.network.RxFunction;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;

public class SaleFollowDetailsModel extends SaleFollowDetailsContract.Model {
    @Override
    public void getSaleFollowDetails(Context context, String customerId, String tid, int type) {
        // The map step comes before subscribe so that onSuccess receives the InputCustomerParams
        // object directly rather than the raw response.
        Api.getDefaultService().getSaleFollowDetail(customerId, tid, type)
                .map(new RxFunction<InputCustomerParams>())
                .compose(RxSchedulers.io_main()).subscribe(new RxObserver<InputCustomerParams>(context, mView, true) {
                    @Override
                    public void onSuccess(int what, InputCustomerParams response) {
                        mView.setSaleFollowDetails(response);
                    }
                });
    }
}
