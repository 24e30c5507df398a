/*
 * Its children are CarLevel again, so the three classes nest in a repeating cycle.
 */
package com.brisara.car.car.bean;

import com.brisara.car.main.bean.BaseBean;

import java.util.List;

/**
 * 车型等级
 */
public class CarLevel3 extends BaseBean {

    public List<CarLevel> childList;//这个有3个级别，一个一个返回
    public String level;
    public String name;
    public int code;
}
