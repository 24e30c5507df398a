package com.brisara.car.car.bean;

import com.brisara.car.main.bean.BaseBean;

/**
 * A brand of an outside channel (58, suning). Lists arrive grouped by firstWord.
 */
public class CarOutBrand extends BaseBean {

    private String brandCode;
    private String brandName;
    private String firstWord;

    public String getBrandCode() {
        return brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getFirstWord() {
        return firstWord;
    }
}
