package com.brisara.car.car.bean;

import com.brisara.car.main.bean.BaseBean;

/**
 * Answer to car/inputCar: outnetNeed 1 opens the sync screen for carId.
 */
public class OutSync extends BaseBean {

    public int outnetNeed;
    public String carId;
}
