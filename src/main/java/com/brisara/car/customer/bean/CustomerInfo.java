/*
 * Core customer record that InputCustomerParams reads field by field to decide whether the data is
 * complete. sex, payment and hasSubCar are Integer, so an unselected choice stays null and fails
 * its null check. hasOld is a primitive int that defaults to 0, and level is a String here.
 */
package com.brisara.car.customer.bean;

import com.brisara.car.main.bean.BaseBean;

public class CustomerInfo extends BaseBean {


    /**
     * tid : 4394
     * sex : 1
     * source : 来源
     * dealerCode : 8
     * budget : !
     * payment : 0
     * hasSubCar : 0
     * evaluation :
     * level : 1
     * levelName : 最近一周会买车
     * isFlowUp : 0
     */

    public String tid;
    public String realName;
    public Integer sex;
    public String source;
    public String mobile;
    public int hasOld;
    public String dealerCode;
    public String dealerName;
    public String budget;
    public Integer payment;
    public Integer hasSubCar;
    public String evaluation;
    public String level;
    public String levelName;
    public Integer isFlowUp;
    public String mileage;
    public String yearNum;
    public Integer intentionPaid;
}
