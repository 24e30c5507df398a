package com.brisara.car.mine.bean;

import com.brisara.car.main.bean.BaseBean;

/**
 * A payment method. toString gives its name, which is what lists of it show.
 */
public class PayType extends BaseBean {

    private String payMethodCode;
    private String payMethodName;

    public String getPayMethodCode() {
        return payMethodCode;
    }

    public String getPayMethodName() {
        return payMethodName;
    }

    @Override
    public String toString() {
        return payMethodName;
    }
}
