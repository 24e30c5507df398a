/*
 * Groups one Follow entry with the CarPurchase it belongs to and that purchase's car parameters
 * and car model.
 */
package com.brisara.car.follow.bean;

import com.brisara.car.car.bean.CarItem;
import com.brisara.car.car.bean.CarParams;
import com.brisara.car.customer.bean.Follow;
import com.brisara.car.main.bean.BaseBean;

public class InputFollow extends BaseBean {

    public Follow followupPurchase;
    public CarPurchase carPurchase;
    public CarParams carParams;
    public CarItem carModelLib;
}
