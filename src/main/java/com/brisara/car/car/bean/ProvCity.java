package com.brisara.car.car.bean;

import com.brisara.car.main.bean.BaseBean;

import java.util.List;

/**
 * A province with its city names. Equal by province; shown as the province name.
 */
public class ProvCity extends BaseBean {

    public String province;
    public List<String> citys;

    public ProvCity() {
    }

    public ProvCity(String province) {
        this.province = province;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ProvCity && province != null && province.equals(((ProvCity) obj).province);
    }

    @Override
    public int hashCode() {
        return province == null ? 0 : province.hashCode();
    }

    @Override
    public String toString() {
        return province;
    }
}
