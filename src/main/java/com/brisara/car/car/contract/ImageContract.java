/*
 * Contract for image upload: the Model uploads one image with its position, tids and a completion
 * code, and saves a whole CarImage batch; the View hears of each success.
 */
package com.brisara.car.car.contract;

import com.brisara.car.main.base.BaseModel;
import com.brisara.car.main.base.BaseView;
import com.necer.imagepicker.entity.CarImage;

public interface ImageContract {
    interface View extends BaseView {
        void onUpSingleSuccess(CarImage.Image carImage);

        void onBathSuccess(CarImage successCarImage);
    }

    abstract class Model extends BaseModel<View> {
        public abstract void upSingle(int position, String tids, CarImage.Image image, String compeleteCode);//上传图片

        public abstract void upBath(CarImage carImage);//保存图片
    }

}
