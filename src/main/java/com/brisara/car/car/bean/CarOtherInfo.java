/*
 * Groups a car's factory date, plate number and nature and use codes; useNature is an Integer and
 * may be null.
 */
package com.brisara.car.car.bean;

import com.brisara.car.main.bean.BaseBean;

/**
 * 行驶车辆信息
 */
public class CarOtherInfo extends BaseBean {

    public String outFactoryDate;
    public String plateNumber;
    public String carNature;
    public Integer useNature;

}
