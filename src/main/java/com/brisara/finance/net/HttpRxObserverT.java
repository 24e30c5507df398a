/*
 * Base observer that turns RxJava callbacks into onSuccess and onError, shows and hides an
 * optional Loading around the request, and registers the subscription under an optional tag in
 * RxActionManagerImpl so cancel and isDisposed can reach it. Login-expiry errors go to onLogout
 * instead of onError.
 */
package com.brisara.finance.net;

import android.text.TextUtils;

import com.brisara.car.manager.EventbusModels;
import com.brisara.finance.base.Loading;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public abstract class HttpRxObserverT<T> implements Observer<T>,HttpRequestListener {
  /**
   * Each constructor sets at most one of loading and mTag, so a tagged request shows no loading.
   */
  private Loading loading;
  private String mTag;

  public HttpRxObserverT(Loading loading){
    this.loading = loading;
  }

  public HttpRxObserverT(String tag){
    this.mTag = tag;
  }

  public HttpRxObserverT(){

  }
  protected abstract void onError(ApiException e);

  protected abstract void onSuccess(T response);

  @Override
  public void onComplete() {

  }

  @Override
  public void onSubscribe(Disposable d) {
    if(loading!=null){
      loading.showLoading();
    }
    if(!TextUtils.isEmpty(mTag)){
      RxActionManagerImpl.getInstance().add(mTag, d);
    }
    onStart(d);
  }

  @Override
  public void onNext(T t) {
    if(loading!=null){
      loading.dismissLoading();
    }
    if(!TextUtils.isEmpty(mTag)) {
      RxActionManagerImpl.getInstance().remove(mTag);
    }
    onSuccess(t);
  }

  @Override
  public void onError(Throwable e) {
    if(loading!=null){
      loading.dismissLoading();
    }
    RxActionManagerImpl.getInstance().remove(mTag);
    // Any error that is neither ApiException nor LoginException is wrapped as an ApiException with
    // code 1000 before reaching onError.
    if(e instanceof ApiException){
      if(e!=null
              &&((ApiException)e).getCode()!=null){
        String code = ((ApiException)e).getCode();
        // Codes 11, 12 and 13 go to onLogout and skip onError; any other ApiException reaches
        // onError unchanged.
        if(code.equals("11")||code.equals("12")||code.equals("13")){
          onLogout("登录已失效");
          return;
        }
      }
      onError((ApiException)e);
    }else if(e instanceof LoginException){
        onLogout("登录已失效");
    }else{
      //其他未知
      onError(new ApiException(e,"1000"));
    }
  }

  @Override
  public void cancel() {
    if(!TextUtils.isEmpty(mTag)) {
      RxActionManagerImpl.getInstance().cancel(mTag);
    }
  }

  /**
   * Untagged observers are not tracked, so they report true.
   */
  public boolean isDisposed() {
    if(TextUtils.isEmpty(mTag)){
      return true;
    }
    return RxActionManagerImpl.getInstance().isDisposed(mTag);
  }

  protected void onStart(Disposable d) {

  }

  protected void onLogout(String msg){
        EventBus.getDefault().post(new EventbusModels.Logout());
  }

}
