package com.brisara.car.message.bean;

import com.brisara.car.main.bean.BaseBean;

/**
 * The JSON extra of a push message. Type 0 is a chat message from targetUserId; other types are
 * system messages.
 */
public class PushMessage extends BaseBean {

    private String title;
    private String content;
    private int type;
    private String dealerName;
    private String targetUserName;
    private String targetUserId;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public String getDealerName() {
        return dealerName;
    }

    public String getTargetUserName() {
        return targetUserName;
    }

    public String getTargetUserId() {
        return targetUserId;
    }
}
