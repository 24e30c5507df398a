/*
 * Shows the about screen. setData casts the binding supplied by the base activity, gives the
 * status bar and title bar a white background with a back button, and fills in the version label.
 */
package com.brisara.car.setting;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;

import com.brisara.car.R;
import com.brisara.car.databinding.ActivityAboutUsBinding;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.utils.StatusbarUI;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity {

    ActivityAboutUsBinding aboutUsBinding;

    @Override
    protected int getLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        aboutUsBinding = (ActivityAboutUsBinding) viewDataBinding;
        StatusbarUI.setStatusBarUIMode(this, getResources().getColor(R.color.white), true);
        aboutUsBinding.navigation.title("关于我们").left(true).backgroundColor(Color.parseColor("#ffffff"));

        // Prefixes the app version name with "V ", so a version name of 1.2.0 is shown as "V
        // 1.2.0".
        aboutUsBinding.tvVersion.setText("V " + CommonUtils.getAppVersionName(this));
    }
}
