/*
 * Holds a province and city pair with their codes.
 */
package com.brisara.car.car.bean;

import com.brisara.car.main.bean.BaseBean;

public class AreaBean extends BaseBean {

    public String prov;
    public String provCode;
    public String city;
    public String cityCode;

    /**
     * Two beans are equal when their "provCode-cityCode" strings match; names are ignored.
     */
    @Override
    public boolean equals(Object obj) {
        return (provCode + "-" + cityCode).equals(((AreaBean) obj).provCode + "-" + ((AreaBean) obj).cityCode);
    }

}
