/*
 * Holds a numeric range with a unit and builds its label text.
 */
package com.brisara.car.customer.model;

/**
 * A numeric range with a unit; -1 as the upper bound means no upper limit.
 */
public class SelecterIntBean {
    public int firstValue;
    public int secondValue;
    public String unit;

    public SelecterIntBean(int firstValue,int secondValue,String unit){
        this.firstValue=firstValue;
        this.secondValue=secondValue;
        this.unit=unit;
    }

    /**
     * Picks the label by bounds, with unit u: (0,-1) gives "不限", (5,-1) gives "5u以上", (0,10) gives
     * "10u以下", and (5,10) gives "5~10u之间".
     */
    public String getValue(){
        String value = "";
        if(firstValue==0 &&secondValue==-1){
            value="不限";
        }else if(secondValue==-1){
            value=firstValue+unit+"以上";
        }else if(firstValue==0){
            value=secondValue+unit+"以下";
        }else{
            value=firstValue+"~"+secondValue+unit+"之间";
        }
        return value;
    }
}
