package com.brisara.finance.net;

/**
 * A failed finance request: the envelope's code and msg, or code "1000" around any other error
 * (msg null then).
 */
public class ApiException extends Exception {

    private final String code;
    private final String msg;

    public ApiException(Throwable cause, String code) {
        super(cause);
        this.code = code;
        this.msg = null;
    }

    public ApiException(String code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
