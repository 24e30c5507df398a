/*
 * Carries a dealer's code and its display name, read only through the two getters.
 */
package com.brisara.car.car.bean;

import com.brisara.car.main.bean.BaseBean;

public class CarDealer extends BaseBean {

    private String dealerCode;
    private String dealerName;

    public String getDealerCode() {
        return dealerCode;
    }

    public String getDealerName() {
        return dealerName;
    }
}
