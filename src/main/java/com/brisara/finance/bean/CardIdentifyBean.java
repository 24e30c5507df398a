package com.brisara.finance.bean;

import java.io.Serializable;

/**
 * Des:银行卡识别
 */

public class CardIdentifyBean implements Serializable {
  /**
   * BankName: 银行卡名称, CardNum: 卡号, CardType: 卡类型
   */
  public String BankName;
  /**
   * The capitalized names stay as they are because they are the serialized keys.
   */
  public String CardNum;
  public String CardType;
}
