/*
 * Observer that ignores values and completion and reacts only to errors by posting a logout event.
 */
package com.brisara.finance.base;

import com.brisara.car.manager.EventbusModels;
import com.brisara.finance.net.ApiException;
import com.brisara.finance.net.LoginException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class SimpleNetObserver<T> implements Observer<T>{
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onError(Throwable e) {
        // Only an ApiException whose code is 11, 12 or 13, or any LoginException, posts a Logout
        // event; other errors are silently dropped.
        if(e instanceof ApiException){
            if(e!=null
                    &&((ApiException)e).getCode()!=null){
                String code = ((ApiException)e).getCode();
                if(code.equals("11")||code.equals("12")||code.equals("13")){
                    EventBus.getDefault().post(new EventbusModels.Logout());
                }
            }
        }else if(e instanceof LoginException){
            EventBus.getDefault().post(new EventbusModels.Logout());
        }
    }

    @Override
    public void onComplete() {

    }
}
