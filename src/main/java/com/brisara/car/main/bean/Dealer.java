/*
 * Dealer record with its location, type, status and creation and update times.
 */
package com.brisara.car.main.bean;

public class Dealer extends BaseBean {

    public int tid;

    public String city;
    public String address;
    public long updateTime;
    public String province;
    public String dealerType;
    public int status;
    public String dealerCode;
    public String dealerName;
    public String remarks;
    public long createTime;
    public int companyCode;
    public Object delStatus;
    public String token;

    /**
     * Returns dealerName as it is, which may be null, whenever the object is turned into text.
     */
    @Override
    public String toString() {
        return dealerName;
    }

}
