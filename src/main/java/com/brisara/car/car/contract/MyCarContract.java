/*
 * Contract for the user's car list: the Model loads a page by stock type, status and page number,
 * either as a first load or as more, and details by tid; the View receives replace and append
 * lists and an InputCarDetails.
 */
package com.brisara.car.car.contract;

import android.content.Context;

import com.brisara.car.car.bean.CarListBean;
import com.brisara.car.car.bean.InputCarDetails;
import com.brisara.car.main.base.BaseModel;
import com.brisara.car.main.base.BaseView;

import java.util.List;

//我的车辆
public interface MyCarContract {
    interface View extends BaseView {
        void setCarList(List<CarListBean> carList);

        void setCarListMore(List<CarListBean> carList);

        void setCarDetails(InputCarDetails inputCarDetails);

    }

    abstract class Model extends BaseModel<View> {
        public abstract void getCarList(Context context, String stockType, String status, int pageNo);//获取列表

        public abstract void getCarListMore(Context context, String stockType, String status, int pageNo);//获取列表更多

        public abstract void getCarDetails(Context context, String tid);
    }

}
