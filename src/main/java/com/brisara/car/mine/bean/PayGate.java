/*
 * Pairs a gateway code with a description; toString returns only the description, which may be
 * null.
 */
package com.brisara.car.mine.bean;

import com.brisara.car.main.bean.BaseBean;

public class PayGate extends BaseBean {

    public String payGateCode;
    public String payGateDesc;

    @Override
    public String toString() {
        return  payGateDesc;
    }
}
