package com.brisara.car.main.network;

import com.brisara.finance.net.RxActionManagerImpl;

import io.reactivex.disposables.Disposable;

/**
 * Subscriptions kept under a screen's tag until the screen clears them. It shares its store with
 * RxActionManagerImpl.
 */
public class RxManager {

    private static final RxManager INSTANCE = new RxManager();

    public static RxManager getInstance() {
        return INSTANCE;
    }

    public void add(String tag, Disposable disposable) {
        RxActionManagerImpl.getInstance().add(tag, disposable);
    }

    /**
     * Disposes everything added under tag; nothing happens for an unknown tag.
     */
    public void clear(String tag) {
        RxActionManagerImpl.getInstance().cancel(tag);
    }
}
