/*
 * Response pairing an application code with a status string.
 */
package com.brisara.finance.bean;

/**
 * Des:查重编码
 */

public class DuplicateCode {
  public String appCode;
  public String status;
}
