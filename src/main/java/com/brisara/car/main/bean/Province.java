/*
 * Province option keyed by an int code, with its first letter and a city list.
 */
package com.brisara.car.main.bean;

import java.util.List;

public class Province extends BaseBean {

    public int code;
    public String name;

    public String firstWord;

    public List<CommonBean> citys;

    /**
     * Sets only firstWord and name, so code stays 0 and citys stays null.
     */
    public Province(String firstWord,String name){
        this.firstWord = firstWord;
        this.name =name;
    }
}
