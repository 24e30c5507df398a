/*
 * Manages syncing a car to outside channels: reading the sync list, refreshing, starting and
 * cancelling a sync, and clearing an account's authorization. Requests are wrapped by
 * Request.request or Request.requestHttpResult rather than an explicit scheduler transformer.
 * After a successful write, sync and cancelSync chain a second getSync call, so the view receives
 * the refreshed list instead of the write result. Failed writes are rethrown as ApiException so
 * that they reach the observer's onError.
 */
package com.brisara.car.car.model;

import com.google.gson.internal.LinkedTreeMap;
import com.brisara.car.car.bean.CarSync;
import com.brisara.car.car.contract.CarSyncContract;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.network.ApiException;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.network.Request;
import com.brisara.car.main.network.RxObserver;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class CarSyncModel extends CarSyncContract.Model {

    @Override
    public void getSync(String carId) {
        // Request.request yields the List<CarSync> directly, unlike requestHttpResult below, which
        // yields the whole HttpResult.
        Request.request(Api.getDefaultService().getSync(carId))
                .subscribe(new RxObserver<List<CarSync>>(mView) {
                    @Override
                    public void onSuccess(int whichRequest, List<CarSync> carSyncs) {
                        mView.setSyncList(carSyncs);
                    }
                });
    }

    @Override
    public void refreshSync(String carId, String outnetCode, String account) {
        // The refresh result goes to optionResult unchanged; the sync list is not reloaded here.
        Request.requestHttpResult(Api.getDefaultService().refreshOutnet(carId, outnetCode, account))
                .subscribe(new RxObserver<HttpResult>(mView) {
                    @Override
                    public void onSuccess(int whichRequest, HttpResult httpResult) {
                        mView.optionResult(httpResult);
                    }
                });
    }

    @Override
    public void sync(String carId, String outnetCode, String name, String phone, String fiveEightId, String brandCode, String brandName, String account) {
        Request.requestHttpResult(Api.getDefaultService().syncOutnet(carId, outnetCode, name, phone, fiveEightId, brandCode, brandName, account))
                .flatMap(new Function<HttpResult, ObservableSource<List<CarSync>>>() {
                    @Override
                    public ObservableSource<List<CarSync>> apply(HttpResult httpResult) throws Exception {
                        // On success a fresh getSync for the same carId replaces the write result,
                        // so onSuccess always receives a list.
                        if (httpResult.isSuccess()) {
                            return Request.request(Api.getDefaultService().getSync(carId));
                        } else {
                            // For code "12" the data field is read as a map, because Gson decodes
                            // an untyped field into LinkedTreeMap. Its authUrl becomes the
                            // exception message, and a missing key gives a null message.
                            if ("12".equals(httpResult.getCode())) {
                                LinkedTreeMap data = (LinkedTreeMap) httpResult.getData();
                                throw new ApiException("12", (String) data.get("authUrl"));
                            }
                            // Every other failure is wrapped with code "-1" and the server
                            // message, which falls to the default onError.
                            throw new ApiException("-1", httpResult.getMsg());

                        }
                    }
                }).subscribe(new RxObserver<List<CarSync>>(mView) {
            @Override
            public void onSuccess(int whichRequest, List<CarSync> carSyncs) {
                mView.setSyncList(carSyncs);
            }

            @Override
            public void onError(int whichRequest, ApiException e) {
                // Only code "12" goes to auth58, carrying the URL in e.message; every other error
                // uses RxObserver's own handling.
                if ("12".equals(e.code)) {
                    mView.auth58(e.message);
                } else {
                    super.onError(whichRequest, e);
                }
            }
        });
    }

    @Override
    public void cancelSync(String id, String outnetCode, String account) {
        Request.requestHttpResult(Api.getDefaultService().cancelOutnet(id, outnetCode, account))
                .flatMap(new Function<HttpResult, ObservableSource<List<CarSync>>>() {
                    @Override
                    public ObservableSource<List<CarSync>> apply(HttpResult httpResult) throws Exception {
                        if (httpResult.isSuccess()) {
                            // The id passed to cancelOutnet is also used as the car id for the
                            // reload.
                            return Request.request(Api.getDefaultService().getSync(id));
                        } else {
                            // No code gets special handling here; every failure becomes "-1" with
                            // the server message.
                            throw new ApiException("-1", httpResult.getMsg());
                        }
                    }
                }).subscribe(new RxObserver<List<CarSync>>(mView) {
            @Override
            public void onSuccess(int whichRequest, List<CarSync> carSyncs) {
                mView.setSyncList(carSyncs);
            }
        });

    }

    @Override
    public void clearAuth(String account) {
        // The clearAuth58 result is forwarded to clearAuthResult unchanged.
        Request.requestHttpResult(Api.getDefaultService().clearAuth58(account))
                .subscribe(new RxObserver<HttpResult>(mView) {
                    @Override
                    public void onSuccess(int whichRequest, HttpResult httpResult) {
                        mView.clearAuthResult(httpResult);
                    }
                });
    }
}
