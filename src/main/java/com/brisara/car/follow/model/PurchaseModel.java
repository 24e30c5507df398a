/*
 * Loads pages of purchase list entries for the view, either as a first load or as a further page.
 * Both methods make the same getPuchaseList(type, pageNo) request, map the response with
 * RxFunction into a List<PurchaseListBean> and apply io_main. They differ only in the view
 * callback they call: setPuchaseList or setPuchaseMoreList.
 */
package com.brisara.car.follow.model;

import android.content.Context;

import com.brisara.car.follow.bean.PurchaseListBean;
import com.brisara.car.follow.contract.PurchaseContract;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.network.RxFunction;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;

import java.util.List;

public class PurchaseModel extends PurchaseContract.Model {
    @Override
    public void getPuchaseList(Context context, int type, int pageNo) {
        Api.getDefaultService().getPuchaseList(type, pageNo)
                .map(new RxFunction<List<PurchaseListBean>>())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<List<PurchaseListBean>>(context, mView, false) {

                    @Override
                    public void onSuccess(int what, List<PurchaseListBean> response) {
                        ((PurchaseContract.View) mView).setPuchaseList(response);
                    }
                });
    }

    @Override
    public void getPuchaseMoreList(Context context, int type, int pageNo) {
        // Identical request to getPuchaseList; the caller must pass the page number to fetch, and
        // the result goes to setPuchaseMoreList instead.
        Api.getDefaultService().getPuchaseList(type, pageNo)
                .map(new RxFunction<List<PurchaseListBean>>())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<List<PurchaseListBean>>(context, mView, false) {
                    @Override
                    public void onSuccess(int what, List<PurchaseListBean> response) {
                        ((PurchaseContract.View) mView).setPuchaseMoreList(response);
                    }
                });
    }


}
