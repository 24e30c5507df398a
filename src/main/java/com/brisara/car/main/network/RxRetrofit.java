package com.brisara.car.main.network;

import com.brisara.car.main.application.CarApplication;
import com.brisara.finance.utils.AddHeaderInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RxRetrofit {

    /**
     * A new Retrofit on each call (Api keeps the services). isParameter signs the requests with
     * ParameterInterceptor; the access token headers are added whenever a user has one.
     */
    public static Retrofit getRetrofit(String baseUrl, boolean isParameter) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new ParameterInterceptor(isParameter))
                .addInterceptor(new AddHeaderInterceptor(CarApplication.getContext()))
                .addInterceptor(logging)
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl(baseUrl))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * When the system property brisara.api is set (e.g. http://127.0.0.1:8089), its scheme, host
     * and port replace those of url; the path is kept. A url that is not an http(s) URL (an image
     * key, null) is returned as it is.
     */
    public static String baseUrl(String url) {
        String api = System.getProperty("brisara.api");
        HttpUrl named = url == null ? null : HttpUrl.parse(url);
        if (api == null || api.isEmpty() || named == null) {
            return url;
        }
        HttpUrl target = HttpUrl.get(api);
        return named.newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build()
                .toString();
    }
}
