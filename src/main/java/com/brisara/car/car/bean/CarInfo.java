/*
 * Holds the detail record of one car: registration, mileage, colours, dealers, transfer location
 * and count, several prices kept as strings, status, condition notes and VIN. Two int flags have
 * defaults, so a newly created record starts with hasOld 1 and hasWb -1.
 */
package com.brisara.car.car.bean;

import com.brisara.car.main.bean.BaseBean;

public class CarInfo extends BaseBean {

    /**
     * Dates, mileage and prices are strings, so callers must parse them before doing arithmetic.
     */
    public String firstRegDate;
    public String saleFeePrice;//售车费用
    public String mileages;
    public String bodyColor;
    public String bodyColorCode;
    public String trimColor;
    public String trimColorCode;
    public String evaluation;
    public String dealerName;
    public String dealerCode;
    public String sourceDealerName;
    public String sourceDealerCode;
    public String transProvince;
    public String transProvinceCode;
    public String transCity;
    public String transCityCode;
    public String plateNumberProvince;
    public String plateNumberCity;
    public String transNum;
    public String gxPrice;
    public String tid;
    public int status;//库内0 / 待售1 / 零售2 / 定金3
    public String costPrice;//录入的成本价/收车价
    public String maxLoanStr;
    public String carConditionLevel;
    public String carLiangdian;
    public String carRemark;
    public String vinNo;
    public String purchasePrice;//採购价格
    public String retailPrice;//零售价（单位：万元）
    public String stockType;//in_digital_age/in_sourcing_age
    public String networkPrice;//网络价
    public String newcarReferPrice;//新车参考价

    public int hasOld = 1;//默认需要关闭老化上报和时间
    /**
     * -1 is neither of the values 0 and 1 listed below, so an unset record can be told apart from
     * one given either value.
     */
    public int hasWb = -1;//默认显示未填写
    /**
     *  "mileages":驾用里程
     *  "bodyColor":"蒙太奇红",
     *  "bodyColorCode":"913",
     *  "trimColor":"米棕色",
     *  "trimColorCode":"3",
     *  "evaluation":"3.5",
     *  "transProvince":"广东省","transProvinceCode":"440000","transCity":"广州市","transCityCode":"330100",
     *  "plateNumberProvince":"广东省","plateNumberCity":"广州市",
     *  "transNum":"5次",
     *  "gxPrice": 5600,
     *  "status":"0",
     *   "costPrice":"",收车价/成本价
     *  "maxLoanStr":"2",
     *   "carConditionLevel":"1",//车况等级
     *   "carLiangdian":"车况亮点",
     *   "carRemark":"车辆备注",
     *   "vinNo":"",//vin 码
     *   "hasOld":,//是否需要老化上报和时间
     *   "hasWb"://是否需要跳转到维保页面 0 和未填写展示为未填写，1 为未更新
     *   "stockType":,//进项状态
     *   "networkPrice":,//网络价
     *   "newcarReferPrice":,//新车参考价
     *  */
}
