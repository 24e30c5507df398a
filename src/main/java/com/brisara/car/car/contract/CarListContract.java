/*
 * Pairs the car-source list screen with its model. View takes a first page, a later page or one
 * car's details, and Model, a BaseModel bound to that View, issues the list requests. Both Model
 * methods take the same seventeen filter strings and a page number.
 */
package com.brisara.car.car.contract;

import android.content.Context;

import com.brisara.car.car.bean.CarListBean;
import com.brisara.car.car.bean.InputCarDetails;
import com.brisara.car.main.base.BaseModel;
import com.brisara.car.main.base.BaseView;

import java.util.List;

//车源列表
public interface CarListContract {
    interface View extends BaseView {
        void setCarList(List<CarListBean> carList);

        /**
         * Receives a later page to append. setCarList replaces the list instead.
         */
        void setCarListMore(List<CarListBean> carList);

        /**
         * Carries one car's full details, apart from the two list calls.
         */
        void setCarDetails(InputCarDetails inputCarDetails);
    }

    /**
     * CarListModel reaches the View through the mView field it inherits from here.
     */
    abstract class Model extends BaseModel<View> {
        /**
         * The filter values go to car/getCarList as they are; page is one-based.
         */
        public abstract void getCarList(Context context, String emissionStandard, String tranCase, String oilSupply,
                                        String authQd, String mile, String carYear, String price, String carBodyType,
                                        String dealerProvince, String dealerCity, String dealerCode, String dealerName,
                                        String bodyColor, String brandName, String familyName, String stockType,
                                        String hasOld, int page);

        /**
         * Mirrors getCarList's parameters; CarListModel sends its page to setCarListMore.
         */
        public abstract void getCarListMore(Context context, String emissionStandard, String tranCase, String oilSupply,
                                            String authQd, String mile, String carYear, String price, String carBodyType,
                                            String dealerProvince, String dealerCity, String dealerCode, String dealerName,
                                            String bodyColor, String brandName, String familyName, String stockType,
                                            String hasOld, int page);
    }
}
