package com.brisara.car.customer.bean;

import com.brisara.car.main.bean.BaseBean;

/**
 * Extra profile data. Every field is a String, even those the sample shows as numbers, so empty
 * values pass through unchanged.
 */
public class CustomerMoreInfo extends BaseBean {


    /**
     * tid : 4308
     * maritalStatus : 0
     * houseStatus : 1
     * birth :
     * stature : 1110
     * childrenNum : 1
     * appearance :
     * clothing :
     * occupation :
     * features :
     * hobby :
     * telphone :
     * weixin :
     * qq :
     * email :
     * nowProvince : 11
     * nowCity : 1500
     * nowDistrict : 3051
     * nowAddress : 22
     * homeProvince : 1
     * homeCity : 3372
     * homeDistrict : 0
     * accompanying :
     * liaisonPrefer :
     * preference :
     */

    public String tid;
    public String maritalStatus;
    public String houseStatus;
    public String birth;
    public String stature;
    public String childrenNum;
    public String appearance;
    public String clothing;
    public String occupation;
    public String features;
    public String hobby;
    public String telphone;
    public String weixin;
    public String qq;
    public String email;
    /**
     * Location fields arrive as numeric strings (sample 11, 1500, 3051), and homeDistrict may be
     * 0.
     */
    public String nowProvince;
    public String nowCity;
    public String nowDistrict;
    public String nowAddress;
    public String homeProvince;
    public String homeCity;
    public String homeDistrict;
    public String accompanying;
    public String liaisonPrefer;
    public String preference;
}
