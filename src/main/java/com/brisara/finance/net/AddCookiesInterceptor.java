/*
 * Before each request it reads the cookie set that ReceivedCookiesInterceptor stores and sends it
 * as a single Cookie header. The two interceptors share only that preference entry.
 */
package com.brisara.finance.net;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the cookies kept by ReceivedCookiesInterceptor as the Cookie header.
 */
public class AddCookiesInterceptor implements Interceptor {

    private final Context context;

    public AddCookiesInterceptor(Context context) {
        // Keeps the application context, so an Activity passed in is not held for the lifetime of
        // the client.
        this.context = context.getApplicationContext();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Set<String> cookies = context.getSharedPreferences(ReceivedCookiesInterceptor.PREFS, Context.MODE_PRIVATE)
                .getStringSet(ReceivedCookiesInterceptor.KEY, Collections.<String>emptySet());
        Request request = chain.request();
        // With no stored cookies the request goes out unchanged.
        if (!cookies.isEmpty()) {
            // Each stored entry is already name=value, so a=1 and b=2 give "a=1; b=2"; the order
            // follows the set and is not fixed.
            request = request.newBuilder().addHeader("Cookie", TextUtils.join("; ", cookies)).build();
        }
        return chain.proceed(request);
    }
}
