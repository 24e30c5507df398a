// Stand-in for the Face++ (megvii) licence Manager (online licensing, cannot run here): it never
// obtains a licence, so the registered licence managers keep refusing.
package com.megvii.licensemanager;

import android.content.Context;

public class Manager {

    public Manager(Context context) {
    }

    public void registerLicenseManager(ILicenseManager licenseManager) {
    }

    public void takeLicenseFromNetwork(String uuid) {
    }

    public void getContext(String uuid) {
    }
}
