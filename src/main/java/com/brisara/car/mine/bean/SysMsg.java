package com.brisara.car.mine.bean;

import com.brisara.car.main.bean.BaseBean;

/**
 * A system message (content, createTime in epoch milliseconds), or, from the count request, flag 1
 * with msgCount unread messages.
 */
public class SysMsg extends BaseBean {

    private String content;
    private long createTime;
    private int flag;
    private int msgCount;

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getFlag() {
        return flag;
    }

    public int getMsgCount() {
        return msgCount;
    }
}
