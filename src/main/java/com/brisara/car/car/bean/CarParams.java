/*
 * Holds six engine and drivetrain choices as strings and checks that each one has been filled in
 * before the values are used.
 */
package com.brisara.car.car.bean;

import com.brisara.car.main.bean.BaseBean;
import com.brisara.car.main.utils.Toast;

/**
 * 车辆发动机参数信息
 */
public class CarParams extends BaseBean {

    /**
     * 排放标准
     */
    public String emissionStandard;

    /**
     * 变速箱
     */
    public String tranCase;
    /**
     * 驱动形式
     */
    public String drivingForm;
    /**
     * 车辆类型
     */
    public String carBody;
    /**
     * 燃油类型
     */
    public String oilSupply;
    /**
     * 进气形式
     */
    public String intakeMode;

    /**
     * 判断不能为空的属性是否有空
     * 如果非空 返回true
     * @return
     */
    public boolean isCompletion(){
        // Fields are checked in a fixed order, and the first empty one ends the check: if
        // emissionStandard is set but tranCase is empty, only the gearbox prompt is shown and
        // false is returned, and the last four fields are not checked.
        if (isEmpty(emissionStandard)){
            Toast.show("请选择排放标准");
            return false;
        }
        if (isEmpty(tranCase)){
            Toast.show("请选择变速箱");
            return false;
        }
        if (isEmpty(drivingForm)){
            Toast.show("请选择驱动形式");
            return false;
        }
        if (isEmpty(carBody)){
            Toast.show("请选择车辆类型");
            return false;
        }
        if (isEmpty(oilSupply)){
            Toast.show("请选择燃油类型");
            return false;
        }
        if (isEmpty(intakeMode)){
            Toast.show("请选择进气形式");
            return false;
        }
        // Reaching here means all six fields passed; a call that fails always shows a toast, so
        // this method cannot be used as a silent check.
        return true;
    }
}
