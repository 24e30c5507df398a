package com.brisara.car.main.bean;

/**
 * Home-screen authority entry; tid is a String here, unlike the int tid in Dealer.
 */
public class HomeAuthQdBean  extends BaseBean{


    /**
     * tid : 1
     * authCode : DAN_1
     * authName : 发送邀请
     */

    public String tid;
    public String authCode;
    public String authName;

}
