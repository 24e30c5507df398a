package com.brisara.car.car.bean;

import com.brisara.car.main.bean.BaseBean;

/**
 * A channel action button: code 1 publish, 2 cancel, 3 refresh, 4 open url, 5 clear auth; msg is
 * its text.
 */
public class OutnetOption extends BaseBean {

    public int code;
    public String msg;
}
