package com.brisara.finance.net;

/**
 * Envelope of the finance back end: {"success": .., "code": "..", "msg": "..", "result": ..}.
 */
public class HttpResponse<T> {

    private boolean success;
    private String code;
    private String msg;
    private T result;

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }
}
