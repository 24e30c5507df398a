package com.brisara.car.mine.model;

import android.content.Context;

import com.brisara.car.car.bean.CarListBean;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.network.RxFunction;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;
import com.brisara.car.mine.contract.MyCarListContract;

import java.util.List;

/**
 * Sends a set of car-list filter values, a page number and two codes to one of two service
 * endpoints, the plain list or the dealer list, and passes the mapped List<CarListBean> to the
 * view. Each endpoint has two entry points that make the same request and differ only in which
 * View setter gets the result, setCarList or setCarListMore. All four map the response through
 * RxFunction and report only on success.
 */
public class MyCarListModel extends MyCarListContract.Model {



    @Override
    public void getMyCarList(Context context, String emissionStandard,String tranCase,String oilSupply,String mile, String carYear, String price,
                            String carBodyType, String hasRelease, String status, String bodyColor,
                            String brandName, String familyName,String stockType,String hasOld,Integer pageNo,String dealerCode,String outnetCode) {
        // The seventeen values after context are passed by position and sixteen of them are
        // Strings, so this order must match the service method's parameters; a swap still compiles
        // but sends a value under the wrong filter.
        Api.getDefaultService().getMyCarList(emissionStandard,tranCase,oilSupply,mile,carYear,price, carBodyType,hasRelease,status,bodyColor,brandName,familyName,stockType,hasOld,pageNo,dealerCode,outnetCode)
                .map(new RxFunction<>())
                .compose(RxSchedulers.<List<CarListBean>>io_main())
                .subscribe(new RxObserver<List<CarListBean>>(context, mView,false) {
                    @Override
                    public void onSuccess(int whichRequest, List<CarListBean> result) {
                        mView.setCarList(result);
                    }
                });
    }

    /**
     * Same request as getMyCarList, so which page is loaded depends only on the pageNo the caller
     * passes; the result goes to setCarListMore instead.
     */
    @Override
    public void getMyCarListMore(Context context, String emissionStandard,String tranCase,String oilSupply,String mile, String carYear, String price,
                            String carBodyType, String hasRelease, String status, String bodyColor,
                            String brandName, String familyName,String stockType,String hasOld, Integer pageNo,String dealerCode,String outnetCode) {
        Api.getDefaultService().getMyCarList(emissionStandard,tranCase,oilSupply,mile,carYear,price, carBodyType,hasRelease,status,bodyColor,brandName,familyName,stockType,hasOld,pageNo,dealerCode,outnetCode)
                .map(new RxFunction<>())
                .compose(RxSchedulers.<List<CarListBean>>io_main())
                .subscribe(new RxObserver<List<CarListBean>>(context, mView,false) {
                    @Override
                    public void onSuccess(int whichRequest, List<CarListBean> result) {
                        mView.setCarListMore(result);
                    }
                });
    }

    /**
     * Same filters sent to the dealer endpoint; its result shares setCarList with getMyCarList, so
     * the view cannot tell which endpoint supplied the data.
     */
    @Override
    public void getMyDealerCarList(Context context, String emissionStandard,String tranCase,String oilSupply,String mile, String carYear, String price,
                            String carBodyType, String hasRelease, String status, String bodyColor,
                            String brandName, String familyName,String stockType,String hasOld,Integer pageNo,String dealerCode,String outnetCode) {
        Api.getDefaultService().getMyDealerCarList(emissionStandard,tranCase,oilSupply,mile,carYear,price, carBodyType,hasRelease,status,bodyColor,brandName,familyName,stockType,hasOld,pageNo,dealerCode,outnetCode)
                .map(new RxFunction<>())
                .compose(RxSchedulers.<List<CarListBean>>io_main())
                .subscribe(new RxObserver<List<CarListBean>>(context, mView,false) {
                    @Override
                    public void onSuccess(int whichRequest, List<CarListBean> result) {
                        mView.setCarList(result);
                    }
                });
    }

    /**
     * Dealer counterpart of getMyCarListMore, likewise feeding setCarListMore.
     */
    @Override
    public void getMyDealerCarListMore(Context context, String emissionStandard,String tranCase,String oilSupply,String mile, String carYear, String price,
                            String carBodyType, String hasRelease, String status, String bodyColor,
                            String brandName, String familyName,String stockType,String hasOld, Integer pageNo,String dealerCode,String outnetCode) {
        Api.getDefaultService().getMyDealerCarList(emissionStandard,tranCase,oilSupply,mile,carYear,price, carBodyType,hasRelease,status,bodyColor,brandName,familyName,stockType,hasOld,pageNo,dealerCode,outnetCode)
                .map(new RxFunction<>())
                .compose(RxSchedulers.<List<CarListBean>>io_main())
                .subscribe(new RxObserver<List<CarListBean>>(context, mView,false) {
                    @Override
                    public void onSuccess(int whichRequest, List<CarListBean> result) {
                        mView.setCarListMore(result);
                    }
                });
    }


}
