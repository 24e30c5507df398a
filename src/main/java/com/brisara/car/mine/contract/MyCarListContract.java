/*
 * Ties the car list screen to a model that fetches cars by a long list of filters plus a page
 * number. The Model is bound to its View through BaseModel's type parameter, and its results come
 * back as CarListBean lists. Four requests share one parameter list: own cars and dealer cars,
 * each as a first page or a further page.
 */
package com.brisara.car.mine.contract;

import android.content.Context;

import com.brisara.car.car.bean.CarListBean;
import com.brisara.car.main.base.BaseModel;
import com.brisara.car.main.base.BaseView;

import java.util.List;

/**
 * Pairs the car list screen with its model. The plain requests fill the list through setCarList,
 * the More variants append the next page through setCarListMore.
 */
public interface MyCarListContract {

    /**
     * The screen side; it receives lists and does not fetch anything itself.
     */
    interface View extends BaseView {

        /**
         * Receives the result of a first-page request.
         */
        void setCarList(List<CarListBean> carList);

        /**
         * Receives the result of a further-page request.
         */
        void setCarListMore(List<CarListBean> carList);
    }

    abstract class Model extends BaseModel<MyCarListContract.View> {

        /**
         * Every filter is a String and pageNo is a boxed Integer, so a caller can pass null for
         * any of them; what null means is left to the implementation.
         */
        public abstract void getMyCarList(Context context, String emissionStandard, String tranCase, String oilSupply, String mile, String carYear, String price,
                                          String carBodyType, String hasRelease, String status, String bodyColor,
                                          String brandName, String familyName, String stockType, String hasOld, Integer pageNo, String dealerCode, String outnetCode);

        /**
         * Takes the same parameters as getMyCarList, but with the page number that comes next, so
         * its result goes to setCarListMore.
         */
        public abstract void getMyCarListMore(Context context, String emissionStandard, String tranCase, String oilSupply, String mile, String carYear, String price,
                                              String carBodyType, String hasRelease, String status, String bodyColor,
                                              String brandName, String familyName, String stockType, String hasOld, Integer pageNo, String dealerCode, String outnetCode);

        /**
         * Takes the same eighteen parameters in the same order as getMyCarList, so only the method
         * name marks the dealer list and calling the wrong one still compiles.
         */
        public abstract void getMyDealerCarList(Context context, String emissionStandard, String tranCase, String oilSupply, String mile, String carYear, String price,
                                                String carBodyType, String hasRelease, String status, String bodyColor,
                                                String brandName, String familyName, String stockType, String hasOld, Integer pageNo, String dealerCode, String outnetCode);

        public abstract void getMyDealerCarListMore(Context context, String emissionStandard, String tranCase, String oilSupply, String mile, String carYear, String price,
                                                    String carBodyType, String hasRelease, String status, String bodyColor,
                                                    String brandName, String familyName, String stockType, String hasOld, Integer pageNo, String dealerCode, String outnetCode);
    }
}
