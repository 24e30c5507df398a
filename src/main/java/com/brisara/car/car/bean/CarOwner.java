/*
 * Carries the owner's name, mobile number and expected price as strings, plus hasMedium, an
 * Integer flag that may be null.
 */
package com.brisara.car.car.bean;

import com.brisara.car.main.bean.BaseBean;

/**
 * 车主信息
 */
public class CarOwner extends BaseBean {

    public String realName;
    public String mobile;
    public String expectedPrice;
    /**
     * 是否有中规车
     */
    public Integer hasMedium;

}
