package com.brisara.car.car.bean;

import com.brisara.car.main.bean.BaseBean;

/**
 * Element of ApiService.searchDealer, which nothing calls; no member is read.
 */
public class CarSearchDealer extends BaseBean {
}
