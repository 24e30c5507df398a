/*
 * Serializable contract list response: the contract documents, each with an id, name, url and
 * nested items, and the signing user's details.
 */
package com.brisara.finance.bean;

import java.io.Serializable;
import java.util.List;

public class ContractList implements Serializable {

  public List<ContractInfoListBean> contractInfoList;

  public ContractUserBean contractUser;

  public static class ContractUserBean implements Serializable {
    public String userName;
    public String idNo;
    public String checkCode;
    public String mobile;
    public String flowPeriod;
    public String role;
    public String seal;
    public String appCode;
    public String signatureCode;
    public int isSendVoice;
    public String panNo;

  }

  /**
   * One contract document; its url is what the list screen opens with the application code
   * appended.
   */
  public static class ContractInfoListBean implements Serializable {

    public int id;
    public String type;
    public String code;
    public String name;
    public String url;
    public String modelType;
    public String fileType;
    public List<ItemBean> item;

    /**
     * Nested type, code and name entries of a document.
     */
    public static class ItemBean implements Serializable {
      public String type;
      public String code;
      public String name;
    }
  }
}
