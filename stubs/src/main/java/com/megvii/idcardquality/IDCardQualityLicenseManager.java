// Stand-in for the Face++ (megvii) ID-card quality licence manager: there is no licence here, so
// it always refuses (checkCachedLicense is 0).
package com.megvii.idcardquality;

import android.content.Context;

import com.megvii.licensemanager.ILicenseManager;

public class IDCardQualityLicenseManager implements ILicenseManager {

    public IDCardQualityLicenseManager(Context context) {
    }

    @Override
    public long checkCachedLicense() {
        return 0;
    }
}
