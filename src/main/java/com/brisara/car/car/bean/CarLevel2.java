/*
 * A node holding a single CarLevel3 child, not a list.
 */
package com.brisara.car.car.bean;

import com.brisara.car.main.bean.BaseBean;

public class CarLevel2 extends BaseBean {

    public CarLevel3 childList;
    public String level;
    public String name;
    public int code;
}
