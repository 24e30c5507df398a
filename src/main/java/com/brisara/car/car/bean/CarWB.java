/*
 * Carries one maintenance entry's time, mileage, type, detail and extra text lines; every field is
 * read through a getter.
 */
package com.brisara.car.car.bean;

import com.brisara.car.main.bean.BaseBean;

import java.util.List;

/**
 * One maintenance record of a vehicle.
 */
public class CarWB extends BaseBean {

    /**
     * The time is held as a number, while the mileage stays text.
     */
    private long wbTime;
    private String mile;
    private String type;
    private String detail;
    private List<String> others;

    public long getWbTime() {
        return wbTime;
    }

    public String getMile() {
        return mile;
    }

    public String getType() {
        return type;
    }

    public String getDetail() {
        return detail;
    }

    public List<String> getOthers() {
        return others;
    }
}
