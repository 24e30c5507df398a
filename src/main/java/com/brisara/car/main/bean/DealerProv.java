/*
 * A province in the dealer area list, holding its code, name and DealerCity list.
 */
package com.brisara.car.main.bean;

import java.util.List;

public class DealerProv extends BaseBean{


    /**
     * code : 110000
     * name : 北京
     * citys : [{"code":"1104","name":"城区"}]
     */

    public String code;
    public String name;
    public List<DealerCity> citys;

}
