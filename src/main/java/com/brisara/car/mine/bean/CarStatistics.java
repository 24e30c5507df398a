/*
 * Plain holder of six public int counters, all zero until assigned.
 */
package com.brisara.car.mine.bean;

import com.brisara.car.main.bean.BaseBean;

public class CarStatistics extends BaseBean {

    public int drafts;
    public int release;
    public int reserve;
    public int sold;
    public int unRelease;
    public int suningcount;
}
