/*
 * A tree node holding CarLevel2 children plus its level, name and code.
 */
package com.brisara.car.car.bean;

import com.brisara.car.main.bean.BaseBean;

import java.util.List;

public class CarLevel extends BaseBean {

    public List<CarLevel2> childList;
    public String level;
    public String name;
    public int code;

}
