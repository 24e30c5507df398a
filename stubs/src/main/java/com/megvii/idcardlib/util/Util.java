// Stand-in for the Face++ (megvii) ID-card library's Util: shows a toast.
package com.megvii.idcardlib.util;

import android.content.Context;
import android.widget.Toast;

public class Util {

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
