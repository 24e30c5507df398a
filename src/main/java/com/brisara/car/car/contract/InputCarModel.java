/*
 * Narrow variant with one request, an entered-check by VIN, whose View callback gets an int, not a
 * tid.
 */
package com.brisara.car.car.contract;

import android.content.Context;

import com.brisara.car.main.base.BaseModel;
import com.brisara.car.main.base.BaseView;

public interface InputCarModel {
    interface View extends BaseView {
        void setCarExist(int val);
    }

    abstract class Model extends BaseModel<View> {
        public abstract void getCarExist(Context context, String vinNo);

    }
}
