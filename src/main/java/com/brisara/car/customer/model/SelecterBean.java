/*
 * Pairs a position index with a display value; both fields are public.
 */
package com.brisara.car.customer.model;

public class SelecterBean {
    public int index;
    public String value;

    public SelecterBean(int index, String value){
        this.index=index;
        this.value=value;
    }

}
