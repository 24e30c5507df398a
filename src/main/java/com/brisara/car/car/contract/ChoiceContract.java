/*
 * Contract for picking a model: the Model lists years for a brand and series, then fetches the
 * configuration for a year, brand, series and model-library id, and saves a car from a key-value
 * map; the View gets the years, a CarData item and a model-library id.
 */
package com.brisara.car.car.contract;

import android.content.Context;

import com.brisara.car.car.bean.CarData;
import com.brisara.car.main.base.BaseModel;
import com.brisara.car.main.base.BaseView;

import java.util.List;
import java.util.Map;

public interface ChoiceContract {
    interface View extends BaseView {
        void setYears(List<String> yearList);

        void setCarItem(CarData carData);

        void setModelLibId(String modelLibId);
    }

    abstract class Model extends BaseModel<View> {
        public abstract void getYears(Context context, String brandId, String seriesId);

        public abstract void getCatItemns(Context context, String yearId, String brandId, String seriesId,
                                          String modelLibId);//检索选中的车型——配置

        public abstract void saveCar(Context context, Map<String, Object> params);//保存车辆信息

    }

}
