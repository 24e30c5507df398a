/*
 * Fetches the CarAuth list from getMyAuthQd, unwraps the envelope with RxFunction, delivers it on
 * the main thread through io_main and hands it to the view's setAuthList.
 */
package com.brisara.car.car.model;

import android.content.Context;

import com.brisara.car.car.bean.CarAuth;
import com.brisara.car.car.contract.MyAuthQdContract;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.network.RxFunction;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;

import java.util.List;

public class MyAuthQdModel extends MyAuthQdContract.Model {
    @Override
    public void getAauthList(Context context) {
        Api.getDefaultService()
                .getMyAuthQd()
                .map(new RxFunction<List<CarAuth>>())
                .compose(RxSchedulers.<List<CarAuth>>io_main())
                .subscribe(new RxObserver<List<CarAuth>>(context, mView, true) {
                    @Override
                    public void onSuccess(int whichRequest, List<CarAuth> authList) {
                        mView.setAuthList(authList);
                    }
                });
    }
}
