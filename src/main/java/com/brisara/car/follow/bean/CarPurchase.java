/*
 * Carries a purchase request like AllCarPurchase but with an int car model id, no timestamps or
 * delete flag, and follow-ups typed as PurchaseFollow; PurchaseListBean and InputFollow embed it.
 */
package com.brisara.car.follow.bean;

import com.brisara.car.car.bean.CarItem;
import com.brisara.car.car.bean.CarParams;
import com.brisara.car.main.bean.BaseBean;

import java.util.List;

public class CarPurchase extends BaseBean {
    public String tid;
    public String userId;
    public int carModellibId;
    public String carProvince;
    public String carCity;
    public String plateNumberCity;
    public double mileages;
    public String contacts;
    public String firstRegDate;
    public String contactsMobile;
    public String bodyColor;
    public String bodyColorCode;
    public int hasEnd;
    public CarParams carParams;
    public CarItem carModelLib;
    public List<PurchaseFollow> followupList;
}
