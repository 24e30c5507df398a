/*
 * Sets up process-wide state when the app starts. It keeps the application context for static
 * access, then initializes push, analytics and the finance service's request interceptor.
 */
package com.brisara.car.main.application;

import android.app.Application;
import android.content.Context;

import com.brisara.finance.net.RetrofitUtils;
import com.brisara.finance.utils.AddHeaderInterceptor;
import com.umeng.commonsdk.UMConfigure;

import java.util.Collections;

import cn.jpush.android.api.JPushInterface;
import okhttp3.Interceptor;

public class CarApplication extends Application {

    /**
     * Null until onCreate runs; getContext() returns it to code that has no Context at hand, such
     * as Constant.getSign().
     */
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        JPushInterface.init(this);
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        // The finance service's requests carry the user's access token.
        RetrofitUtils.initIntercapter(Collections.<Interceptor>singletonList(new AddHeaderInterceptor(this)));
    }
}
