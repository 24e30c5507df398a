/*
 * Holds a car record as nested parts plus flags, counts and share text, and checks it before
 * publishing. Both completion methods run isCompletion, which walks the required fields in a fixed
 * order and stops at the first gap with a toast, so the user fixes one field at a time. For
 * example, a used car missing both colour and mileage is told only about colour, which is checked
 * first.
 */
package com.brisara.car.car.bean;

import android.text.TextUtils;

import com.brisara.car.main.bean.BaseBean;
import com.brisara.car.main.utils.Toast;
import com.necer.imagepicker.entity.CarImage;

import java.util.ArrayList;
import java.util.List;

/**
 * The whole car record: what car/getCarInfo answers and what the input form sends back as JSON.
 */
public class InputCarParams extends BaseBean {

    public CarInfo carInfo;
    public CarParams carParams;
    public CarProcedures carProcedures;
    public CarOwner carOwner;
    public CarItem carModelLib;
    public CarOtherInfo carOtherInfo;
    public EvalInfo evalInfo;
    public ContactInfo contactInfo;
    /**
     * CarAuth equality is by tid, so contains and remove on this list match channels by tid.
     */
    public ArrayList<CarAuth> authQdList;
    /**
     * Images grouped by type, as the server sends them.
     */
    public List<CarImage> images;
    /**
     * The flat image list the form sends.
     */
    public List<CarImage.Image> imageList;
    public boolean hasBenMenDian;
    public boolean hasShowContacts;
    public String libraryAge;
    public int syncOutnetCount;
    public int totalOutnetCount;
    public String shareUrl;
    public String shareTitle;
    public String shareContent;

    /**
     * Checks a used car before publishing. The first missing field is toasted and gives false.
     * The car source is required only when isShowSource.
     */
    public boolean isOldCarCompletion(boolean isShowSource) {
        return isCompletion(true, isShowSource);
    }

    /**
     * As isOldCarCompletion, without the used-car-only fields.
     */
    public boolean isNewCarCompletion(boolean isShowSource) {
        return isCompletion(false, isShowSource);
    }

    /**
     * A draft is saved with status 0 and skips the checks.
     */
    public boolean isDraft() {
        // A null carInfo counts as not a draft.
        return carInfo != null && carInfo.status == 0;
    }

    /**
     * carInfo is read without a null check and must be set; carModelLib, carParams and authQdList
     * are checked for null.
     */
    private boolean isCompletion(boolean isOld, boolean isShowSource) {
        if (TextUtils.isEmpty(carInfo.vinNo)) {
            Toast.show("请输入车架号");
            return false;
        }
        if (carModelLib == null) {
            Toast.show("请选择品牌车系");
            return false;
        }
        if (carParams == null) {
            Toast.show("请选择参数配置");
            return false;
        }
        // On false this stops at once and adds no toast of its own.
        if (!carParams.isCompletion()) {
            return false;
        }
        if (TextUtils.isEmpty(carInfo.bodyColor) || TextUtils.isEmpty(carInfo.trimColor)) {
            Toast.show("请选择车辆颜色");
            return false;
        }
        // isOld gates five checks here and below: mileage, first registration, plate city,
        // transfer count and condition level; a new car skips them all.
        if (isOld && TextUtils.isEmpty(carInfo.mileages)) {
            Toast.show("请输入行驶里程");
            return false;
        }
        if (isOld && TextUtils.isEmpty(carInfo.firstRegDate)) {
            Toast.show("请选择初次上牌时间");
            return false;
        }
        if (isOld && TextUtils.isEmpty(carInfo.plateNumberCity)) {
            Toast.show("请选择车牌归属地");
            return false;
        }
        if (TextUtils.isEmpty(carInfo.transCity)) {
            Toast.show("请选择车辆所在地");
            return false;
        }
        if (isOld && TextUtils.isEmpty(carInfo.transNum)) {
            Toast.show("请输入过户次数");
            return false;
        }
        if (TextUtils.isEmpty(carInfo.dealerName)) {
            Toast.show("请选择车辆所属门店");
            return false;
        }
        // The source is the only check tied to isShowSource.
        if (isShowSource && TextUtils.isEmpty(carInfo.sourceDealerCode)) {
            Toast.show("请选择车辆来源");
            return false;
        }
        if (TextUtils.isEmpty(carInfo.retailPrice)) {
            Toast.show("请输入零售价");
            return false;
        }
        if (isOld && TextUtils.isEmpty(carInfo.carConditionLevel)) {
            Toast.show("请选择车况评级");
            return false;
        }
        if (TextUtils.isEmpty(carInfo.carRemark)) {
            Toast.show("请填写车辆描述及亮点");
            return false;
        }
        // An empty channel list fails the same way as a null one.
        if (authQdList == null || authQdList.isEmpty()) {
            Toast.show("请选择发布渠道");
            return false;
        }
        return true;
    }
}
