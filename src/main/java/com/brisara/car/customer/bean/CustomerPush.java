/*
 * Customer summary kept in private fields, each behind its own getter and setter, plus a nested
 * Brandfamily type for the intended car families. Setters store the given value as is.
 * setBrandFamilyList keeps the caller's list reference, so later changes to that list show through
 * getBrandFamilyList. Numeric flags are primitives, so a missing value reads as 0 rather than
 * null.
 */
package com.brisara.car.customer.bean;

import com.brisara.car.main.bean.BaseBean;

import java.util.List;

public class CustomerPush extends BaseBean {

    /**
     * brandFamilyList : [{"brandName":"东奔西跑","familyCode":"0001","familyName":"尊爵牌YT706","tid":182177},
     * {"brandName":"大车","familyCode":"0001","familyName":"尊爵牌YT706","tid":176997}]
     * tid : 463963
     * customerName : !
     * level : 1
     * budget : 19
     * hasOld : 0
     * sex : 1
     * intentionPaid : 0
     * payment : 0
     * yearNum : 0
     * mileage : 0
     * clueId : 0
     * delStatus : 0
     * customerUpdateTime : 1502441683957
     * dealerCode : 8
     */

    private String tid;
    private String customerName;
    private String mobile;
    /**
     * Primitive int, unlike the Integer level in CustomBean and the String level in CustomerInfo,
     * so an unset level reads as 0.
     */
    private int level;
    /**
     * Kept as a string. The sample shows 19, but this class does no numeric parsing or range
     * check.
     */
    private String budget;
    private String dealerName;
    private int hasOld;
    private int sex;
    private int intentionPaid;
    private int payment;
    private int yearNum;
    private String mileage;
    /**
     * clueId is a String here, while FlowCustomBean stores it as Integer.
     */
    private String clueId;
    private int delStatus;
    /**
     * Held as a long because values the size of the sample's exceed the int range, and an int
     * would overflow.
     */
    private long customerUpdateTime;
    /**
     * dealerCode is an int here but a String in CustomerInfo and FlowCustomBean.
     */
    private int dealerCode;
    private String bodyColor;  //车身颜色
    /**
     * Intended car families. This stays null until set, because this class never creates a list.
     */
    private List<Brandfamily> brandFamilyList;

    public List<Brandfamily> getBrandFamilyList() {
        return brandFamilyList;
    }

    /**
     * Stores the list reference itself, so passing null clears the families.
     */
    public void setBrandFamilyList(List<Brandfamily> brandFamilyList) {
        this.brandFamilyList = brandFamilyList;
    }

    /**
     * One intended car family entry with brand name, family code, family name and an int tid. It
     * mirrors one element of the brandFamilyList sample.
     */
    public static class Brandfamily extends BaseBean {

        private String brandName;
        private String familyCode;
        private String familyName;
        /**
         * tid is an int in this type, while FlowCustomBean.BrandFamilyListBean stores tid as a
         * String.
         */
        private int tid;

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getFamilyCode() {
            return familyCode;
        }

        public void setFamilyCode(String familyCode) {
            this.familyCode = familyCode;
        }

        public String getFamilyName() {
            return familyName;
        }

        public void setFamilyName(String familyName) {
            this.familyName = familyName;
        }

        public int getTid() {
            return tid;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }
    }

    public String getClueId() {
        return clueId;
    }

    public void setClueId(String clueId) {
        this.clueId = clueId;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public String getBodyColor() {
        return bodyColor;
    }

    public void setBodyColor(String bodyColor) {
        this.bodyColor = bodyColor;
    }

    public long getCustomerUpdateTime() {
        return customerUpdateTime;
    }

    public void setCustomerUpdateTime(long customerUpdateTime) {
        this.customerUpdateTime = customerUpdateTime;
    }

    public int getDealerCode() {
        return dealerCode;
    }

    public void setDealerCode(int dealerCode) {
        this.dealerCode = dealerCode;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getHasOld() {
        return hasOld;
    }

    public void setHasOld(int hasOld) {
        this.hasOld = hasOld;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public int getIntentionPaid() {
        return intentionPaid;
    }

    public void setIntentionPaid(int intentionPaid) {
        this.intentionPaid = intentionPaid;
    }

    public int getDelStatus() {
        return delStatus;
    }

    public void setDelStatus(int delStatus) {
        this.delStatus = delStatus;
    }

    public int getPayment() {
        return payment;
    }

    public void setPayment(int payment) {
        this.payment = payment;
    }

    public int getYearNum() {
        return yearNum;
    }

    public void setYearNum(int yearNum) {
        this.yearNum = yearNum;
    }

    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }
}
