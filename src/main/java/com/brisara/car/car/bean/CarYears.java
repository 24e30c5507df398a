/*
 * Holds two string lists, carYearGroups and carYears, which are null until set.
 */
package com.brisara.car.car.bean;

import com.brisara.car.main.bean.BaseBean;

import java.util.List;

public class CarYears extends BaseBean{

    public List<String> carYearGroups;
    public List<String> carYears;

}
