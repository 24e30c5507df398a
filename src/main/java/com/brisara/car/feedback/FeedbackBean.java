package com.brisara.car.feedback;

import com.brisara.car.main.bean.BaseBean;

/**
 * A feedback the user sent; createTime is epoch milliseconds.
 */
public class FeedbackBean extends BaseBean {

    private String content;
    private long createTime;

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }
}
