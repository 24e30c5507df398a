/*
 * Loads pages of the flow customer list, filtered by surname, intention level and dealer, with the
 * page size sent explicitly, and hands them to the view. getFlowCustomerList and
 * getFlowCustomerListMore send identical requests and differ only in calling setFlowCustom or
 * setFlowCustomMore. This class has its own stringToInteger that converts the intention level; it
 * matches CustomModel's version line for line.
 */
package com.brisara.car.customer.model;

import android.content.Context;
import android.text.TextUtils;

import com.brisara.car.customer.bean.FlowCustomBean;
import com.brisara.car.customer.contract.FlowCustomContract;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.network.RxFunction;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;

import java.util.List;

public class FlowCustomModel extends FlowCustomContract.Model {
    @Override
    public void getFlowCustomerList(Context context, Integer pageNo, Integer pageSize, String surname,
                                    String intentionLevel, String dealerId) {
        // An intention level of "" or "A" reaches the service as null, and "2.0" reaches it as 2.
        Api.getDefaultService().getFlowCustomerList(pageNo, pageSize, surname, stringToInteger(intentionLevel), dealerId)
                .map(new RxFunction<>())
                .compose(RxSchedulers.<List<FlowCustomBean>>io_main())
                .subscribe(new RxObserver<List<FlowCustomBean>>(context, mView, false) {
                    @Override
                    public void onSuccess(int whichRequest, List<FlowCustomBean> httpResult) {
                        mView.setFlowCustom(httpResult);
                    }
                });
    }

    @Override
    public void getFlowCustomerListMore(Context context, Integer pageNo, Integer pageSize, String surname,
                                        String intentionLevel, String dealerId) {
        Api.getDefaultService()
                .getFlowCustomerList(pageNo, pageSize, surname, stringToInteger(intentionLevel), dealerId)
                .map(new RxFunction<>())
                .compose(RxSchedulers.<List<FlowCustomBean>>io_main())
                .subscribe(new RxObserver<List<FlowCustomBean>>(context, mView, false) {
                    @Override
                    public void onSuccess(int whichRequest, List<FlowCustomBean> httpResult) {
                        mView.setFlowCustomMore(httpResult);
                    }
                });
    }

    /**
     * Returns null for null, empty or unparsable text instead of throwing. Dotted text is parsed
     * as a double and cast, which truncates toward zero ("2.9" gives 2) and clamps values outside
     * the int range to its limits. Other text uses Integer.parseInt, so "1e3" or an overflowing
     * "3000000000" prints its trace to standard output and yields null.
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
