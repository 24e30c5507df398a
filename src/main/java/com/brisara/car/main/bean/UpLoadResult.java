/*
 * Holds the storage key returned for an uploaded file, such as an image path.
 */
package com.brisara.car.main.bean;

public class UpLoadResult {

    /**
     * key : car-images/CL201802281644388411.jpg
     */

    public String key;

}
