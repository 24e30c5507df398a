/*
 * One city in the area tree, with its code, level and list of districts.
 */
package com.brisara.car.main.bean;

import java.util.List;

public class City extends BaseBean {

    public String code;
    public String name;
    public String level;
    public List<District> childs;

}
