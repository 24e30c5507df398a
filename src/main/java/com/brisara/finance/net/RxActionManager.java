/*
 * Registry of subscriptions keyed by tag, to add, remove or cancel.
 */
package com.brisara.finance.net;

import io.reactivex.disposables.Disposable;

public interface RxActionManager<T> {
  void add(T tag, Disposable disposable);

  void remove(T tag);

  void cancel(T tag);
}
