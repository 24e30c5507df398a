package com.brisara.car.main.network;

import io.reactivex.functions.Function;

/**
 * Unwraps a successful answer into its data; a failed one becomes an ApiException.
 */
public class RxFunction<T> implements Function<HttpResult<T>, T> {

    @Override
    public T apply(HttpResult<T> result) {
        if (result.isSuccess()) {
            return result.getData();
        }
        throw new ApiException(result.getCode(), result.getMsg());
    }
}
