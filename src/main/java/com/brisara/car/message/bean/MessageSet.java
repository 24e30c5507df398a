/*
 * Read-only holder of two int switches, one for dealer messages and one for share messages, with
 * no setters.
 */
package com.brisara.car.message.bean;

import com.brisara.car.main.bean.BaseBean;

/**
 * The user's message switches: 1 accepts, 0 refuses.
 */
public class MessageSet extends BaseBean {

    private int acceptDealerMessage;
    private int acceptShareMessage;

    public int getAcceptDealerMessage() {
        return acceptDealerMessage;
    }

    public int getAcceptShareMessage() {
        return acceptShareMessage;
    }
}
