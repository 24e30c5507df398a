package com.brisara.car.mine.bean;

import com.brisara.car.main.bean.BaseBean;

import java.util.List;

/**
 * A page of received payments with the count and sum (in cents) of all of them.
 */
public class PayRecord extends BaseBean {

    private int totalNum;
    private long totalAmount;
    private List<PayItem> payList;

    public int getTotalNum() {
        return totalNum;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public List<PayItem> getPayList() {
        return payList;
    }
}
