/*
 * Holds one finance application as the server returns it, with getters only.
 */
package com.brisara.common.bean;

import com.brisara.car.main.bean.BaseBean;

/**
 * A finance application. appStatus: 1 客户查询中, 2 客户查询通过, 3 审批中, 4 放款成功, 5 新建待提交,
 * 6 已拒绝.
 */
public class Order extends BaseBean {

    private String appCode;
    private String proppserName;
    private String trueName;
    /**
     * A String here, unlike the epoch-millisecond longs of the payment beans.
     */
    private String createTime;
    /**
     * Values outside 1 to 6 have no label in the class comment.
     */
    private int appStatus;

    public String getAppCode() {
        return appCode;
    }

    public String getProppserName() {
        return proppserName;
    }

    public String getTrueName() {
        return trueName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getAppStatus() {
        return appStatus;
    }
}
