/*
 * Holds one purchase request record with its car model, location, mileage, contact details and
 * status flags, plus nested car parameter and car model objects and a list of Follow entries; the
 * car model id is kept as a String here.
 */
package com.brisara.car.follow.bean;

import com.brisara.car.car.bean.CarItem;
import com.brisara.car.car.bean.CarParams;
import com.brisara.car.customer.bean.Follow;
import com.brisara.car.main.bean.BaseBean;

import java.util.List;

public class AllCarPurchase extends BaseBean {

    public String tid;
    public String userId;
    public String carModellibId;
    public String carProvince;
    public String carCity;
    public String plateNumberCity;
    public double mileages;
    public String contacts;
    public String firstRegDate;
    public String contactsMobile;
    public String createTime;
    public String updateTime;
    public int delStatus;
    public int hasEnd;
    public CarParams carParams;
    public CarItem carModelLib;
    public String bodyColor;
    public String bodyColorCode;
    public List<Follow> followupList;
}
