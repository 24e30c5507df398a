/*
 * Signs outgoing requests by adding appid, the saved user's token and an MD5 sign built from all
 * the parameters. GET requests take their parameters from the query string, and POST requests take
 * them from a form body. Other methods, and POST bodies that are not forms, pass through without
 * changes. The constructor flag can turn off the whole step.
 */
package com.brisara.car.main.network;

import com.brisara.car.main.api.Constant;
import com.brisara.car.main.application.CarApplication;
import com.brisara.car.main.bean.User;
import com.brisara.car.main.utils.Md5Util;
import com.brisara.car.main.utils.UserPreferences;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 请求参数
 */
public class ParameterInterceptor implements Interceptor {

    /**
     * When this is false, intercept forwards each request unchanged.
     */
    private boolean isParameter;

    public ParameterInterceptor(boolean isParameter) {
        this.isParameter = isParameter;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if(!isParameter){
            return chain.proceed(request);
        }
        HttpUrl httpUrl = request.url();
        List<String> segments = httpUrl.pathSegments();
        // The last path segment, for example "login" in /user/login, starts the signed string; a
        // path ending in "/" gives an empty segment.
        String functionName = segments.get(segments.size()-1);

        String method = request.method();
        User user = UserPreferences.getInstance().getUser(CarApplication.getContext());
        // If no user is saved or the user has no token, an empty token is still sent and signed.
        String token = "";
        if(user!=null && user.getToken()!=null){
            token =  user.getToken();
        }
        if ("GET".equals(method)) {

            Map<String,String> params = new HashMap<>();
            Set<String> parameterNames = httpUrl.queryParameterNames();
            Iterator<String> iterator = parameterNames.iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // queryParameter returns the first value for a name, so a repeated name is signed
                // with only its first value.
                String value = httpUrl.queryParameter(key);
                params.put(key, value);
            }
            // appid and token go into the map before signing so the sign covers them; the builder
            // below adds them to the URL separately.
            params.put("appid", "YOUR_APP_ID");
            params.put("token", token);
            String sign = getSign(params,functionName);

            HttpUrl.Builder builder = request.url().newBuilder();
            builder.addQueryParameter("appid", "YOUR_APP_ID");
            builder.addQueryParameter("token", token);
            builder.addQueryParameter("sign", sign);
            request=   request.newBuilder()
                    .url(builder.build())
                    .build();
        } else if ("POST".equals(method)) {
            RequestBody requestBody = request.body();

            Map<String,String> params = new HashMap<>();
            // Only FormBody bodies are signed again; multipart or JSON bodies are sent as they
            // were.
            if (requestBody instanceof FormBody) {
                for (int i = 0; i < ((FormBody) requestBody).size(); i++) {
                    // Values are decoded so the sign uses plain text and add re-encodes them once,
                    // while names stay in their encoded form.
                    String value = URLDecoder.decode(((FormBody) requestBody).encodedValue(i), "UTF-8");
                    params.put(((FormBody) requestBody).encodedName(i), value);
                }

                params.put("appid", "YOUR_APP_ID");
                params.put("token", token);

                // 拼接sign并创建新的requestBody
                String sign = getSign(params,functionName);

                // The body is rebuilt from the map, so field order follows HashMap iteration and a
                // repeated name keeps only its last value.
                FormBody.Builder newFormBody = new FormBody.Builder();

                Iterator<String> iterator = params.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String value = params.get(key);
                    newFormBody.add(key, value);
                }
                // sign is added after signing, so it is not part of its own input.
                newFormBody.add("sign", sign);

                request = request.newBuilder()
                        .post(newFormBody.build())
                        .build();
            }
        }

        return chain.proceed(request);
    }

    /**
     * Builds functionName, then key=value pairs sorted by key and joined by "&", then
     * Constant.getSign(), and returns the lowercase MD5 of the result. For example, "list" with
     * token=t and appid=a gives "listappid=a&token=t" followed by that suffix.
     */
    private String getSign(Map<String, String> map,String functionName) {
        Set<String> keySet = map.keySet();// 获取参数集合
        Object[] keyArray = keySet.toArray();// 把map中的key转化为object数组
        Arrays.sort(keyArray); // 对参数名排序
        StringBuilder sb = new StringBuilder();
        sb.append(functionName);
        boolean isFirst = true;
        for (Object k : keyArray) { // 拼接参数
            if (isFirst) {
                isFirst = false;
            } else {
                sb.append("&");
            }
            sb.append(k).append("=");
            Object v = map.get(k);
            // A null value is signed as an empty string, giving "key=".
            v = v == null ? "" : v;
            sb.append(v);
        }
        sb.append(Constant.getSign());

        String signMing = sb.toString();
        String sign = Md5Util.getMD5LowerCase(signMing);
        return sign;
    }
}
