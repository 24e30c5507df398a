/*
 * Holds a contact's name and mobile number together with a dealer code and dealer name.
 */
package com.brisara.car.car.bean;

import com.brisara.car.main.bean.BaseBean;

/**
 * 联系人信息
 */
public class ContactInfo extends BaseBean {

    public String realName;
    public String mobile;

    public String dealerCode;
    public String dealerName;

}
