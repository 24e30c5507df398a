package com.brisara.car.main.network;

/**
 * A failed answer (the server's code and msg) or a local failure with a code of its own.
 */
public class ApiException extends RuntimeException {

    public String code;
    public String message;

    public ApiException(String code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
