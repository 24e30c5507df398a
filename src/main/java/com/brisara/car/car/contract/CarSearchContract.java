/*
 * Contract for series search: the Model loads hot searches, records a picked series with group,
 * user and name, and searches series by text, while its void methods leave the View's two setters
 * as the only way results return.
 */
package com.brisara.car.car.contract;

import android.content.Context;

import com.brisara.car.car.bean.CarHotSearch;
import com.brisara.car.car.bean.CarSearchSeries;
import com.brisara.car.main.base.BaseModel;
import com.brisara.car.main.base.BaseView;

import java.util.List;

public interface CarSearchContract {
    interface View extends BaseView {
        void setHotSearch(List<CarHotSearch> hotSearchList);

        void setSeries(List<CarSearchSeries> series);
    }

    abstract class Model extends BaseModel<View> {
        public abstract void getHotSearch(Context context);//获取热门车系搜索

        public abstract void saveHotSearch(Context context, String groupId, String series, String userId,
                                           String maName);//保存热门车系

        public abstract void searchCarSeries(Context context, String name);//搜索车系
    }

}
