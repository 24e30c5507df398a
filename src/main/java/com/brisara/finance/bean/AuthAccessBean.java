/*
 * Serializable access entry with id, name, token, code, url, request headers and raw image bytes.
 */
package com.brisara.finance.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuthAccessBean implements Serializable {

  public int index;

  public String id;

  public String name;

  public String token;
  public String code;
  public String url;
  public HeaderMapBean headerMap;

  public byte[] img_base64;

  public static class HeaderMapBean implements Serializable {

    /**
     * Gson maps these JSON keys, which are not valid Java names, onto the fields.
     */
    @SerializedName("Content-Type")
    public String ContentType;

    @SerializedName("x-oss-meta-author")
    public String xossmetaauthor;

  }
}
