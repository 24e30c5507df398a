/*
 * Pairs a make code with its image, which is carried as a Base64 string.
 */
package com.brisara.car.main.bean;

public class BandBean extends BaseBean{

    public String make_code;
    public String img_base64;

}
