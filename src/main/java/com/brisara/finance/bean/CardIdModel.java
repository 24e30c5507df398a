/*
 * Serializable identity card fields, such as name, birth, address, ID number and expiry, plus a
 * message.
 */
package com.brisara.finance.bean;

import java.io.Serializable;

public class CardIdModel implements Serializable {

  public String name;
  public String birth;
  public String race;
  public String sex;
  public String address;
  public String idno;
  public String expireDay;
  public String organ;
  public String message;
}
