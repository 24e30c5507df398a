/*
 * Base activity type extending RxLifecycle's AppCompat activity, adding nothing.
 */
package com.brisara.finance.base;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public abstract class BaseActivity extends RxAppCompatActivity {
}
