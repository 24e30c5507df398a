/*
 * Leaf of the area tree, holding a district's code, name and level.
 */
package com.brisara.car.main.bean;

public class District extends BaseBean{

    public String level;

    public String code;
    public String name;
}
