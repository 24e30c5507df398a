/*
 * Holds a car's paperwork flags, key count and validity dates, with every date kept as a string.
 */
package com.brisara.car.car.bean;

import com.brisara.car.main.bean.BaseBean;

/**
 * 各种手续信息
 */
public class CarProcedures extends BaseBean {

    /**
     * The has flags are Integer, so each one may be null when unset instead of 0.
     */
    public Integer hasRegist;
    public Integer hasDrive;
    public Integer hasXczb;
    public Integer hasXcfp;
    public Integer hasGhfp;
    public String keyNum;
    /**
     * 购置税
     */
    public String purchaseTax;
    /**
     * 商业险有效期
     */
    public String xyxEdate;
    /**
     *交强险有效期
     */
    public String jqxEdate;
    /**
     *年检有效期
     */
    public String njEdate;
    /**
     *车船税有效期
     */
    public String cqFreeEdate;
    /**
     *路桥费有效期
     */
    public String lqFreeEdate;

}
