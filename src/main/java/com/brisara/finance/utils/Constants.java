/*
 * Holds fixed dictionary options and code strings for the finance forms. The getDictByType methods
 * build GetDictionaryListV2 objects locally, the same type that getDictionaryListV2 fetches, so
 * forms can fill fixed choices the same way as fetched ones. The string constants give the flow
 * period, phase and signing-method codes.
 */
package com.brisara.finance.utils;

import com.brisara.finance.bean.GetDictionaryListV2;

import java.util.ArrayList;

public class Constants {
    //DIC 码汇总
    public static final int  DICT_race = 74;
    /**
     * 是否二手车（1：二手车，0：新车）
     * @return
     */
    public static GetDictionaryListV2 getDictByType_IsOld(){
        // A new list and bean are built on every call, so a caller may change the result without
        // affecting later calls. List order is the order the options are shown.
        ArrayList<GetDictionaryListV2.DataBean> arrayListisOld=new ArrayList<>();
        arrayListisOld.add(new GetDictionaryListV2.DataBean("二手车","1"));
        arrayListisOld.add(new GetDictionaryListV2.DataBean("新车","0"));
        GetDictionaryListV2 bean=new GetDictionaryListV2();
        bean.data=arrayListisOld;
        return bean;
    }

    /**
     * 乘用还是lcv
     * @return
     */
    public static GetDictionaryListV2 getDictByType_Lcv(){
        ArrayList<GetDictionaryListV2.DataBean> arrayListisOld=new ArrayList<>();
        arrayListisOld.add(new GetDictionaryListV2.DataBean("乘用车","0"));
        arrayListisOld.add(new GetDictionaryListV2.DataBean("LCV","1"));
        GetDictionaryListV2 bean=new GetDictionaryListV2();
        bean.data=arrayListisOld;
        return bean;
    }

    /**
     * 是或否（1：是，0：否）
     * @return
     */
    public static GetDictionaryListV2 getDictByType_YesOrNo(){
        ArrayList<GetDictionaryListV2.DataBean> arrayListisOld=new ArrayList<>();
        arrayListisOld.add(new GetDictionaryListV2.DataBean("是","1"));
        arrayListisOld.add(new GetDictionaryListV2.DataBean("否","0"));
        GetDictionaryListV2 bean=new GetDictionaryListV2();
        bean.data=arrayListisOld;
        return bean;
    }


    /**
     * 1：电子签约（默认），0：线下签约
     * @return
     */
    public static GetDictionaryListV2 getDictByType_SignType(){
        // Only the electronic option with value 1 is added, so the offline value 0 never appears
        // in this list.
        ArrayList<GetDictionaryListV2.DataBean> arrayListisOld=new ArrayList<>();
        arrayListisOld.add(new GetDictionaryListV2.DataBean("电子签约","1"));
        GetDictionaryListV2 bean=new GetDictionaryListV2();
        bean.data=arrayListisOld;
        return bean;
    }

    //电子签约，每个环节的流程以及状态。
    public static final String flowPeriod_ks="ks";//开始环节
    public static final String flowPeriod_ys="ys";//预算环节
    public static final String flowPeriod_dq="dq";//签约

    //电子签约，环节状态
    public static final String phaseCode_ks="10";//开始环节
    public static final String phaseCode_ys="20";//预算环节
    public static final String phaseCode_dq="40";//签约

    //签约方式
    public static final String creditSignMethod_XianXia="0";  //线下签约：“0”
    public static final String creditSignMethod_DianZi="1";   //电子签约：“1”
    /**
     * Same value as creditSignMethod_DianZi.
     */
    public static final String default_creditSignMethod= "1";   //签约方式默认值为："1"
}
