/*
 * Holds the code and name of one city under a dealer province.
 */
package com.brisara.car.main.bean;

public class DealerCity extends BaseBean {


    /**
     * "code": "1104",
     * "name": "城区"
     */


    public String code;
    public String name;

}
