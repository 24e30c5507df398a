package com.brisara.finance.utils;

import android.content.Context;

public class PrefUtils {

    private static final String NAME = "finance_prefs";

    /**
     * The stored value, or "" when none is stored.
     */
    public static String getString(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }
}
