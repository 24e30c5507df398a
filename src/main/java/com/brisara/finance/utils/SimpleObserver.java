/*
 * Base RxJava observer with empty callbacks, so subclasses override only what they need. Errors
 * are only logged by message through LogUtil.
 */
package com.brisara.finance.utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

//异常无需关心
public abstract class SimpleObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onError(Throwable e) {
        LogUtil.INSTANCE.e(e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
