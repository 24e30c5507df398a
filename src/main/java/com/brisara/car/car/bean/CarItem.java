package com.brisara.car.car.bean;

import com.brisara.car.main.bean.BaseBean;

public class CarItem extends BaseBean {
    //"brandName" : "大众",//品牌名称
    //"descriptionChinese" : "polo",//车型名称
    //"familyName" : "大众",品牌名称
    //"seriesChinese" : "polo",//车系名称
    public String bodyStyleDescriptionChinese;
    public String brandName;
    public String descriptionChinese;
    public String familyName;
    public String seriesChinese;

    /**
     * The combined model name, so callers need not join the brand, series and model names
     * themselves.
     */
    public String showName;//拼接后的车型名称
    public String vehicleKey;

    /**
     * familyCode	车系ID	String
     * vehicleTypeCode	车型ID	String
     * makeCode	品牌代码	String
     * bodyStyleDescriptionChinese	车身形式描述  SUV	String
     * descriptionChinese	品牌名称+车系名称+款型名称	String
     * gearTypeDescriptionChinese	变速形式描述	String
     * kerbWeight	整备质量	String
     * yearGroup	年代款	String
     * inductionDescriptionChinese	进气形式	String
     * engineDescription	发动机型号描述	String
     */
    //"familyCode": "9010000486",//车系ID
    //"vehicleTypeCode": "90100004860001",//车型ID
    //"makeCode": "90100",//品牌代码
    //"gearTypeDescriptionChinese": "自动",//变速形式描述
    //"kerbWeight": "1600.0",//整备质量
    //"yearGroup": "2017款",//年代款
    //"inductionDescriptionChinese": "自然进气",//进气形式
    //"engineDescription": "1.4T",//发动机型号描述
    public String familyCode;
    public String vehicleTypeCode;
    public String makeCode;
    public String gearTypeDescriptionChinese;
    /**
     * Kept as text, e.g. "1600.0", not parsed to a number.
     */
    public String kerbWeight;
    public String yearGroup;
    public String inductionDescriptionChinese;
    public String engineDescription;
    public String tid;//车型id---用于跳转到车型详情
    public String newPrice;
}
