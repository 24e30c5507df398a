/*
 * Static screen built from activity_about_us_common. setData casts the binding, sets the status
 * bar to white, and gives the navigation bar a title, its left element and a white background.
 */
package com.brisara.common.ui;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;

import com.brisara.car.R;
import com.brisara.car.databinding.ActivityAboutUsCommonBinding;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.utils.StatusbarUI;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity {
	ActivityAboutUsCommonBinding aboutUsBinding;

	@Override
	protected int getLayout() {
		return R.layout.activity_about_us_common;
	}

	@Override
	protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
		aboutUsBinding = (ActivityAboutUsCommonBinding) viewDataBinding;
		StatusbarUI.setStatusBarUIMode(this, getResources().getColor(R.color.white), true);
		aboutUsBinding.navigation.title("关于我们").left(true).backgroundColor(Color.parseColor("#ffffff"));
	}
}
