package com.brisara.car.main.network;

import io.reactivex.Observable;

public class Request {

    /**
     * The data of a successful answer, on the main thread; a failed answer arrives as an
     * ApiException.
     */
    public static <T> Observable<T> request(Observable<HttpResult<T>> observable) {
        return observable.map(new RxFunction<T>()).compose(RxSchedulers.<T>io_main());
    }

    /**
     * The answer as it is, on the main thread; the caller checks it.
     */
    public static <T> Observable<T> requestHttpResult(Observable<T> observable) {
        return observable.compose(RxSchedulers.<T>io_main());
    }
}
