/*
 * Pairs a vehicle name with its fiveEightId.
 */
package com.brisara.car.car.bean;

import com.brisara.car.main.bean.BaseBean;

public class FiveEightObj extends BaseBean {

    public String vehicleName;
    public String fiveEightId;

    /**
     * Returns only vehicleName, so string conversion of this object shows the name, or null if the
     * name is unset.
     */
    @Override
    public String toString() {
        return vehicleName;
    }
}
