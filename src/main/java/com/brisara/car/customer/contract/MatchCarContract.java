/*
 * Defines a paged car list: getMatchCar and getMatchCarMore each take a page and a page size. The
 * view has setCarList and setCarListMore callbacks for the first page and for later pages.
 */
package com.brisara.car.customer.contract;

import android.content.Context;

import com.brisara.car.car.bean.CarListBean;
import com.brisara.car.main.base.BaseModel;
import com.brisara.car.main.base.BaseView;

import java.util.List;

public interface MatchCarContract {
    interface View extends BaseView {
        void setCarList(List<CarListBean> carList);

        void setCarListMore(List<CarListBean> carList);
    }

    abstract class Model extends BaseModel<View> {
        public abstract void getMatchCar(Context context, Integer page, Integer pageSize);
        public abstract void getMatchCarMore(Context context, Integer page, Integer pageSize);
    }
}
