package com.brisara.car.car.bean;

import com.brisara.car.main.bean.BaseBean;

/**
 * A publish channel. hasCheck 1 means preselected and not removable. Two channels are the same
 * when their tids are.
 */
public class CarAuth extends BaseBean {

    private int tid;
    private String authName;
    private int hasCheck;

    public int getTid() {
        return tid;
    }

    public String getAuthName() {
        return authName;
    }

    public int getHasCheck() {
        return hasCheck;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CarAuth && ((CarAuth) obj).tid == tid;
    }

    @Override
    public int hashCode() {
        return tid;
    }
}
