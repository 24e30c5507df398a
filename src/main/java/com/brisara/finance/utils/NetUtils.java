/*
 * Turns data into a UTF-8 JSON request body in one of two ways: Gson serializes a plain object,
 * and a fastjson JSONObject writes itself with toJSONString.
 */
package com.brisara.finance.utils;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * JSON request bodies for the finance back end.
 */
public class NetUtils {

    /**
     * Parsed once and shared by both builders.
     */
    private static final MediaType JSON = MediaType.parse("application/json;charset=UTF-8");

    public static RequestBody getRequestBody(Object bean) {
        return RequestBody.create(JSON, new Gson().toJson(bean));
    }

    public static RequestBody getRequestBodyFromJson(JSONObject json) {
        return RequestBody.create(JSON, json.toJSONString());
    }
}
