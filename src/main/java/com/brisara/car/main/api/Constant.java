package com.brisara.car.main.api;

import android.os.Environment;

import com.brisara.car.main.application.CarApplication;
import com.brisara.car.main.bean.CommonBean;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.bean.HomeAuthQdBean;
import com.brisara.car.main.utils.SharePrefUtil;

import java.io.File;
import java.util.List;

public class Constant {

    /** SearchHistoryUtils key of the recent cities. */
    public static final String CITY_HISTORY = "city_history";
    /** HistoryUtil key of the recent areas. */
    public static final String AREA = "area_history";
    /** Folder where pictures and PDFs are saved. */
    public static final String PICPATHNORMAL = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "car" + File.separator;
    /** Sent as privateKey with each upload. */
    public static final String SECRET_KEY = "YOUR_SECRET_KEY";

    // Filters one screen sets and another reads.
    public static String currentBrand;
    public static String currentSeries;
    public static String dealerProvince;
    public static String dealerCity;
    public static String dealerCode;
    public static String dealerName;

    public static String clue_currentBrand;
    public static String clue_currentSeries;
    public static String clue_province;
    public static String clue_city;
    public static String clue_dealerCode;
    public static String clue_dealerName;
    public static List<CommonBean> clue_level;

    public static List<CommonBean> stockType;
    public static List<CommonBean> hasOld;
    public static List<CommonBean> emissionStandardList;
    public static List<CommonBean> tranCaseList;
    public static List<CommonBean> oilSupplyList;
    public static List<CommonBean> mile;
    public static List<CommonBean> bodyColor;
    public static List<CommonBean> carType;
    public static List<CommonBean> price;
    public static List<CommonBean> carYear;

    public static HomeAuthQdBean authQd;

    public static String custom_userID;
    public static String custom_realName;
    public static String flow_custom_userID;
    public static String flow_custom_realName;

    /**
     * The secret key of the stored config, which ends every signed string and starts every
     * hashed password; empty until a config has been stored.
     */
    public static String getSign() {
        Config config = (Config) SharePrefUtil.getObj(CarApplication.getContext(), "config");
        return config == null || config.secretKey == null ? "" : config.secretKey;
    }
}
