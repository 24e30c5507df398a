// Stand-in for the Face++ (megvii) liveness licence manager: there is no licence here, so it
// always refuses (checkCachedLicense is 0).
package com.megvii.livenessdetection;

import android.content.Context;

import com.megvii.licensemanager.ILicenseManager;

public class LivenessLicenseManager implements ILicenseManager {

    public LivenessLicenseManager(Context context) {
    }

    @Override
    public long checkCachedLicense() {
        return 0;
    }
}
