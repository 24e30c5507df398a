/*
 * Holds one received payment as delivered by the server, with getters only, so nothing in this
 * class writes the fields after the object is built.
 */
package com.brisara.car.mine.bean;

import com.brisara.car.main.bean.BaseBean;

/**
 * One received payment. tranTime is epoch milliseconds, payAmount is in cents.
 */
public class PayItem extends BaseBean {

    /**
     * Milliseconds since the epoch, so it goes straight into new java.util.Date(tranTime) without
     * multiplying by 1000.
     */
    private long tranTime;
    /**
     * Whole cents, so 1999 stands for 19.99 and must be divided by 100 before showing it.
     */
    private long payAmount;
    private String payTypeName;
    private String licensedProvince;
    private String licensedCity;
    private String areaCode;
    private String payerName;
    private String payerMobile;
    private String customerName;
    private String businessNo;
    private String remark;
    private String payerIdno;
    /**
     * Kept as a String rather than a number, so callers format or compare it as text.
     */
    private String payerAge;

    public long getTranTime() {
        return tranTime;
    }

    public long getPayAmount() {
        return payAmount;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public String getLicensedProvince() {
        return licensedProvince;
    }

    public String getLicensedCity() {
        return licensedCity;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getPayerMobile() {
        return payerMobile;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public String getRemark() {
        return remark;
    }

    public String getPayerIdno() {
        return payerIdno;
    }

    public String getPayerAge() {
        return payerAge;
    }
}
