package com.brisara.finance.net;

import io.reactivex.functions.Function;

/**
 * Passes the value on unchanged, but turns an HttpResponse that is not a success into an
 * ApiException with its code and msg.
 */
public class ServerSuccessFunction<T> implements Function<T, T> {

    @Override
    public T apply(T t) throws Exception {
        if (t instanceof HttpResponse && !((HttpResponse<?>) t).isSuccess()) {
            HttpResponse<?> response = (HttpResponse<?>) t;
            throw new ApiException(response.getCode(), response.getMsg());
        }
        return t;
    }
}
