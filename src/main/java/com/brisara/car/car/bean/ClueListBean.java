/*
 * Holds one customer clue with its contact, budget, dealer, preferences and counters, plus a list
 * of wanted brand families described by a nested class.
 */
package com.brisara.car.car.bean;

import com.brisara.car.main.bean.BaseBean;

import java.util.List;

public class ClueListBean extends BaseBean{

    /**
     * brandFamilyList : [{"brandName":"奥迪","familyCode":"000330","familyName":"进口Q5","tid":"efda95691c4a11e7ab23507b9d2cb357"}]
     * clueId : 21116
     * customerId : 55523
     * cluePublisher : 0
     * customerUpdateTime : 1512042302000
     * dealerCode : 10011
     * yearNum : 6
     * mileage : 5-10万公里
     * bodyColor : 香槟色
     * payment : 40
     * intentionPaid : 10
     * hasOld : 是
     * level : 1
     * messageNumber : 2
     * contactDealerNumber : 2
     * attentionNumber : 4
     * attentionStatus : 1
     */

    public Integer clueId;
    public Integer customerId;
    public String customerName;
    public Integer cluePublisher;
    /**
     * customerUpdateTime is a primitive long that reads 0 when absent, while the other numeric
     * fields here are Integer and may be null, so they must be unboxed with care.
     */
    public long customerUpdateTime;
    public String budget;
    public String dealerCode;
    public String dealerName;
    public String mobile;
    public Integer yearNum;
    public String mileage;
    public String bodyColor;
    public Integer payment;
    public Integer intentionPaid;
    /**
     * hasOld is a String in this bean, unlike the int field of the same name in CarListBean and
     * InputCarDetails.
     */
    public String hasOld;
    public Integer level;
    public Integer messageNumber;
    public Integer contactDealerNumber;
    public Integer attentionNumber;
    public Integer attentionStatus;
    public List<BrandFamilyListBean> brandFamilyList;

    public boolean local_isEditing;          //软件自己临时对象 判断删除是否编辑状态下

    /**
     * BrandFamilyListBean is a static nested class that does not extend BaseBean, and its four
     * fields are plain public strings.
     */
    public static class BrandFamilyListBean {
        /**
         * brandName : 奥迪
         * familyCode : 000330
         * familyName : 进口Q5
         * tid : efda95691c4a11e7ab23507b9d2cb357
         */

        public String brandName;
        public String familyCode;
        public String familyName;
        public String tid;
    }
}
