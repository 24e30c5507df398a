/*
 * Runs after the request returns. Each Set-Cookie header of the response is cut to its name=value
 * part and merged into the stored set, keyed by name, so a new value replaces the old one.
 * Attributes such as Path and Expires are dropped, so stored cookies never expire here.
 */
package com.brisara.finance.net;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Keeps the cookies the server sets (name=value, one per name) for AddCookiesInterceptor.
 */
public class ReceivedCookiesInterceptor implements Interceptor {

    /**
     * Package-private so AddCookiesInterceptor reads the same file and key.
     */
    static final String PREFS = "finance_cookies";
    static final String KEY = "cookies";

    private final Context context;

    public ReceivedCookiesInterceptor(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The request is sent first; only the response's headers matter here.
        Response response = chain.proceed(chain.request());
        List<String> received = response.headers("Set-Cookie");
        if (!received.isEmpty()) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            // Keyed by cookie name so that each name keeps one value.
            Map<String, String> cookies = new LinkedHashMap<>();
            for (String cookie : prefs.getStringSet(KEY, Collections.<String>emptySet())) {
                // The name is the text before the first '=', so "sid=a=b" has the name "sid".
                cookies.put(cookie.split("=", 2)[0], cookie);
            }
            for (String header : received) {
                // "sid=42; Path=/; HttpOnly" becomes "sid=42".
                String cookie = header.split(";", 2)[0].trim();
                // A later cookie with the same name overwrites one stored before, or one from an
                // earlier header in this response.
                cookies.put(cookie.split("=", 2)[0], cookie);
            }
            // Stores a new HashSet instead of changing the set from getStringSet, which
            // SharedPreferences says must not be modified; apply writes it in the background.
            prefs.edit().putStringSet(KEY, new HashSet<>(cookies.values())).apply();
        }
        return response;
    }
}
