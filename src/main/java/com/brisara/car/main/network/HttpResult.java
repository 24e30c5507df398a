package com.brisara.car.main.network;

import com.brisara.car.main.bean.Page;

/**
 * The car back end's answer: {"code", "msg", "data", "page"}. Code "1" is success; every other
 * code is a failure ("0" from getConfigData means the config is unchanged).
 */
public class HttpResult<T> {

    private String code;
    private String msg;
    private T data;
    private Page page;

    public boolean isSuccess() {
        return "1".equals(code);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public Page getPage() {
        return page;
    }
}
