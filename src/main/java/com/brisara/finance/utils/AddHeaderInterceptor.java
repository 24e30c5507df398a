/*
 * OkHttp interceptor that copies each outgoing request and adds headers before the chain proceeds.
 * When the stored user has a non-empty access token, it is sent under both token and access_token
 * along with a JSON Content-type. A timestamp header in epoch milliseconds is added in every case.
 */
package com.brisara.finance.utils;

import android.content.Context;
import android.text.TextUtils;

import com.brisara.car.main.application.CarApplication;
import com.brisara.car.main.bean.User;
import com.brisara.car.main.utils.MyLog;
import com.brisara.car.main.utils.UserPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求添加头部信息
 */
public class AddHeaderInterceptor implements Interceptor {

    Context context;

    public AddHeaderInterceptor(Context context) {
        this.context=context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request origin = chain.request();
        Request.Builder builder = origin.newBuilder();

        // The user is looked up on each request, not once when the interceptor is built.
        User user= UserPreferences.getInstance().getUser(CarApplication.getContext());

        String access_token = "";
        if(user!=null&&user.getAccessToken()!=null) {
            access_token = user.getAccessToken();
        }

        // 不在日志中输出令牌内容
        MyLog.d("access_tokenaccess_token:::"+(TextUtils.isEmpty(access_token) ? "" : "***"));

        // With no token, only the timestamp header is added.
        if (!TextUtils.isEmpty(access_token)) {
            builder.addHeader("token", access_token);

            builder.addHeader("access_token", access_token);
            builder.addHeader("Content-type", "application/json;charset=UTF-8");
        }

        builder.addHeader("timestamp",System.currentTimeMillis()+"");
        Request request = builder.build();
        return chain.proceed(request);
    }
}
