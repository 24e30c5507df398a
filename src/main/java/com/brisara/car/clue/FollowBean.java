/*
 * Follow reply data: a lead's new follower count and follow status.
 */
package com.brisara.car.clue;

import com.brisara.car.main.bean.BaseBean;

public class FollowBean extends BaseBean {
    public Integer attentionNumber;
    public Integer attentionStatus;
}
