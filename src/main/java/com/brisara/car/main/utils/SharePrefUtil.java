/*
 * Wraps one private SharedPreferences file. Strings are stored as they are. saveObj and getObj
 * round-trip a Serializable object through Java serialization and Base64 text. Writes use apply,
 * so a read made straight after sees the new value at once while the disk write happens later.
 */
package com.brisara.car.main.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * One preferences file. Objects are stored Java-serialized, as Base64 text.
 */
public class SharePrefUtil {

    private static final String NAME = "car_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveObj(Context context, String key, Object obj) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            // obj and everything it refers to must be Serializable. Otherwise writeObject throws
            // NotSerializableException, an IOException, and nothing is saved.
            out.writeObject(obj);
            out.close();
            prefs(context).edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
        } catch (IOException e) {
            MyLog.d("saveObj " + key + ": " + e);
        }
    }

    /**
     * The object last saved under key, or null when there is none or it no longer reads.
     */
    public static Object getObj(Context context, String key) {
        String text = prefs(context).getString(key, null);
        if (text == null) {
            return null;
        }
        try {
            // An object whose class has changed or gone fails here with InvalidClassException or
            // ClassNotFoundException and reads as null. The old text stays stored.
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)));
            Object obj = in.readObject();
            in.close();
            return obj;
        } catch (IOException | ClassNotFoundException e) {
            MyLog.d("getObj " + key + ": " + e);
            return null;
        }
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void saveString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
