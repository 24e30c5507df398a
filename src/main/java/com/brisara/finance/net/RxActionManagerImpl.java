package com.brisara.finance.net;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The one store of tagged subscriptions, used by HttpRxObserverT and by the car side's RxManager.
 * A tag may hold several subscriptions.
 */
public class RxActionManagerImpl implements RxActionManager<String> {

    private static final RxActionManagerImpl INSTANCE = new RxActionManagerImpl();

    private final Map<String, CompositeDisposable> map = new HashMap<>();

    public static RxActionManagerImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public synchronized void add(String tag, Disposable disposable) {
        CompositeDisposable disposables = map.get(tag);
        if (disposables == null) {
            disposables = new CompositeDisposable();
            map.put(tag, disposables);
        }
        disposables.add(disposable);
    }

    /**
     * Stops tracking tag without disposing; a null or unknown tag is ignored.
     */
    @Override
    public synchronized void remove(String tag) {
        map.remove(tag);
    }

    /**
     * Disposes everything under tag and stops tracking it.
     */
    @Override
    public synchronized void cancel(String tag) {
        CompositeDisposable disposables = map.remove(tag);
        if (disposables != null) {
            disposables.dispose();
        }
    }

    /**
     * True when nothing live is tracked under tag.
     */
    public synchronized boolean isDisposed(String tag) {
        CompositeDisposable disposables = map.get(tag);
        return disposables == null || disposables.isDisposed();
    }
}
