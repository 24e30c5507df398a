/*
 * Holds one row of a car evaluation list. Its snake_case fields match the keys in the sample above
 * them: brand, series and model ids and names, a registration year range, colour, engine size,
 * gear, emission standard and a model price. Getters and setters read and write the fields
 * directly, with no checks or conversion.
 */
package com.brisara.car.car.bean;

import com.brisara.car.main.bean.BaseBean;

public class CarEvaluateListBean extends BaseBean {

    /**
     * series_group_name : B
     * min_reg_year : 2014
     * color : 红色
     * model_liter : 1.8T
     * model_year : 2017
     * brand_name : 12313131
     * model_id : 10004266
     * max_reg_year : 2014
     * brand_id : 9999999
     * series_id : 13150
     * model_name : 123123131
     * model_price : 20.28
     * model_emission_standard : 国5
     * model_gear : 手动
     * series_name : 帕萨特
     * ext_model_id : 123131
     */

    private String series_group_name;
    /**
     * Registration years are kept as strings, as in the sample "2014", so comparing min and max
     * needs parsing first; nothing here checks that min is not after max.
     */
    private String min_reg_year;
    private String color;
    private String model_liter;
    private String model_year;
    private String brand_name;
    /**
     * Ids such as model_id, brand_id and series_id are strings even where the sample values are
     * all digits, while ext_model_id below is an int.
     */
    private String model_id;
    private String max_reg_year;
    private String brand_id;
    private String series_id;
    private String model_name;
    /**
     * This is the only floating point field; a sample value like 20.28 is held as a double, and it
     * is 0.0 until set.
     */
    private double model_price;
    private String model_emission_standard;
    private String model_gear;
    private String series_name;
    /**
     * Being an int, it is 0 until set, and it cannot hold any id above 2147483647.
     */
    private int ext_model_id;

    public String getSeries_group_name() {
        return series_group_name;
    }

    public void setSeries_group_name(String series_group_name) {
        this.series_group_name = series_group_name;
    }

    public String getMin_reg_year() {
        return min_reg_year;
    }

    public void setMin_reg_year(String min_reg_year) {
        this.min_reg_year = min_reg_year;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getModel_liter() {
        return model_liter;
    }

    public void setModel_liter(String model_liter) {
        this.model_liter = model_liter;
    }

    public String getModel_year() {
        return model_year;
    }

    public void setModel_year(String model_year) {
        this.model_year = model_year;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getModel_id() {
        return model_id;
    }

    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }

    public String getMax_reg_year() {
        return max_reg_year;
    }

    public void setMax_reg_year(String max_reg_year) {
        this.max_reg_year = max_reg_year;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getSeries_id() {
        return series_id;
    }

    public void setSeries_id(String series_id) {
        this.series_id = series_id;
    }

    public String getModel_name() {
        return model_name;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public double getModel_price() {
        return model_price;
    }

    public void setModel_price(double model_price) {
        this.model_price = model_price;
    }

    public String getModel_emission_standard() {
        return model_emission_standard;
    }

    public void setModel_emission_standard(String model_emission_standard) {
        this.model_emission_standard = model_emission_standard;
    }

    public String getModel_gear() {
        return model_gear;
    }

    public void setModel_gear(String model_gear) {
        this.model_gear = model_gear;
    }

    public String getSeries_name() {
        return series_name;
    }

    public void setSeries_name(String series_name) {
        this.series_name = series_name;
    }

    public int getExt_model_id() {
        return ext_model_id;
    }

    public void setExt_model_id(int ext_model_id) {
        this.ext_model_id = ext_model_id;
    }
}
