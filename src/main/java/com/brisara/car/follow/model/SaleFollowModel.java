/*
 * Loads pages of sale follow-up list entries for the view. Both methods send the same
 * getSaleFollowList(type, pageNo) request, map it with RxFunction into a List<SaleFollowListBean>
 * and apply io_main. They differ only in the callback: setSaleFollowList for a first load and
 * setMoreSaleFollowList for a further page.
 */
package com.brisara.car.follow.model;

import android.content.Context;

import com.brisara.car.follow.bean.SaleFollowListBean;
import com.brisara.car.follow.contract.SaleFollowContract;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.network.RxFunction;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;

import java.util.List;

public class SaleFollowModel extends SaleFollowContract.Model {
    @Override
    public void getSaleFollowList(Context context, int type, int pageNo) {
        // Passes false as the RxObserver flag, as the purchase list loads do, while the
        // single-record calls in this package pass true.
        Api.getDefaultService().getSaleFollowList(type, pageNo)
                .map(new RxFunction<List<SaleFollowListBean>>())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<List<SaleFollowListBean>>(context, mView, false) {
                    @Override
                    public void onSuccess(int what, List<SaleFollowListBean> response) {
                        ((SaleFollowContract.View) mView).setSaleFollowList(response);
                    }
                });
    }

    @Override
    public void getMoreSaleFollowList(Context context, int type, int pageNo) {
        // Same request as the first load; the caller chooses which pageNo to fetch.
        Api.getDefaultService().getSaleFollowList(type, pageNo)
                .map(new RxFunction<List<SaleFollowListBean>>())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<List<SaleFollowListBean>>(context, mView, false) {
                    @Override
                    public void onSuccess(int what, List<SaleFollowListBean> response) {
                        ((SaleFollowContract.View) mView).setMoreSaleFollowList(response);
                    }
                });
    }
}
