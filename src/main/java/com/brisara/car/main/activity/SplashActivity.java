/*
 * Splash screen that gates startup: after a delay it asks for storage write permission, runs an
 * update check, then loads the server config and routes to the next screen. Control passes through
 * asynchronous callbacks. setData starts the timers, and UpdatePresenter reports back through the
 * UpdateContract.View methods. The path that reaches noUpdate goes on through hasChecked into
 * MainModel, whose MainContract.View callbacks setConfigData and ConfigNoUpdate both end in
 * goNext. splashBinding and mUpdatePresenter are set in setData and must exist before any callback
 * runs. Denying the permission closes the activity without routing anywhere.
 */
package com.brisara.car.main.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.databinding.ActivitySplashBinding;
import com.brisara.car.login.activity.LoginActivity;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.bean.HomeAuthQdBean;
import com.brisara.car.main.bean.User;
import com.brisara.car.main.contract.MainContract;
import com.brisara.car.main.model.MainModel;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.utils.MyLog;
import com.brisara.car.main.utils.SharePrefUtil;
import com.brisara.car.main.utils.StatusbarUI;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.main.utils.UserPreferences;
import com.brisara.car.update.UpdateBean;
import com.brisara.car.update.UpdateContract;
import com.brisara.car.update.UpdatePresenter;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity<MainModel> implements MainContract.View, UpdateContract.View {


    private ActivitySplashBinding splashBinding;
    /**
     * Created in setData with this activity as its view; it runs the update check and the APK
     * download started from either update dialog.
     */
    private UpdatePresenter mUpdatePresenter;


    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        StatusbarUI.setStatusBarUIMode(this, getResources().getColor(R.color.colorTransparent), true);
        // Device id and MAC are read only to be written to the debug log; either entry may be
        // null.
        String[] testDeviceInfo = getTestDeviceInfo(this);
        MyLog.d("testDeviceInfo:DeviceId:" + testDeviceInfo[0]);
        MyLog.d("testDeviceInfo:Mac:" + testDeviceInfo[1]);
        // The base class hands over a generic binding; the cast holds because getLayout returns
        // the splash layout.
        splashBinding = (ActivitySplashBinding) viewDataBinding;
        mUpdatePresenter = new UpdatePresenter(this);
        splashBinding.tvVersion.setText(CommonUtils.getAppVersionName(this));
        try {
            // The 3000 ms timer keeps the splash visible before the permission prompt; results are
            // observed on the main thread because the permission request and later dialogs touch
            // the UI.
            Observable.timer(3000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            RxPermissions rxPermission = new RxPermissions(SplashActivity.this);
                            // requestEach emits one Permission per requested name, so this
                            // consumer runs once for the single storage permission.
                            rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(new Consumer<Permission>() {
                                        @Override
                                        public void accept(Permission permission) throws Exception {
                                            if (permission.granted) {
                                                // After a grant, a further 500 ms pause comes before
                                                // the update check, so the earliest check happens
                                                // about 3.5 s after setData.
                                                Observable.timer(500, TimeUnit.MILLISECONDS)
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(new Consumer<Long>() {
                                                            @Override
                                                            public void accept(Long aLong) throws Exception {
                                                                mUpdatePresenter.checkUpdate(SplashActivity.this);
                                                            }
                                                        });

                                            } else if (permission.shouldShowRequestPermissionRationale) {
                                                // Whether the user can still be asked again or has
                                                // chosen not to be asked, the outcome is the same:
                                                // the splash closes and no later step runs.
                                                finish();
                                            } else {
                                                finish();
                                            }
                                        }
                                    });
                        }
                    });
        } catch (Exception e) {

        }
    }

    public void hasChecked() {

        // The cached Config, if any, supplies the version sent to the server; with nothing cached,
        // as on a first install, an empty version is sent.
        Config config = (Config) SharePrefUtil.getObj(this, "config");

        mModel.getConfigData(this, config == null ? "" : config.version);

    }

    @Override
    public void setConfigData(Config configData) {
        // Only a config carrying a secretKey replaces the cache, so a reply without one leaves the
        // previous cached config and its version in place; navigation goes ahead either way.
        if (configData.secretKey != null) {
            SharePrefUtil.saveObj(this, "config", configData);
        }
        goNext();

    }

    @Override
    public void ConfigNoUpdate() {
        goNext();
    }

    @Override
    public void getHomeAuthQdListSuccess(List<HomeAuthQdBean> mList) {

    }

    private void goNext() {
        // No stored user sends the user to role selection; otherwise isLeague picks between this
        // package's MainActivity and the one in the common module.
        User user = UserPreferences.getInstance().getUser(mContext);
        if (user == null) {
            startActivity(new Intent(mContext, SelectRoleActivity.class));
        } else {
            startActivity(new Intent(mContext, user.isLeague() ? MainActivity.class : com.brisara.common.ui.MainActivity.class));
        }
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }


    @Override
    public void showUpdate(UpdateBean bean) {
        // Optional update: the negative button routes through noUpdate, so declining continues
        // into the config load exactly as when there is no update.
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("版本更新")
                .setMessage(bean.getContent())
                .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mUpdatePresenter.downApk(SplashActivity.this, bean.getAppPackageUrl());
                    }
                })
                .setNegativeButton("下次", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        noUpdate();
                    }
                })
                .show();
        // Together with the key listener below, this leaves the buttons as the only way to close
        // the dialog.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consuming Back while the dialog is showing stops it from being dismissed without
                // a choice; any other key returns false and is handled normally.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (alertDialog != null && alertDialog.isShowing()) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void showForceUpdate(UpdateBean bean) {
        // Forced update offers only the download button, so from here this activity never reaches
        // noUpdate or goNext.
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("版本更新")
                .setMessage(bean.getContent())
                .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mUpdatePresenter.downApk(SplashActivity.this, bean.getAppPackageUrl());
                    }
                })
                .show();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (alertDialog != null && alertDialog.isShowing()) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void showProgress(int progress) {
        // Each progress report makes the progress bar visible and sets its value; the bar stays
        // hidden until the first report.
        Log.e("===========", "当前进度============" + progress);
        splashBinding.numberProgressBar.setVisibility(View.VISIBLE);
        splashBinding.numberProgressBar.setProgress(progress);
    }

    @Override
    public void showFail(String msg) {
        Toast.show(msg);
    }

    @Override
    public void noUpdate() {
        // The update step is done, so continue with the config request.
        hasChecked();
    }

    // 安装设备信息获取
    public static String[] getTestDeviceInfo(Context context) {
        //0==deviceID()   1==Mac
        String[] DeviceArray = new String[2];
        // With a null context, or if DeviceConfig throws, the affected entries stay null rather
        // than an exception reaching the caller.
        if (context != null) {
            try {
                DeviceArray[0] = DeviceConfig.getDeviceIdForGeneral(context);
                DeviceArray[1] = DeviceConfig.getMac(context);
            } catch (Exception e) {
            }
        }
        return DeviceArray;
    }
}
