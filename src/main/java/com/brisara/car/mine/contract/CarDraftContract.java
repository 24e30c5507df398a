/*
 * Ties the draft-car screen to its model: View receives a page of draft cars, one car's input
 * parameters and the raw result of a delete, while Model declares the three requests that produce
 * them, each given a Context to run with.
 */
package com.brisara.car.mine.contract;

import android.content.Context;

import com.brisara.car.car.bean.CarListBean;
import com.brisara.car.car.bean.InputCarParams;
import com.brisara.car.main.base.BaseModel;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.network.HttpResult;

import java.util.List;

public interface CarDraftContract {

    interface View extends BaseView {

        void setDraft(List<CarListBean> beans);

        void setCarDetails(InputCarParams specCar);

        void setDelResult(HttpResult result);

    }

    abstract class Model extends BaseModel<CarDraftContract.View> {
        public abstract void getDraft(Context context, int pageNo);

        public abstract void getCarDetails(Context context, String tid,String authQdId);

        public abstract void delDraft(Context context,String tids);
    }
}
