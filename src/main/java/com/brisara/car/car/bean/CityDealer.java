/*
 * Pairs a city name with the list of CarDealer entries for that city.
 */
package com.brisara.car.car.bean;

import com.brisara.car.main.bean.BaseBean;

import java.util.List;

public class CityDealer extends BaseBean {

    public String city;
    public List<CarDealer> dealerList;

}
