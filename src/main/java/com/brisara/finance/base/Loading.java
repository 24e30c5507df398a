/*
 * Show and hide hooks that HttpRxObserverT calls around a request.
 */
package com.brisara.finance.base;

public interface Loading {
    void showLoading();
    void dismissLoading();
}
