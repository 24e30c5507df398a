/*
 * Carries the option lists the app loads through getConfigData, and MainModel hands the whole
 * object to the view's setConfigData. Most fields are lists of CommonBean code and name entries
 * for a form or filter field. A few fields use other types instead: CarLevel, Province, CarImage
 * or CustomerLevelListBean. The nested carMoreQuery groups the lists used for car source queries.
 */
package com.brisara.car.main.bean;

import com.brisara.car.car.bean.CarLevel;
import com.brisara.car.customer.bean.CustomerLevelListBean;
import com.necer.imagepicker.entity.CarImage;

import java.util.List;

public class Config  extends BaseBean{


    public List<CommonBean> car_body;//车身
    public List<CommonBean> car_liangdian;//亮点
    public List<CommonBean> accompanying;//随车配置
    public List<CarLevel> car_condition_level;//车况
    public List<CommonBean> car_nature;//车辆属性
    public List<CommonBean> car_price_explain;//价格说明
    public List<CommonBean> purchase_tax; //购置税
    public List<CommonBean> decision; //决策人属性
    public List<CommonBean> liaison_prefer; //可联系方式
    public List<CommonBean> purpose; //采购目的
    public List<CommonBean> followup_purchase_result;//跟进后采购结果
    public List<CommonBean> use_name; //用途
    public List<CommonBean> driving_form; //驾驶形式
    public List<CommonBean> emission_standard;//排放标准
    public List<CommonBean> customer_level;//客户等级
    public List<CommonBean> customer_source;//客户来源
    //各种颜色
    public List<CommonBean> carBodyColors;//车身颜色
    public List<CommonBean> carInteriorColors;//车内颜色
    public List<CommonBean> intake_mode;//进气方式
    public List<CommonBean> tran_case;//变速箱
    public List<CommonBean> oil_supply;//供油方式
    /**
     * A single object, not a list, that bundles the car source query filter lists.
     */
    public carMoreQuery car_more_query;//车源查询
    /**
     * Province items are keyed by an int code, unlike the String codes that Prov uses.
     */
    public List<Province> che300Area;//车300省市区
    public List<CarImage> car_images_models;//车图库
    public List<CommonBean> car_stock_type;//来源
    public List<CommonBean> car_chengruokouhao;
    public List<CustomerLevelListBean> customer_level_checks;   //下次跟进客户等级
    public List<CommonBean> marriage_status;    //婚姻状况
    public List<CommonBean> investor;    //搁置原因
    public List<CommonBean> house_status;    //车商状况
    public String version;
    public String secretKey;

    /**
     * Groups the query filters; every field is a CommonBean list of code and name options.
     */
    public static class carMoreQuery extends BaseBean{
        public List<CommonBean> car_body_type;//车身
        public List<CommonBean> car_price ;
        public List<CommonBean> mile;//公里数
        public List<CommonBean> hasOld ;//是否包含二手
        public List<CommonBean> car_year ;//年限
        public List<CommonBean> emissionStandard;//排放标准
        public List<CommonBean> stockType;//车辆类型
        public List<CommonBean> tranCase;//变速箱
        public List<CommonBean> oilSupply;//供油方式
    }

}
