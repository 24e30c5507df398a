/*
 * Loads a clue's customer details, fetches a page of matching cars, and pushes or cancels a
 * business for the clue, with each result going to a view callback. The detail and match-car
 * requests start from the default service and apply io_main. Push and cancel go through
 * Request.requestHttpResult and pass the whole HttpResult on. clueId is a String for details, push
 * and cancel but an Integer for getMatchCar, so callers must convert it before requesting cars.
 */
package com.brisara.car.customer.model;

import android.content.Context;

import com.brisara.car.customer.bean.InputCustomerParams;
import com.brisara.car.customer.contract.CustomerContract;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.bean.Page;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.network.Request;
import com.brisara.car.main.network.RxFunction;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;

import io.reactivex.functions.Function;

public class CustomerModel extends CustomerContract.Model {
    @Override
    public void getCustomerDetails( Context context, String clueId) {
        Api.getDefaultService().getCustomerDetails(clueId)
                .map(new RxFunction<>())
                .compose(RxSchedulers.<InputCustomerParams>io_main())
                .subscribe(new RxObserver<InputCustomerParams>(context, mView,true) {
                    @Override
                    public void onSuccess(int whichRequest, InputCustomerParams httpResult) {
                        mView.setCustomerDetails(httpResult);
                    }
                });
    }

    @Override
    public void getMatchCar(Context context, Integer clueId, Integer pageNo) {
        // Unlike the other calls, this one skips RxFunction; apply keeps only
        // httpResult.getPage(). If that returns null, RxJava 2 rejects the null value, so the
        // observer gets an error instead of onSuccess.
        Api.getDefaultService()
         .getMatchCarNums(clueId,pageNo)
                .map(new Function<HttpResult, Page>() {
                    @Override
                    public Page apply(HttpResult httpResult) throws Exception {
                        return httpResult.getPage();
                    }
                })
                .compose(RxSchedulers.<Page>io_main())
                .subscribe(new RxObserver<Page>(context, mView,false) {
                    @Override
                    public void onSuccess(int whichRequest, Page page) {
                        mView.setMathCarPage(page);
                    }
                });
    }

    @Override
    public void pushBusiness(String clueId,  String customerId) {
        // Shares setBusinessResult with cancelBusiness, so the callback alone does not say which
        // action finished; the view must track which one it started.
        Request.requestHttpResult(Api.getDefaultService().pushBusiness(clueId,customerId))
                .subscribe(new RxObserver<HttpResult>(mView){
                    @Override
                    public void onSuccess(int whichRequest, HttpResult httpResult) {
                        mView.setBusinessResult(httpResult);
                    }
                });

    }

    @Override
    public void cancelBusiness(String clueId) {
        // Built with the view only, no Context, like pushBusiness.
        Request.requestHttpResult(Api.getDefaultService().cancelBusiness(clueId))
                .subscribe(new RxObserver<HttpResult>(mView){
                    @Override
                    public void onSuccess(int whichRequest, HttpResult httpResult) {
                        mView.setBusinessResult(httpResult);
                    }
                });
    }
}
