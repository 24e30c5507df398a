/*
 * Bridges an RxJava Observer to a screen's loading callbacks. The constructor finds a Context from
 * the view when none is given, and it makes a LoadingDialog only when there is an Activity that is
 * not finishing. onSubscribe starts the view's loading and shows the dialog. Each item goes to
 * onSuccess. Both onError and onComplete run end before anything else.
 */
package com.brisara.car.main.network;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.main.view.LoadingDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Tells the view when a request starts and ends and hands the result to onSuccess. With
 * showLoading a LoadingDialog covers the screen meanwhile (the one-argument form shows it). Any
 * error reaches onError as an ApiException; by default its message is shown.
 */
public abstract class RxObserver<T> implements Observer<T> {

    private final BaseView view;
    private LoadingDialog loadingDialog;

    public RxObserver(BaseView view) {
        this(null, view, true);
    }

    public RxObserver(BaseView view, boolean showLoading) {
        this(null, view, showLoading);
    }

    public RxObserver(Context context, BaseView view, boolean showLoading) {
        this.view = view;
        if (context == null) {
            // A view that is itself a Context supplies it; a Fragment supplies its Activity, which
            // is null while detached, and then no dialog is made.
            if (view instanceof Context) {
                context = (Context) view;
            } else if (view instanceof Fragment) {
                context = ((Fragment) view).getActivity();
            }
        }
        // Without a live Activity, loadingDialog stays null and the later show and dismiss steps
        // are skipped.
        if (showLoading && context instanceof Activity && !((Activity) context).isFinishing()) {
            loadingDialog = new LoadingDialog(context);
        }
    }

    public abstract void onSuccess(int whichRequest, T t);

    public void onError(int whichRequest, ApiException e) {
        Toast.show(e.message);
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (view != null) {
            view.onStartLoading();
        }
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        // Every item is passed with whichRequest 0, so an observable emitting several items calls
        // onSuccess once per item.
        onSuccess(0, t);
    }

    @Override
    public void onError(Throwable e) {
        // end runs first, so the dialog is gone and the view's loading has ended even if the
        // subclass's error handler throws.
        end();
        ApiException apiException = e instanceof ApiException ? (ApiException) e : new ApiException("-1", e.getMessage());
        onError(0, apiException);
    }

    @Override
    public void onComplete() {
        end();
    }

    private void end() {
        // The isShowing check means a dialog that was never shown is left alone.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (view != null) {
            view.onEndLoading();
        }
    }
}
