package com.brisara.car.car.bean;

import com.brisara.car.main.bean.BaseBean;

/**
 * A salesperson a channel can publish under; shown as name and phone.
 */
public class Salers extends BaseBean {

    public String name;
    public String phone;

    @Override
    public String toString() {
        return name + "  " + phone;
    }
}
