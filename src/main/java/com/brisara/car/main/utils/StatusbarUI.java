/*
 * Sets the status bar colour of one Activity and its icon style; does nothing for a null Activity
 * or below Lollipop.
 */
package com.brisara.car.main.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusbarUI {

    /**
     * Colours the status bar; darkIcons asks for dark icons on a light bar (API 23 and later).
     */
    public static void setStatusBarUIMode(Activity activity, int color, boolean darkIcons) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // setStatusBarColor only shows when the window draws the system bar backgrounds, so this
        // flag is set first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            // Only the light-status-bar bit is changed, so visibility flags set elsewhere are
            // kept.
            int flags = decor.getSystemUiVisibility();
            if (darkIcons) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }
}
