/*
 * Declares a single public integer constant, _all, fixed at 0.
 */
package com.brisara.car;

public class BR {
  public static final int _all = 0;
}
