/*
 * Describes one outnet sync entry: names and accounts, a syncStatus code with errmsg and url, a
 * selected Salers, a FiveEightObj, a brand, and lists of salers, options and labels.
 */
package com.brisara.car.car.bean;

import com.brisara.car.main.bean.BaseBean;

import java.util.List;

public class CarSync extends BaseBean {

    public String outnetName;
    public String cityAccount;
    public String account;
    public String outnetCode;

    /**
     * syncStatus is a primitive int and reads 0 when never set.
     */
    public int syncStatus;
    public String errmsg;
    public String url;

    public Salers selectSalers;
    public FiveEightObj fiveEightObj;
    public CarOutBrand brand;

    public List<Salers> sale;
    public List<OutnetOption> operations;
    public List<String> label;

}
