/*
 * Response carrying a single string flag in necessary.
 */
package com.brisara.finance.bean;

import java.io.Serializable;

public class QueryNeedElec implements Serializable {
  /**
   * necessary：是否需要电子签
   */
  public String necessary;
}
