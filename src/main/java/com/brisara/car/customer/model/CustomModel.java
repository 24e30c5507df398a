/*
 * Loads a page of the customer list, filtered by name, mobile, intention level, dealer and reserve
 * flag, and hands it to the view. Both list methods send the same request and differ only in
 * calling setCustom or setCustomMore, so paging follows the pageNo the caller passes. The
 * intention level arrives as text and stringToInteger turns it into an Integer.
 */
package com.brisara.car.customer.model;

import android.content.Context;
import android.text.TextUtils;

import com.brisara.car.customer.bean.CustomBean;
import com.brisara.car.customer.contract.CustomContract;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.network.RxFunction;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;

import java.util.List;

public class CustomModel extends CustomContract.Model {
    @Override
    public void getMyCustomerList(Context context, Integer pageNo, String realName, String mobile, String intentionLevel,
                                  String dealerId, Integer isReserve) {
        // An empty or unparsable intention level reaches the service as null.
        Api.getDefaultService().
                getMyCustomerList(pageNo, realName, mobile, stringToInteger(intentionLevel), dealerId, isReserve)
                .map(new RxFunction<>())
                .compose(RxSchedulers.<List<CustomBean>>io_main())
                .subscribe(new RxObserver<List<CustomBean>>(context, mView, false) {
                    @Override
                    public void onSuccess(int whichRequest, List<CustomBean> httpResult) {
                        mView.setCustom(httpResult);
                    }
                });
    }

    @Override
    public void getMyCustomerListMore(Context context, Integer pageNo, String realName, String mobile, String intentionLevel,
                                      String dealerId, Integer isReserve) {
        Api.getDefaultService().
                getMyCustomerList(pageNo,realName, mobile, stringToInteger(intentionLevel), dealerId, isReserve)
                .map(new RxFunction<>())
                .compose(RxSchedulers.<List<CustomBean>>io_main())
                .subscribe(new RxObserver<List<CustomBean>>(context, mView, false) {
                    @Override
                    public void onSuccess(int whichRequest, List<CustomBean> httpResult) {
                        mView.setCustomMore(httpResult);
                    }
                });
    }

    /**
     * Returns null for null, empty or unparsable text instead of throwing. Text with a dot is
     * parsed as a double and cast, which truncates toward zero ("3.7" gives 3, "-2.9" gives -2)
     * and clamps out-of-range values ("99999999999.5" gives Integer.MAX_VALUE). Other text goes
     * through Integer.parseInt, so "1e3" or "99999999999" throws, prints its trace to standard
     * output and returns null.
     */
    public static Integer stringToInteger(String s) {
        if (!TextUtils.isEmpty(s)) {
            try {
                if (s.contains(".")) {
                    double v = Double.parseDouble(s);
                    return (int) v;
                } else {
                    int i = Integer.parseInt(s);
                    return i;
                }
            } catch (Exception e2) {
                e2.printStackTrace(System.out);
            }
            return null;
        } else {
            return null;
        }
    }

}
