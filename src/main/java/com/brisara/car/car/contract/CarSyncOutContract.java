/*
 * Contract for choosing brand and series from an outside channel: the Model fetches that channel's
 * brands, the series under an outside brand id, and hot brands, which unlike the channel brands
 * come back as CarBrand rather than CarOutBrand.
 */
package com.brisara.car.car.contract;

import android.content.Context;

import com.brisara.car.car.bean.Car58Series;
import com.brisara.car.car.bean.CarBrand;
import com.brisara.car.car.bean.CarOutBrand;
import com.brisara.car.main.base.BaseModel;
import com.brisara.car.main.base.BaseView;

import java.util.List;

public interface CarSyncOutContract {
    interface View extends BaseView {
        void setCarBrands(List<CarOutBrand> carBrands);

        void setCarSeries(List<Car58Series> series58List);

        void setHotBandList(List<CarBrand> band);

    }

    abstract class Model extends BaseModel<View> {
        /**
         * 58|赶集
         * 获取品牌
         */
        public abstract void getCarBrands(Context context, String channel);

        /**
         * 58|赶集品牌获取车系
         */
        public abstract void getCarSeries(Context context, String outBrandId);

        /**
         * 热门品牌
         */
        public abstract void getHotBand(Context context);
    }

}
