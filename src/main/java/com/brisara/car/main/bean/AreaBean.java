/*
 * Wraps the province list at the top of the area tree, where each Prov holds its cities and
 * districts.
 */
package com.brisara.car.main.bean;

import java.util.List;

/**
 * 地区 model
 */
public class AreaBean extends BaseBean {

    public List<Prov> data;

}
