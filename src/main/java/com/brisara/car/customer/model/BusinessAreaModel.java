/*
 * Fetches the dealer provinces, the dealers in one province, and sends a request sharing a
 * customer with chosen dealer codes, passing each response to the view through its own callback.
 * The two lookups start from the default API service, map the response through RxFunction and
 * apply the io_main transformer from RxSchedulers. The share call goes through
 * Request.requestHttpResult instead. Province names given to setProcList are the kind of value
 * getDealerByProv takes as prov.
 */
package com.brisara.car.customer.model;

import android.content.Context;

import com.brisara.car.car.bean.CityDealer;
import com.brisara.car.customer.contract.BusinessAreaContract;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.network.Request;
import com.brisara.car.main.network.RxFunction;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;

import java.util.List;

public class BusinessAreaModel extends BusinessAreaContract.Model {
    @Override
    public void getProv(Context context) {
        Api.getDefaultService()
                .getAllDealerProvince()
                .map(new RxFunction<>())
                .compose(RxSchedulers.<List<String>>io_main())
                .subscribe(new RxObserver<List<String>>(context, mView, true) {
                    @Override
                    public void onSuccess(int whichRequest, List<String> httpResult) {
                        mView.setProcList(httpResult);
                    }
                });
    }

    @Override
    public void getDealerByProv(Context context, String prov) {
        // Same chain as getProv, with the province string passed to the service unchanged; the
        // CityDealer entries go to setCityDealer.
        Api.getDefaultService()
                .getAllDealerByProvince(prov)
                .map(new RxFunction<>())
                .compose(RxSchedulers.<List<CityDealer>>io_main())
                .subscribe(new RxObserver<List<CityDealer>>(context, mView, true) {
                    @Override
                    public void onSuccess(int whichRequest, List<CityDealer> httpResult) {
                        mView.setCityDealer(httpResult);
                    }
                });
    }

    @Override
    public void shareBusiness(String customId, List<String> dealerCodes, String token) {
        // The observer is built from the view alone, with no Context, unlike the two lookups, and
        // the whole HttpResult goes to shareResult, so the view reads the outcome from it.
        Request.requestHttpResult(Api.getDefaultService().shareBusiness(customId, dealerCodes, token))
                .subscribe(new RxObserver<HttpResult>(mView){
                    @Override
                    public void onSuccess(int whichRequest, HttpResult httpResult) {
                        mView.shareResult(httpResult);
                    }
                });
    }

}
