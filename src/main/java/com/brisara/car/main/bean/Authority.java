/*
 * Holds the code, name and integer value of one authority entry.
 */
package com.brisara.car.main.bean;

public class Authority extends BaseBean{

    public  String code;
    public  String name;


    public int value;
}
