package com.brisara.car.common;

/**
 * Observer that ignores every event except errors, which its parent logs; callers subclass it for
 * what they need or use it as is.
 */
public class SimpleObserver<T> extends com.brisara.finance.utils.SimpleObserver<T> {
}
