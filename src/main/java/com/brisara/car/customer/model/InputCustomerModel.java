/*
 * Supports entering or editing a customer: loads dealers, checks whether a mobile number already
 * exists, and submits new or changed customer content as a single string. Most calls map the
 * response through RxFunction and apply io_main before the view receives it. updateCustomer skips
 * the mapping and passes the whole HttpResult to setUpdateCustomerResult. getCustomerExist gives
 * the view a String, so how it is read depends on what the service returns.
 */
package com.brisara.car.customer.model;

import android.content.Context;

import com.brisara.car.car.bean.CarDealer;
import com.brisara.car.customer.bean.CustomerPush;
import com.brisara.car.customer.contract.InputCustomerContract;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.network.RxFunction;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;

import java.util.List;

public class InputCustomerModel extends InputCustomerContract.Model {
    @Override
    public void getDealerList(Context context) {
        Api.getDefaultService()
                .getDealerList()
                .map(new RxFunction<>())
                .compose(RxSchedulers.<List<CarDealer>>io_main())
                .subscribe(new RxObserver<List<CarDealer>>(context, mView,true) {
                    @Override
                    public void onSuccess(int whichRequest, List<CarDealer> httpResult) {

                    }
                });
    }

    @Override
    public void getCustomerExist(Context context, String mobile) {
        // The mobile number is sent as given; the view gets the mapped String through
        // isCustomerExist.
        Api.getDefaultService()
                .getCustomerExist(mobile)
                .map(new RxFunction<>())
                .compose(RxSchedulers.<String>io_main())
                .subscribe(new RxObserver<String>(context, mView, false) {
                    @Override
                    public void onSuccess(int whichRequest, String httpResult) {
                        mView.isCustomerExist(httpResult);
                    }
                });
    }

    @Override
    public void inputCustomer(Context context, String content) {
        // content is sent as one string, unchanged, so any assembly of the form fields happens in
        // the caller; the created customer comes back as a CustomerPush.
        Api.getDefaultService()
                .inputCustomer(content)
                .map(new RxFunction<>())
                .compose(RxSchedulers.<CustomerPush>io_main())
                .subscribe(new RxObserver<CustomerPush>(context, mView,true) {
                    @Override
                    public void onSuccess(int whichRequest, CustomerPush customerPush) {
                         mView.setInputCustomerResult(customerPush);
                    }
                });
    }

    @Override
    public void updateCustomer(Context context, String content) {
        // With no RxFunction step, the observer sees the raw HttpResult, and the view must check
        // its outcome itself, unlike with inputCustomer.
        Api.getDefaultService()
                .updateCustomer(content)
                .compose(RxSchedulers.<HttpResult>io_main())
                .subscribe(new RxObserver<HttpResult>(context, mView,true) {
                    @Override
                    public void onSuccess(int whichRequest, HttpResult httpResult) {
                        mView.setUpdateCustomerResult(httpResult);
                    }
                });
    }
}
