/*
 * Response holding only a bank name.
 */
package com.brisara.finance.bean;

public class CardBin {
  public String bankName;
}
