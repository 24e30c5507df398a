/*
 * Serializable verification result for one person: status, phase, identity, validity and limits,
 * joint-party fields, system identifier and remaining count, all as strings.
 */
package com.brisara.finance.bean;

import java.io.Serializable;

public class QueryVerifyResult implements Serializable {
  public String status;
  public String targetType;
  public String phaseCode;
  public String userName;
  public String idno;
  public String validate;
  public String validateLimit;
  public String necessary;
  public String joinValidate;
  public String joinValidateLimit;
  public String joinTargetType;
  public String systemIdentify;
  public String remainCount;
}
