/*
 * Serializable authorization and seal status for one person, with ID number, mobile and name.
 */
package com.brisara.finance.bean;

import java.io.Serializable;

public class QueryAuthResultBean implements Serializable {
  public  String authStatus;
  public  String targetType;
  public String sealStatus;

  public String idno;
  public String mobile;
  public String userName;

}
