/*
 * Pairs a view and a presenter for app updates. The presenter checks for an update, downloads the
 * APK to a given path, or ignores the update. The view shows an update offer, a forced update,
 * download progress, a failure, or that no update exists.
 */
package com.brisara.car.update;

import android.content.Context;

import com.brisara.car.main.base.BaseView;

public interface UpdateContract {
    interface View extends BaseView {
        void showUpdate(UpdateBean updateBean);

        void showForceUpdate(UpdateBean updateBean);

        void showProgress(int progress);

        void showFail(String msg);

        void noUpdate();
    }


    interface Presenter {
        void checkUpdate(Context context);

        void downApk(Context context, String savedPath);

        void setIgnore();
    }
}
