// Stand-in for the Face++ (megvii) licence manager interface that Manager.registerLicenseManager takes.
package com.megvii.licensemanager;

public interface ILicenseManager {
    long checkCachedLicense();
}
