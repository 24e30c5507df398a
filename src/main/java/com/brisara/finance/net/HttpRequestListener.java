/*
 * Lets a pending request be cancelled; HttpRxObserverT implements it by tag.
 */
package com.brisara.finance.net;

public interface HttpRequestListener {

  void cancel();
}
