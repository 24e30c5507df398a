/*
 * One row of the purchase follow-up list: a follow-up's visit, result, overdue and read fields
 * together with the full CarPurchase it refers to.
 */
package com.brisara.car.follow.bean;

import com.brisara.car.main.bean.BaseBean;

public class PurchaseListBean extends BaseBean {
    public String tid;
    public String carPurchaseId;
    public String userId;
    public int hasRead;
    public String visitTime;
    public String remarks;
    public int result;
    public String overdueDay;
    public double willPrice;
    public long updateTime;
    public String createTime;
    public int delStatus;
    public CarPurchase carPurchase;

}
