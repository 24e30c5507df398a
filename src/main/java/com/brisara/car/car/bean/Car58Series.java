package com.brisara.car.car.bean;

import com.brisara.car.main.bean.BaseBean;

/**
 * A series of a brand on the 58 channel.
 */
public class Car58Series extends BaseBean {

    private String familyName;

    public String getFamilyName() {
        return familyName;
    }
}
