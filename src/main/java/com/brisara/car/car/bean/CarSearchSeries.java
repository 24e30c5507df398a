package com.brisara.car.car.bean;

import com.brisara.car.main.bean.BaseBean;

/**
 * A brand and series found by a search.
 */
public class CarSearchSeries extends BaseBean {

    public String makeCode;
    public String brandName;
    public String familyCode;
    public String familyName;
}
