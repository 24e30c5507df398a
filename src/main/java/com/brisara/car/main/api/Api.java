/*
 * Static factory for the app's Retrofit service interfaces; each is built on first request and
 * kept in a static field, so later calls return the same instance. Two base URLs are in use, and
 * RxRetrofit.getRetrofit also takes a boolean flag, so one interface can appear more than once
 * with different settings.
 */
package com.brisara.car.main.api;

import com.brisara.car.main.application.CarApplication;
import com.brisara.car.main.network.RxRetrofit;
import com.brisara.common.ApiFinanceService;
import com.brisara.finance.net.RetrofitUtils;
import com.brisara.finance.utils.CommonService;

public class Api {

    private static ApiService apiNoRestParameterService;

    private static ApiService apiService;

    private static ApiService apiService_new;

    private static ApiService upPicService;

    private static CommonService financeService;

    private static ApiFinanceService apiFinanceService;

    public static ApiService getDefaultService() {
        if (apiService == null) {
            // Same base URL as getNoRestParameterService; the two differ only in the flag, which
            // is true here.
            apiService = RxRetrofit.getRetrofit("http://203.0.113.10:9090/app/", true).create(ApiService.class);
        }
        return apiService;
    }
    public static ApiService getNewDefaultService() {
        if (apiService_new == null) {
            apiService_new = RxRetrofit.getRetrofit("http://api.example/", true).create(ApiService.class);
        }
        return apiService_new;
    }

    public static ApiService getNoRestParameterService() {
        if (apiNoRestParameterService == null) {
            apiNoRestParameterService = RxRetrofit.getRetrofit("http://203.0.113.10:9090/app/", false).create(ApiService.class);
        }
        return apiNoRestParameterService;
    }

    public static CommonService getFinanceService() {
        if (financeService == null) {
            // Unlike the other getters, this one goes through RetrofitUtils and needs the
            // application context from CarApplication.
            financeService = RetrofitUtils.get(CarApplication.getContext(), "http://api.example/", false).create(CommonService.class);
        }
        return financeService;
    }

    public static ApiFinanceService getCommonFinanceService() {
        if (apiFinanceService == null) {
            apiFinanceService = RxRetrofit.getRetrofit("http://api.example/", false).create(ApiFinanceService.class);
        }
        return apiFinanceService;
    }


    public static ApiService getUpPicService() {
        if (upPicService == null) {
            // Uses the same base URL and flag as getCommonFinanceService, but is created as
            // ApiService and cached separately.
            upPicService = RxRetrofit.getRetrofit("http://api.example/", false).create(ApiService.class);
        }
        return upPicService;
    }

}
