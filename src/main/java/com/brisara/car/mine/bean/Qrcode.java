/*
 * Carries one payment request together with the address its QR code points to and the state of
 * that payment, exposed through getters only.
 */
package com.brisara.car.mine.bean;

import com.brisara.car.main.bean.BaseBean;

/**
 * A payment request and its QR code URL. payAmount is in cents; payStatus 1 is paid, 0 waiting,
 * 2 failed.
 */
public class Qrcode extends BaseBean {

    private String tid;
    private String payTypeName;
    private String licensedProvince;
    private String licensedCity;
    private String payerName;
    private String payerMobile;
    private String remark;
    /**
     * Whole cents: 5000 stands for 50.00.
     */
    private long payAmount;
    private String payUrl;
    /**
     * Any value other than 0, 1 or 2 matches none of the states in the class comment, so callers
     * that test for them see no known state.
     */
    private int payStatus;

    public String getTid() {
        return tid;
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

    public String getPayerName() {
        return payerName;
    }

    public String getPayerMobile() {
        return payerMobile;
    }

    public String getRemark() {
        return remark;
    }

    public long getPayAmount() {
        return payAmount;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public int getPayStatus() {
        return payStatus;
    }
}
