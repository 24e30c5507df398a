/*
 * Contract for a car detail screen: the Model loads details by tid and stock type, finds matching
 * customers by car id and type, and saves a list of paths, while the View receives the details, a
 * customer Page and a list of share Uris.
 */
package com.brisara.car.car.contract;

import android.content.Context;
import android.net.Uri;

import com.brisara.car.car.bean.InputCarParams;
import com.brisara.car.main.base.BaseModel;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.bean.Page;

import java.util.List;

public interface CarDetilsContract {
    interface View extends BaseView {
        void setCarDetails(InputCarParams inputCarParams);

        void setCustomerPage(Page page);


        void setShareUri(List<Uri> uriList);
    }

    abstract class Model extends BaseModel<View> {
        public abstract void save(List<String> paths);


        public abstract void getCarDetailsByTid(Context context, String tid, String stockType);//获取车辆详情

        public abstract void getMatchCustomer(Context context, Integer carid, Integer cartype);
    }

}
