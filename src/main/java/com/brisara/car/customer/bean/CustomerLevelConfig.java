package com.brisara.car.customer.bean;

import com.brisara.car.main.bean.BaseBean;

/**
 * One option of a customer level check (config customer_level_checks). The chosen ones are sent
 * back to the server as they came, so tid is kept with the title.
 */
public class CustomerLevelConfig extends BaseBean {

    private int tid;
    private String title;

    public String getTitle() {
        return title;
    }
}
