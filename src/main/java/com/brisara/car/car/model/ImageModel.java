/*
 * Supplies the ImageContract model with single and batch upload overrides whose bodies do nothing,
 * so calls return immediately.
 */
package com.brisara.car.car.model;

import com.brisara.car.car.contract.ImageContract;
import com.necer.imagepicker.entity.CarImage;

public class ImageModel extends ImageContract.Model {

    @Override
    public void upSingle(int imgType, String imgTypeName, CarImage.Image image, String filePath) {
    }

    @Override
    public void upBath(CarImage carImage) {
    }
}
