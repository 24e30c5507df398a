/*
 * Contract for the home clue list: both Model methods take the same paging and filter arguments,
 * and the View has a replace setter and an append setter, so the first page and later pages are
 * routed separately.
 */
package com.brisara.car.car.contract;

import android.content.Context;

import com.brisara.car.car.bean.ClueListBean;
import com.brisara.car.main.base.BaseModel;
import com.brisara.car.main.base.BaseView;

import java.util.List;

public interface ClueContract {
    interface View extends BaseView {
        // 获取首页车辆线索列表
        void setClueList(List<ClueListBean> list);

        //获取更多首页车辆线索列表
        void setClueListMore(List<ClueListBean> list);
    }

    abstract class Model extends BaseModel<View> {
        // 获取首页车辆线索列表
        public abstract void getClueList(Context context, Integer current, Integer pageSize,
                                         String carContectsCellPhone,
                                         String customerContectsCellPhone,
                                         String plateNo, String vin, String garageName, String departmentId, String
                                                 channel);
        //获取首页更多车辆线索列表
        public abstract void getClueListMore(Context context, Integer current, Integer pageSize,
                                             String carContectsCellPhone,
                                             String customerContectsCellPhone,
                                             String plateNo, String vin, String garageName, String departmentId, String
                                                     channel);
    }
}
