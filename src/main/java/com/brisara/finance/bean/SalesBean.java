/*
 * Serializable salesperson record: work flag, user code, sale id, identity, mobile and email.
 */
package com.brisara.finance.bean;

import java.io.Serializable;

public class SalesBean implements Serializable{
    public String isWork;
    public String userCode;
    public String saleId;
    public String idno;
    public String name;
    public String userMobile;
    public String userEmail;
}
