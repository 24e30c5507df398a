/*
 * Customer summary row with public fields. level, payment, pushStatus and the other numeric
 * attributes are Integer, so an absent value stays null instead of becoming 0. Budget and mileage
 * are strings, so a sample value like 0.0 is never parsed here. Car families reuse the list
 * element type from ClueListBean.
 */
package com.brisara.car.customer.bean;

import com.brisara.car.car.bean.ClueListBean;
import com.brisara.car.main.bean.BaseBean;

import java.util.List;

public class CustomBean extends BaseBean {

    /**
     * tid : 438
     * realName : 。~
     * level : 1
     * brandFamilyList :
     * hasSubCar : 0
     * intentionPaid : 1
     * payment : 0
     * yearNum : 0
     * budget : !
     * mileage : 0.0
     * pushStatus: 1 已推送 2 将推送
     */

    public String tid;
    public String realName;
    public Integer level;
    public Integer hasSubCar;
    public String dealerName;
    public Integer intentionPaid;
    public Integer payment;
    public Integer yearNum;
    public String budget;
    public String mileage;
    public String hasOld;
    public Integer pushStatus;
    public String mobile;
    public List<ClueListBean.BrandFamilyListBean> brandFamilyList;
    public String nowCity;
}
