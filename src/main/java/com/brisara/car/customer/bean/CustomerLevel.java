/*
 * Response holding the configured customer rating levels in params, each element a
 * CustomerLevelConfig, plus hasFail and hasSuccess as int flags. In the sample, four entries carry
 * level and rankNum from 1 to 4 with one name per level, so rank order follows the level number
 * there.
 */
package com.brisara.car.customer.bean;

import com.brisara.car.main.bean.BaseBean;

import java.util.List;

public class CustomerLevel extends BaseBean {

    /**
     * params : [{"dealerApi":"form","updateTime":1497869409000,"delstatus":0,"createTime":1497869409000,
     * "tid":4034,"level":"1","levelName":"最近一周会买车","rankNum":"1","dealerCode":"5","isAutoDefined":"1"},
     * {"dealerApi":"form","updateTime":1497869407000,"delstatus":0,"createTime":1497869407000,"tid":4033,"level":"2",
     * "levelName":"有兴趣","rankNum":"2","dealerCode":"5","isAutoDefined":"1"},
     * {"dealerApi":"form","updateTime":1497869404000,"delstatus":0,"createTime":1497869404000,"tid":4032,"level":"3",
     * "levelName":"排除","rankNum":"3","dealerCode":"5","isAutoDefined":"1"},{"dealerApi":"form","updateTime":
     * 1497869402000,"delstatus":0,"createTime":1497869402000,"tid":4031,"level":"4","levelName":"在考虑","rankNum":"4",
     * "dealerCode":"5","isAutoDefined":"1"}]
     * hasFail : 1
     * hasSuccess : 1
     * inputParams : null
     * status : 1
     * message :
     */
    public int hasFail;
    public int hasSuccess;
    public List<CustomerLevelConfig> params;
}
