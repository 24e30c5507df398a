package com.brisara.car.main.utils;

import com.brisara.car.main.bean.CommonBean;

import java.util.List;

/**
 * Looks up config entries: the name for a code ("" when none matches, since it is shown) and the
 * code for a name (null when none matches).
 */
public class KeyValueUtils {

    public static String getValueByKey(List<CommonBean> list, String code) {
        if (list != null && code != null) {
            for (CommonBean bean : list) {
                if (code.equals(bean.code)) {
                    return bean.name;
                }
            }
        }
        return "";
    }

    public static String getKeyByValue(List<CommonBean> list, String name) {
        if (list != null && name != null) {
            for (CommonBean bean : list) {
                if (name.equals(bean.name)) {
                    return bean.code;
                }
            }
        }
        return null;
    }
}
