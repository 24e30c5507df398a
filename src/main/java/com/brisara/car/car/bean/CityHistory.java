/*
 * Stores a province and city pair; the only constructor takes both, so there is no no-argument
 * constructor.
 */
package com.brisara.car.car.bean;

import com.brisara.car.main.bean.BaseBean;

/**
 * prov 省
 * city 市
 */
public class CityHistory extends BaseBean {

    public String prov;
    public String city;

    public CityHistory(String prov, String city) {
        this.prov = prov;
        this.city = city;
    }
}
