package com.brisara.car.main.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Beans travel in Intents and are stored Java-serialized by SharePrefUtil.
 */
public class BaseBean implements Serializable {

    protected static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }
}
