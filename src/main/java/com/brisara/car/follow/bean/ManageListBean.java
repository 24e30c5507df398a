/*
 * Holds one row of a manager's follow-up list and has only getters, so callers can read the values
 * but cannot change them.
 */
package com.brisara.car.follow.bean;

import com.brisara.car.main.bean.BaseBean;

/**
 * A row of the manager's follow-up list: a customer, its salesperson and the follow-up dates.
 */
public class ManageListBean extends BaseBean {

    private String tid;
    private String customerId;
    private String realName;
    private String level;
    private String mobile;
    private String userName;
    /**
     * The dates and overdueDay are kept as text, unlike the long visitTime of SaleFollowListBean,
     * so any comparison or date arithmetic needs parsing first.
     */
    private String createTime;
    private String visitTime;
    private String overdueDay;

    public String getTid() {
        return tid;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getRealName() {
        return realName;
    }

    public String getLevel() {
        return level;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUserName() {
        return userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public String getOverdueDay() {
        return overdueDay;
    }
}
