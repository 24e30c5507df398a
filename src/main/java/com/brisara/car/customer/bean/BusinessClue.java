/*
 * Data holder for a clue record with user type, clue id, an ownership flag and push status.
 */
package com.brisara.car.customer.bean;

import com.brisara.car.main.bean.BaseBean;

public class BusinessClue extends BaseBean {

    /**
     * userType : 1
     * clueId : 0
     * belongToMe : 0
     * pushStatus : 0
     */

    public int userType;
    public String clueId;
    public int belongToMe;
    public int pushStatus;
}
