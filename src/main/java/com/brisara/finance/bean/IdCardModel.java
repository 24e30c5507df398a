/*
 * Serializable identity card result: name, gender, address, ID number, issuer, validity, card
 * side, and birthday as day, month and year strings.
 */
package com.brisara.finance.bean;

import java.io.Serializable;

public class IdCardModel implements Serializable {

  public String name;
  public String gender;
  public String race;
  public String valid_date;
  public String address;
  public String id_card_number;
  public String request_id;
  public String issued_by;
  public String side;
  public BirthdayBean birthday;


  public static class BirthdayBean implements Serializable {

    public String day;
    public String month;
    public String year;

  }
}
