/*
 * Contract for city selection: the Model lists provinces, then dealers for one province; the View
 * receives the provinces as strings and the dealers as CityDealer items.
 */
package com.brisara.car.car.contract;

import android.content.Context;

import com.brisara.car.car.bean.CityDealer;
import com.brisara.car.main.base.BaseModel;
import com.brisara.car.main.base.BaseView;

import java.util.List;

public interface SelectCityContract {
    interface View extends BaseView {
        void setProcList(List<String> list);

        void setCityDealer(List<CityDealer> list);
    }

    abstract class Model extends BaseModel<View> {
        public abstract void getProv(Context context);

        public abstract void getDealerByProv(Context context, String prov);//通过省份获取门店列表
    }

}
