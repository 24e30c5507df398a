/*
 * Holds body and trim colour names, each with its code.
 */
package com.brisara.car.car.bean;

import com.brisara.car.main.bean.BaseBean;

public class CarColor extends BaseBean {

    public String bodyColor;
    public String bodyColorCode;
    public String trimColor;//内饰颜色
    public String trimColorCode;

}
