/*
 * Three message types: an empty face-recognition marker, an application code with name and ID
 * number, and an empty order-update marker.
 */
package com.brisara.finance;

public class EventbusModel {

//面容识别成功
  public static class FaceRecognizeSuccess {
  }

  public static class GetAppCodeSuccess {
    public String appCode;
    public String name;
    public String idno;
    public GetAppCodeSuccess(String appCode, String name, String idno) {
      this.appCode = appCode;
      this.name = name;
      this.idno = idno;
    }
  }

  public static class UpdateOrder{
    public UpdateOrder(){}
  }


}
