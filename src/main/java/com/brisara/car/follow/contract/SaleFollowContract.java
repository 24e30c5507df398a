/*
 * Defines the paged sales follow-up list in two steps: getSaleFollowList for the first page and
 * getMoreSaleFollowList for later ones, each matched by a View setter; SaleFollowFragment passes
 * its type as the accountId argument.
 */
package com.brisara.car.follow.contract;

import android.content.Context;

import com.brisara.car.follow.bean.SaleFollowListBean;
import com.brisara.car.main.base.BaseModel;
import com.brisara.car.main.base.BaseView;

import java.util.List;

public interface SaleFollowContract {
    abstract class Model extends BaseModel<View> {

        public abstract void getSaleFollowList(Context mContext, int accountId, int pageNo);

        public abstract void getMoreSaleFollowList(Context mContext, int accountId, int pageNo);


    }

    interface View extends BaseView {

        public void setSaleFollowList(List<SaleFollowListBean> saleFollowList);

        public void setMoreSaleFollowList(List<SaleFollowListBean> saleFollowList);

    }
}
