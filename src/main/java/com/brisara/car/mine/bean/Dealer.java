package com.brisara.car.mine.bean;

import com.brisara.car.main.bean.BaseBean;

/**
 * Where the user's dealer is, used to preset the licence province and city.
 */
public class Dealer extends BaseBean {

    private String province;
    private String city;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}
