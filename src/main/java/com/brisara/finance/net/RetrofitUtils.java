/*
 * Builds and caches one Retrofit instance per base API string, each on its own OkHttp client with
 * 300-second timeouts, cookie interceptors, an optional parameter interceptor, any registered
 * extra interceptors and a basic logger. initIntercapter must run before get for its interceptors
 * to reach a client, and reset drops the cache so the next get rebuilds. Also offers a plain
 * upload client and a TLS socket factory using the platform defaults.
 */
package com.brisara.finance.net;

import android.content.Context;
import android.util.Log;

import com.brisara.car.main.utils.ListUtils;
import com.brisara.finance.utils.LogUtil;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {

  public static final int CONNECT_TIME_OUT = 300;
  public static final int WRITE_TIME_OUT = 300;
  public static final int READ_TIME_OUT = 300;
  /**
   * Keyed by the BASE_API argument only; isSales is not part of the key, so the first get for a
   * base API decides whether that client has the parameter interceptor.
   */
  private static Map<String, Retrofit> mInstanceMap = null;
  public static List<Interceptor> interceptors;
  static OkHttpClient uploadClient;

  public static void initIntercapter(List<Interceptor> interceptors){
    RetrofitUtils.interceptors = interceptors;
  }


  public static Retrofit get(final Context context, String BASE_API,boolean isSales) {
    // This lock is the same class lock that reset's static synchronized uses, so a reset cannot
    // interleave with a lookup.
    synchronized (RetrofitUtils.class) {
      if (mInstanceMap == null) {
        mInstanceMap = new HashMap<>();
      }
      if (mInstanceMap.get(BASE_API) == null) {
        Retrofit retrofit = new Retrofit.Builder()
            .client(okHttpClient(context,isSales))
            .baseUrl(com.brisara.car.main.network.RxRetrofit.baseUrl(BASE_API))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build();
        mInstanceMap.put(BASE_API, retrofit);
      }
      return mInstanceMap.get(BASE_API);
    }
  }

  public static synchronized void reset(){
    mInstanceMap = null;
  }

  private static OkHttpClient okHttpClient(Context context,boolean isSales) {
    HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
      @Override
      public void log(String message) {
        LogUtil.INSTANCE.e("okHttp:" + message);
        Log.e("NECER", message);
      }
    });
    // headers and bodies may carry cookies and credentials, so only request lines are logged
    logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

    OkHttpClient.Builder build = new OkHttpClient.Builder().connectTimeout(CONNECT_TIME_OUT,
                                                                            TimeUnit.SECONDS)
        .writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS)
        .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
        .addInterceptor(new AddCookiesInterceptor(context))
        .addInterceptor(new ReceivedCookiesInterceptor(context));

    if(isSales){
      build .addInterceptor(new ParameterInterceptor(isSales));
    }

    if(!ListUtils.isEmpty(interceptors)){
      for (Interceptor interceptor: interceptors) {
        build.addInterceptor(interceptor);
      }
    }

    // Logging is added last, so it sees requests after all earlier interceptors have changed them.
    build.addInterceptor(logging);

    OkHttpClient client =build
        .build();
    return client;
  }

  public static OkHttpClient  getUploadClient(){
    // When uploadClient is null, a fresh default client is built on every call and not stored.
    if(uploadClient == null){
      OkHttpClient client =new OkHttpClient.Builder()
          .build();

      return client;
    }
    return uploadClient;

  }

  /**
   * 创建https请求SSLSocketFactory（使用系统默认证书校验）
   */
  public static SSLSocketFactory createSSLSocketFactory() {
    SSLSocketFactory ssfFactory = null;
    try {
      SSLContext sc = SSLContext.getInstance("TLS");
      // Null key and trust managers make the context use the platform defaults; any exception
      // leaves the result null.
      sc.init(null, null, new SecureRandom());
      ssfFactory = sc.getSocketFactory();
    } catch (Exception e) {
    }
    return ssfFactory;
  }
}
