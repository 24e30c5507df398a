/*
 * Response holding face-verification results and signing authorization results as two lists.
 */
package com.brisara.finance.bean;

import java.util.List;

public class AnnexNewQueryApplyBean {
  public List<QueryVerifyResult> faceData;
  public List<QueryAuthResultBean> signData;
}
