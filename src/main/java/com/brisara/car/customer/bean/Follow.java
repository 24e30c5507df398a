package com.brisara.car.customer.bean;

import com.brisara.car.main.bean.BaseBean;

/**
 * Follow-up record. The reply and customer fields are null in the sample, so their types are left
 * as Object.
 */
public class Follow extends BaseBean {


    /**
     * tid : 554
     * userId : 12596
     * content : 23
     * visitTime : 23552
     * willPrice : 380
     * replyUserId : null
     * replyContent : null
     * replyTime : null
     * hasHandle : 0
     * hasRead : 0
     * createTime : 916464936
     * updateTime : 1492337098000
     * delStatus : 0
     * level : 1
     * status : 1
     * message :
     * customerInfo : null
     * customerMoreInfo : null
     * replyUserName :
     * levelName : 最近一周会买车
     * token
     * result: 已到店
     * uid : 12596
     */

    public String tid;
    public String userId;
    public String content;
    public String remarks;
    public String visitTime;
    /**
     * A double, so fractional prices are kept. An absent value reads 0.0.
     */
    public double willPrice;
    public Object replyUserId;
    public String replyContent;
    public Object replyTime;
    public int hasHandle;
    public int hasRead;
    /**
     * Kept as a String here, while updateTime is a long.
     */
    public String createTime;
    public long updateTime;
    public int delStatus;
    public String level;
    public String customerId;
    public Object customerInfo;
    public Object customerMoreInfo;
    public String replyUserName;
    public String userName;
    public String levelName;
    public String token;
    public String result;
    public String uid;
}
