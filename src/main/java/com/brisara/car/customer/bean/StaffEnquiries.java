/*
 * Staff entry holding an id, a user name and a real name, all strings.
 */
package com.brisara.car.customer.bean;

import com.brisara.car.main.bean.BaseBean;

public class StaffEnquiries extends BaseBean {
    /**
     * tid : 18095
     * userName : 10003
     */

    public String tid;
    public String userName;
    public String realName;
}
