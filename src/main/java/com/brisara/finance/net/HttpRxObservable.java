/*
 * Wraps a service observable so it runs on the IO scheduler, delivers on the Android main thread
 * and stops when the activity is destroyed.
 */
package com.brisara.finance.net;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HttpRxObservable {

  public static <T> Observable<T> getActHttpResponse(Observable<T> apiObservable,
      LifecycleProvider<ActivityEvent> lifecycle) {
    Observable<T> observable = null;
    // With a null lifecycle nothing is built and null is returned, so callers must pass the
    // activity.
    if (null != lifecycle) {
      observable = apiObservable.map(new ServerSuccessFunction<T>())
          .compose(lifecycle.<T>bindUntilEvent(ActivityEvent.DESTROY))
          .onErrorResumeNext(new HttpResultFunction<T>())
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread());

    }
    return observable;
  }

}
