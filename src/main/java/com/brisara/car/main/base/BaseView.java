package com.brisara.car.main.base;

/**
 * A screen that RxObserver tells when a request starts and ends.
 */
public interface BaseView {
    void onStartLoading();

    void onEndLoading();
}
