package com.brisara.car.message.bean;

import com.brisara.car.main.bean.BaseBean;

/**
 * One conversation in the message list: its last content and the other side (userType 0 is the
 * platform, other values a dealer).
 */
public class MessageType extends BaseBean {

    private String content;
    private String dealerName;
    private String targetUserName;
    private int userType;
    private String targetUserId;

    public String getContent() {
        return content;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getTargetUserName() {
        return targetUserName;
    }

    public int getUserType() {
        return userType;
    }

    public String getTargetUserId() {
        return targetUserId;
    }
}
