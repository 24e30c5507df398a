/*
 * Key strings under which user and app settings are saved and read back.
 */
package com.brisara.finance.utils;

public class PrefTags {

    public static String userId = "userId";//用户名
    public static String token = "token";//用户令牌
    public static String trueName = "trueName";//用户姓名
    public static String isSales = "isSales";//该用户是否为销售

    public static String hasCheck = "hasCheck";//是否以前展示过
    public static String currentEnv = "currentEnv";//当前环境

    /**
     * The stored key carries a v2 suffix that the field name lacks.
     */
    public static String salesHomeReportItemShow = "salesHomeReportItemShowv2";//销售统计的值是否显示出来
}
