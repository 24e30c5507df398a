/*
 * Contract for entering a car: the Model submits or updates a car from a param string, lists
 * dealers, checks whether a VIN is already entered, runs VIN recognition on a string and asks for
 * a count by VIN; the View gets an OutSync, dealer list, existing tid, HttpResult, VIN text and an
 * int.
 */
package com.brisara.car.car.contract;

import android.content.Context;

import com.brisara.car.car.bean.CarDealer;
import com.brisara.car.car.bean.OutSync;
import com.brisara.car.main.base.BaseModel;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.network.HttpResult;

import java.util.List;

public interface InputCarContract {
    interface View extends BaseView {
        void setInputCarResult(OutSync outSync);

        void setDealerList(List<CarDealer> carDealers);

        void setCarExist(String tid);

        void setUpdateCarResult(HttpResult httpResult);

        void setVinRecognite(String vinNumber);

        void setWBResult(int num);
    }

    abstract class Model extends BaseModel<View> {
        public abstract void inputCar(Context context, String param);//车源录入

        public abstract void getDealerList(Context context);

        public abstract void getCarExist(Context context, String vinNo);//是否录入

        public abstract void updateCar(Context context, String param);//更新车源

        public abstract void recogniteVin(Context context, String map);//识别VIN

        public abstract void getCarWb(Context context, String vinNo);//是否发布完整微吧
    }

}
