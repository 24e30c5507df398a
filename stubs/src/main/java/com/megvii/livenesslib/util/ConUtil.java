// Stand-in for the Face++ (megvii) liveness library's ConUtil: a device UUID kept in
// SharedPreferences, and a toast.
package com.megvii.livenesslib.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import java.util.UUID;

public class ConUtil {

    public static String getUUIDString(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("megvii_uuid", Context.MODE_PRIVATE);
        String uuid = prefs.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
