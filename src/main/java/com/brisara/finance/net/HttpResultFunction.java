package com.brisara.finance.net;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

/**
 * Error fallback for onErrorResumeNext. Java callers (T = the element type) get the Function: the
 * error goes on as an ApiException, others wrapped with code "1000". Kotlin callers that name the
 * payload type get the ObservableSource, which only emits an ApiException with code "1000".
 */
public class HttpResultFunction<T> implements Function<Throwable, Observable<T>>,
        ObservableSource<HttpResponse<T>> {

    @Override
    public Observable<T> apply(Throwable e) {
        return Observable.error(e instanceof ApiException ? e : new ApiException(e, "1000"));
    }

    @Override
    public void subscribe(Observer<? super HttpResponse<T>> observer) {
        Observable.<HttpResponse<T>>error(new ApiException("1000", null)).subscribe(observer);
    }
}
