// Stand-in for PictureSelector v2's bundled RxPermissions (com.luck.picture.lib, not served by any
// registry): the same contract as com.tbruyelle.rxpermissions2.RxPermissions, which does the work.
package com.luck.picture.lib.permissions;

import android.app.Activity;

public class RxPermissions extends com.tbruyelle.rxpermissions2.RxPermissions {

    public RxPermissions(Activity activity) {
        super(activity);
    }
}
