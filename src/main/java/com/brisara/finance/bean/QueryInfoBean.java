/*
 * Serializable applicant record: name split into first and last, ID number and its validity range,
 * identity card details, bank card number, name and type, mobile numbers, and the application code
 * plus several flags, all held as strings.
 */
package com.brisara.finance.bean;

import java.io.Serializable;

public class QueryInfoBean implements Serializable {
  public String isOld;
  public String mobile;
  public String lastName;
  public String firstName;
  public String idnoStart;
  public String idnoEnd;
  public String idno;
  public String bankCardNo;
  public String bankCardName;
  public String cardType;
  public String address;
  public String organ;
  public String race;
  public String birth;
  public String sex;
  public String proppserName;
  public String isbindCards;
  public String ksCreditSignMethod;
  public String isLcv;
  public String appCode;

  /**
   * bankMobile银行预留手机号
   */
  public String bankMobile;
}
