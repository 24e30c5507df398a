/*
 * Requests a page of clue records filtered by brand, family, dealer, province, city and level, and
 * hands the list to the view. The two methods send an identical getClue request and differ only in
 * the view callback, which lets the view handle the first load and further pages separately.
 */
package com.brisara.car.car.model;

import android.content.Context;

import com.brisara.car.car.bean.ClueListBean;
import com.brisara.car.car.contract.ClueContract;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.network.RxFunction;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;

import java.util.List;

public class ClueListModel extends ClueContract.Model {

    @Override
    public void getClueList(Context context, Integer pageNo, Integer pageSize, String brandName, String familyName, String dealerCode, String dealerName,
                            String dealerProvince, String dealerCity, String level) {

        // pageNo and pageSize go to the server unchanged; the caller keeps track of which page
        // comes next.
        Api.getDefaultService()
                .getClue(pageNo, pageSize, brandName, familyName, dealerCode, dealerName, dealerProvince, dealerCity, level)
                .map(new RxFunction<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<List<ClueListBean>>(context, mView, false) {
                    @Override
                    public void onSuccess(int whichRequest, List<ClueListBean>  listBeans) {
                        mView.setClueList(listBeans);
                    }
                });
    }

    @Override
    public void getClueListMore(Context context, Integer pageNo, Integer pageSize, String brandName, String familyName, String dealerCode, String dealerName, String dealerProvince, String dealerCity, String level) {

        // The request matches getClueList exactly; only the callback, setClueListMore, differs.
        Api.getDefaultService()
                .getClue(pageNo, pageSize, brandName, familyName, dealerCode, dealerName, dealerProvince, dealerCity, level)
                .map(new RxFunction<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<List<ClueListBean>>(context, mView, false) {
                    @Override
                    public void onSuccess(int whichRequest, List<ClueListBean> listBeans) {
                        mView.setClueListMore(listBeans);
                    }
                });
    }
}
