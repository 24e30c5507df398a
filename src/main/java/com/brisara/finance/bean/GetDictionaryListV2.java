/*
 * Serializable dictionary response: a type and its list of entries.
 */
package com.brisara.finance.bean;

import java.io.Serializable;
import java.util.List;

public class GetDictionaryListV2 implements Serializable {

  public String type;
  public List<DataBean> data;

  public static class DataBean implements Serializable{

    public String id;
    public String type;
    public String code;
    public String name;
    public String status;
    public String value;

    public DataBean(){
    }

    /**
     * Builds an entry from name and value alone; id, type, code and status stay null.
     */
    public DataBean(String name,String value){
      this.name = name;
      this.value = value;
    }
  }
}
