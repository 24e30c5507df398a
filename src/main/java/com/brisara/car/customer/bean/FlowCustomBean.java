/*
 * Followed-customer row with public fields that mix Integer, String and long types. Budget,
 * mileage and hasOld are strings, while clueId and level are Integer. customerUpdateTime is a
 * primitive long, so an absent value reads as 0 rather than null.
 */
package com.brisara.car.customer.bean;

import com.brisara.car.car.bean.ClueListBean;
import com.brisara.car.main.bean.BaseBean;

import java.util.List;

public class FlowCustomBean extends BaseBean {

    /**
     * clueId : 677730
     * customerId : 70187
     * mobile : 70187
     * hasOld : 70187
     * budget : 20
     * dealerCode : 250699
     * cluePublisher : 577889
     * attentionStatus : 70187
     * customerUpdateTime : 70187
     * yearNum : 70187
     * mileage : 70187
     * level : 70187
     * intentionPaid : 70187
     * dealerName : 70187
     * payment : 70187
     */

    public Integer clueId;
    public Integer customerId;
    public String customerName;
    public String mobile;
    public String hasOld;
    public String budget;
    public String dealerCode;
    public Integer cluePublisher;
    public Integer attentionStatus;
    public long customerUpdateTime;
    public Integer yearNum;
    public String mileage;
    public Integer level;
    public Integer intentionPaid;
    public String dealerName;
    public Integer payment;
    public String bodyColor;
    /**
     * Uses ClueListBean's element type. The nested BrandFamilyListBean below is a separate type
     * that stores tid as a String.
     */
    public List<ClueListBean.BrandFamilyListBean> brandFamilyList;
    public boolean local_isEditing;// 本地数据 标记手机是否正在编辑中


    public static class BrandFamilyListBean {
        /**
         * brandName : 大众
         * familyCode : 0003
         * familyName : 迈腾
         * tid : 33333
         */

        public String brandName;
        public String familyCode;
        public String familyName;
        public String tid;
    }
}
