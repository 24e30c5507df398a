/*
 * Describes a single follow-up on a purchase request, linked to it by carPurchaseId; willPrice,
 * hasEnd and carPurchase are declared as Object, so their concrete types are not fixed here.
 */
package com.brisara.car.follow.bean;

import com.brisara.car.main.bean.BaseBean;

public class PurchaseFollow extends BaseBean {
    public int tid;
    public int carPurchaseId;
    public int userId;
    public String visitTime;
    public String remarks;
    public int result;
    public String token;
    public String overdueDay;
    public Object willPrice;
    public int delStatus;
    public Object hasEnd;
    public int hasRead;
    public long updateTime;
    public String createTime;
    public Object carPurchase;
}
