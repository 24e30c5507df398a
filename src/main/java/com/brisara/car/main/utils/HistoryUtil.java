/*
 * Stores the list per key through SharePrefUtil, reading it with getObj and rewriting it whole on
 * each save.
 */
package com.brisara.car.main.utils;

import com.brisara.car.car.bean.AreaBean;
import com.brisara.car.main.application.CarApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Recently chosen areas under a key, newest first, at most 3, without repeats.
 */
public class HistoryUtil {

    private static final int MAX = 3;

    @SuppressWarnings("unchecked")
    public static List<AreaBean> getHistory(String key) {
        List<AreaBean> list = (List<AreaBean>) SharePrefUtil.getObj(CarApplication.getContext(), key);
        return list == null ? new ArrayList<AreaBean>() : list;
    }

    public static void saveHistory(String key, AreaBean bean) {
        List<AreaBean> list = getHistory(key);
        // remove relies on AreaBean.equals; taking out an equal entry first moves it to the front
        // instead of listing it twice.
        list.remove(bean);
        list.add(0, bean);
        while (list.size() > MAX) {
            list.remove(list.size() - 1);
        }
        SharePrefUtil.saveObj(CarApplication.getContext(), key, list);
    }
}
