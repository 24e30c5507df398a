package com.brisara.car;

public final class Manifest {
  public static final class permission {
    /**
     * Full permission name, prefixed with the application package com.brisara.car.
     */
    public static final String JPUSH_MESSAGE = "com.brisara.car.permission.JPUSH_MESSAGE";
  }
}
