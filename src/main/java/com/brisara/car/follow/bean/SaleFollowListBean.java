/*
 * Holds one row of a salesperson's follow-up list, with the customer's details nested as
 * CustomerInfo and CustomerMoreInfo; there are only getters, so callers cannot change a row.
 */
package com.brisara.car.follow.bean;

import com.brisara.car.customer.bean.CustomerInfo;
import com.brisara.car.customer.bean.CustomerMoreInfo;
import com.brisara.car.main.bean.BaseBean;

/**
 * A row of the salesperson's follow-up list. customerMoreInfo may be null; hasRead 0 is unread.
 */
public class SaleFollowListBean extends BaseBean {

    private String tid;
    private String customerId;
    private CustomerInfo customerInfo;
    private CustomerMoreInfo customerMoreInfo;
    /**
     * A long here, while ManageListBean keeps its visitTime as a String; overdueDay stays text in
     * both.
     */
    private long visitTime;
    private String overdueDay;
    private int hasRead;

    public String getTid() {
        return tid;
    }

    public String getCustomerId() {
        return customerId;
    }

    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }

    public CustomerMoreInfo getCustomerMoreInfo() {
        return customerMoreInfo;
    }

    public long getVisitTime() {
        return visitTime;
    }

    public String getOverdueDay() {
        return overdueDay;
    }

    public int getHasRead() {
        return hasRead;
    }
}
