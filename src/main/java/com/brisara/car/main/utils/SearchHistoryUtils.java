/*
 * Keeps up to three CityHistory entries per preference key, newest first, stored as one object
 * through SharePrefUtil. saveHistory reads the stored list and drops any entry for the same city.
 * It then puts the new entry in front, trims the list to three and writes it back.
 */
package com.brisara.car.main.utils;

import android.content.Context;

import com.brisara.car.car.bean.CityHistory;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryUtils {

    public static List<CityHistory> getHistory(Context activity, String key) {
        List<CityHistory> list = (List<CityHistory>) SharePrefUtil.getObj(activity, key);
        return list;
    }

    public static void saveHistory(Context activity, String key, CityHistory t) {
        List<CityHistory> list = getHistory(activity, key);
        if (list != null) {
            removeT(list, t);
        } else {
            list = new ArrayList<>();
        }
        // For example, [A, B, C] saving B gives [B, A, C]. Saving D gives [D, A, B, C], which is
        // trimmed to [D, A, B].
        list.add(0, t);
        if (list.size() > 3) {
            list.remove(list.size() - 1);
        }
        SharePrefUtil.saveObj(activity, key, list);
    }

    public static void clearHistory(Context activity, String key) {
        SharePrefUtil.remove(activity, key);
    }

    public static void removeT(List<CityHistory> list, CityHistory t) {
        for (int i = 0; i < list.size(); i++) {
            CityHistory t1 = list.get(i);
            // Entries match by city only. The method returns after the first match, so the loop
            // never walks over indices shifted by the removal.
            if (t1.city.equals(t.city)) {
                list.remove(t1);
                return;
            }
        }
    }

}
