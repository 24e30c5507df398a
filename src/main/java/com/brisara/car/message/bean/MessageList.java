/*
 * Data object for one message row as read by MessageAdapter: messageType 0 selects the business
 * layout built from clueContentVo, belongToMe 1 marks the user's own message, and messageTime is
 * in epoch milliseconds.
 */
package com.brisara.car.message.bean;

import com.brisara.car.customer.bean.CustomerPush;
import com.brisara.car.main.bean.BaseBean;

public class MessageList extends BaseBean {


    public String msgId;
    public String customerId;
    public String msgUserId;
    public String msgUserName;
    public String dealerCode;
    public String dealerName;

    public int userType;
    public int messageType;
    public int belongToMe;
    public String content;
    public int clueId;
    public long messageTime;
    public CustomerPush clueContentVo;


}
