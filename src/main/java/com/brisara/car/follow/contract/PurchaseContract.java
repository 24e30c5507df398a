/*
 * Defines the paged purchase follow-up list: the Model takes a type and page number, with one
 * method for the first page and one for later pages, mirrored by View methods that replace or
 * append rows.
 */
package com.brisara.car.follow.contract;

import android.content.Context;

import com.brisara.car.follow.bean.PurchaseListBean;
import com.brisara.car.main.base.BaseModel;
import com.brisara.car.main.base.BaseView;

import java.util.List;

public interface PurchaseContract {
    abstract class Model extends BaseModel<View> {

        public abstract void getPuchaseList(Context mContext, int type, int pageNo);

        public abstract void getPuchaseMoreList(Context mContext, int type, int pageNo);
    }

    interface View extends BaseView {

        public void setPuchaseList(List<PurchaseListBean> listBeanList);

        public void setPuchaseMoreList(List<PurchaseListBean> listBeanList);

    }
}
