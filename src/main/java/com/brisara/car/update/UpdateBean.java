package com.brisara.car.update;

import com.brisara.car.main.bean.BaseBean;

/**
 * Newest released version for this app type: a versionCode above the installed one means an
 * update, forceUpdate 1 makes it compulsory.
 */
public class UpdateBean extends BaseBean {

    private int versionCode;
    private int forceUpdate;
    private String content;
    private String appPackageUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public String getContent() {
        return content;
    }

    public String getAppPackageUrl() {
        return appPackageUrl;
    }
}
