/*
 * Request parameters for a push: a customer id and a user type.
 */
package com.brisara.car.customer.bean;

import com.brisara.car.main.bean.BaseBean;

public class PushParam extends BaseBean {
    public String customerId;
    public int userType;  // 1： 邀约 2： 购车
}
