/*
 * Builds the settings screen and handles its clicks. setData labels the four rows and fills the
 * cache row with the current cache size. onClick then routes by view id: it opens the about or
 * change-password screens, asks for confirmation before posting a logout event on the default
 * EventBus, or asks for confirmation before clearing the cache and refreshing the size shown.
 */
package com.brisara.car.setting;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.databinding.ActivitySettingBinding;
import com.brisara.car.login.activity.EditPwActivity;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.manager.DataCleanManager;
import com.brisara.car.manager.EventbusModels;
import com.necer.ndialog.NDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {
    private ActivitySettingBinding settingActivityBinding;

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        settingActivityBinding = (ActivitySettingBinding) viewDataBinding;

        settingActivityBinding.navigation.title("设置").left(true);

        settingActivityBinding.itemUpdatePWD.setItem("修改密码");
        settingActivityBinding.itemClearCache.setItem("清理缓存");
        // If reading the cache size throws, the exception is swallowed and the cache row is left
        // without content.
        try {
            settingActivityBinding.itemClearCache.setContent(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
        }
        settingActivityBinding.itemAbout.setItem("关于我们");
    }

    /**
     * Dispatches on the clicked view's id. Ids that match no case pass through with no effect.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_logout:
                new NDialog(this)
                        .setTitle("确定退出")
                        .setOnConfirmListener(new NDialog.OnConfirmListener() {
                            @Override
                            public void onClick(int index) {
                                switch (index) {
                                    // Index 1 acts as confirm and index 0 as cancel. Only confirm
                                    // posts the logout event, and the logout itself is left to
                                    // whatever subscribes to that event.
                                    case 1:
                                        EventBus.getDefault().post(new EventbusModels.Logout());
                                        break;
                                    case 0:
                                        break;
                                }
                            }
                        })
                        .create(100)
                        .show();
                break;
            case R.id.item_about:
                startActivity(new Intent(mContext, AboutUsActivity.class));
                break;
            case R.id.item_clearCache:
                // An empty or null content string skips the dialog and only shows a toast.
                if (TextUtils.isEmpty(settingActivityBinding.itemClearCache.getContent())) {
                    Toast.show("无需清空");
                    return;
                }

                new NDialog(this)
                        .setTitle("清除缓存")
                        .setMessage("确定清除本地缓存？")
                        .setOnConfirmListener(new NDialog.OnConfirmListener() {
                            @Override
                            public void onClick(int index) {
                                switch (index) {
                                    case 1:
                                        // Clearing and re-reading share one try block, so if
                                        // clearing throws, the size shown stays at its old value.
                                        try {
                                            DataCleanManager.clearAllCache(SettingActivity.this);
                                            // Reads the size again after clearing, so the row
                                            // shows what remains instead of the previous value.
                                            settingActivityBinding.itemClearCache.setContent(DataCleanManager.getTotalCacheSize(SettingActivity.this));
                                        } catch (Exception e) {
                                        }
                                        break;
                                    case 0:
                                        break;
                                }
                            }
                        })
                        .create(100)
                        .show();
                break;

            case R.id.item_updatePWD:
                startActivity(new Intent(mContext, EditPwActivity.class));
                break;
        }
    }

}
