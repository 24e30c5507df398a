/*
 * Plain holder for a fiveEightId with its brand, series and vehicle names.
 */
package com.brisara.car.car.bean;

import com.brisara.car.main.bean.BaseBean;

/**
 * 五八
 */
public class Car58Family extends BaseBean {

    public String fiveEightId;
    public String brandName;
    public String serieName;
    public String vehicleName;

}
