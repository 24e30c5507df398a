/*
 * Holds one evaluation record: its raw input and output parameter strings, a report URL, three
 * price strings, ids and a token.
 */
package com.brisara.car.car.bean;

import com.brisara.car.main.bean.BaseBean;

public class EvalInfo extends BaseBean {

    public long createTime;
    public int delStatus;
    public String evaluation;
    /**
     * 评估输入参数
     */
    public String inParams;
    /**
     * 评估输出参数
     */
    public String outPrams;
    public String reportUrl;
    /**
     * tid is an int here, while other beans such as CarListBean keep tid as a String.
     */
    public int tid;
    public long updateTime;
    public String userId;
    public String vinNo;
    public String b2bPrice;
    public String b2cPrice;
    public String c2bPrice;
    public String token;
}
