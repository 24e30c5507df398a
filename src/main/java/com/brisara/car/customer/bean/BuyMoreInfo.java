/*
 * Holds extra purchase details for a customer as public strings only. The city, district and
 * province codes stay strings, and purpose_remark keeps the underscore name used by the key in the
 * sample.
 */
package com.brisara.car.customer.bean;

import com.brisara.car.main.bean.BaseBean;

public class BuyMoreInfo extends BaseBean {

    /**
     * purpose : 个人
     * purpose_remark :
     * useCarCity : 3391
     * useCarDistrict :
     * useCarProvince :
     * otherInfo : 备注消息
     */

    public String userName;
    public String purpose;
    public String purpose_remark;
    public String useCarCity;
    public String useCarDistrict;
    public String useCarProvince;
    public String otherInfo;
    public String investor;
    public String decision;
}
