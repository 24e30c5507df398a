/*
 * Holds one car series entry with family, make and vehicle type codes plus a Chinese description,
 * each a private string reached only through its getter and setter.
 */
package com.brisara.car.car.bean;

import com.brisara.car.main.bean.BaseBean;

public class CarSeries extends BaseBean {

    /**
     * familyCode : 000106
     * makeCode : HD
     * vehicleTypeCode : C
     * descriptionChinese : 雅阁19款240TURBO尊贵版A1
     */

    private String familyCode;
    /**
     * The setters store values as given, with no trimming or validation, so an empty or null code
     * is kept as is.
     */
    private String makeCode;
    private String vehicleTypeCode;
    private String descriptionChinese;

    public String getFamilyCode() {
        return familyCode;
    }

    public void setFamilyCode(String familyCode) {
        this.familyCode = familyCode;
    }

    public String getMakeCode() {
        return makeCode;
    }

    public void setMakeCode(String makeCode) {
        this.makeCode = makeCode;
    }

    public String getVehicleTypeCode() {
        return vehicleTypeCode;
    }

    public void setVehicleTypeCode(String vehicleTypeCode) {
        this.vehicleTypeCode = vehicleTypeCode;
    }

    public String getDescriptionChinese() {
        return descriptionChinese;
    }

    public void setDescriptionChinese(String descriptionChinese) {
        this.descriptionChinese = descriptionChinese;
    }

}
