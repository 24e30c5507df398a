/*
 * Top of the area tree, holding a province's code, name, level and cities.
 */
package com.brisara.car.main.bean;

import java.util.List;

/**
 * 地区
 */
public class Prov extends BaseBean {

    public String code;
    public String name;
    public String level;
    public List<City> childs;

}
