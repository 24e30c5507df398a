// Stand-in for Umeng analytics' MobclickAgent (analytics service, cannot run here): events and
// page times are not sent anywhere.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
