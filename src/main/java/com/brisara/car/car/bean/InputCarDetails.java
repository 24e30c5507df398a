/*
 * Gathers all the data entered for one car, including prices, dates, colors, dealer, images,
 * location and token, plus nested beans for the dealer, owner, paperwork, engine parameters and
 * model. Many fields share names with CarListBean but have other types, so values must be
 * converted when they are copied between the two.
 */
package com.brisara.car.car.bean;

import com.brisara.car.main.bean.BaseBean;
import com.necer.imagepicker.entity.CarImage;

import java.util.List;

/**
 * 录入详情信息
 */
public class InputCarDetails extends BaseBean {

    public String costPrice;
    public long createTime;
    public int delStatus;
    public String gxPrice;
    public String mileages;
    public String networkPrice;
    public String newcarReferPrice;
    /**
     * 出厂日期
     */
    public String outFactoryDate;
    public String plateNumber;
    /**
     * 入库价
     */
    public String purchasePrice;
    /**
     * releaseDate is a long, but outFactoryDate above and firstRegDate below are strings, while
     * CarListBean holds all three as long values.
     */
    public long releaseDate;
    /**
     * 零售价
     */
    public String retailPrice;
    /**
     * 状态
     */
    public int status;
    /**
     * 车辆类型
     */
    public String stockType;
    public String tid;
    public long updateTime;
    /**
     * 用车性质
     */
    public int useNature;
    public String vinNo;
    /**
     * 车辆条件
     */
    public String carCondition;
    /**
     * 车况等级
     */
    public String carConditionLevel;
    /**
     * 车辆LOGO
     */
    public String carLogo;
    /**
     * 车辆性质
     */
    public String carNature;
    /**
     * 车辆备注
     */
    public String carRemark;
    /**
     * 颜色编码
     */
    public String bodyColorCode;
    /**
     * 颜色
     */
    public String bodyColor;
    /**
     * 内饰编码
     */
    public String trimColorCode;
    /**
     * 内饰颜色
     */
    public String trimColor;
    public String dealerCode;
    /**
     * 经销商名称
     */
    public String dealerName;
    /**
     * 首次上牌日期
     */
    public String firstRegDate;

    /**
     * 车辆图片
     */
    public List<CarImage> images;

    public String transProvince;
    public String transCity;
    public String transCityCode;

    public String token;

    /**
     * 经销商信息
     */
    public CarDealer dealerInfo;
    /**
     * 车主信息
     */
    public CarOwner carOwner;

    /**
     * 车辆手续信息
     */
    public CarProcedures carProcedures;

    /**
     * 发动机参数信息
     */
    public CarParams carParams;

    /**
     * 品牌车系型号
     */
    public CarItem carModelLib;

    /**
     * authQdList has the same CarAuth element type as the list in CarListBean, so a list can be
     * passed between the two beans without conversion.
     */
    public List<CarAuth> authQdList;

    /**
     * hasRelease is declared Object, so it keeps whatever type is assigned and callers must check
     * that type before use; hasEval is declared the same way.
     */
    public Object hasRelease;
    public int hasOld;
    /**
     * 评估预评估状态
     */
    public Object hasEval;

    /**
     * che300Eval and che300Wb are also Object, so this class does not fix their shape.
     */
    public Object che300Eval;
    public Object che300Wb;

    public int hasWb;
}
