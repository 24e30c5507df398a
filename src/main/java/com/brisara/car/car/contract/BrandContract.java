/*
 * Contract for brand selection: the abstract Model, bound to its View through BaseModel, requests
 * all brands, the series of one brand id, and hot brands; its methods return nothing, so results
 * can only reach the screen through the View's three setters.
 */
package com.brisara.car.car.contract;

import android.content.Context;

import com.brisara.car.car.bean.CarBrand;
import com.brisara.car.car.bean.CarSeries;
import com.brisara.car.main.base.BaseModel;
import com.brisara.car.main.base.BaseView;

import java.util.List;

public interface BrandContract {
    interface View extends BaseView {
        void setCarBrands(List<CarBrand> carBrands);

        void setCarSeries(List<CarSeries> seriesList);

        void setHotBandList(List<CarBrand> band);
    }

    abstract class Model extends BaseModel<View> {

        public abstract void getCarBrands(Context context);

        public abstract void getCarSeries(Context context, String brandId);

        /**
         * 热门品牌
         */
        public abstract void getHotBand(Context context);
    }

}
