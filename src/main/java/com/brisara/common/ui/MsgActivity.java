/*
 * Shows a message screen with a title and a back button, and places one MsgFragment in its fl_
 * container; the fragment does all the loading.
 */
package com.brisara.common.ui;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.brisara.car.R;
import com.brisara.car.databinding.ActivityMagCommonBinding;
import com.brisara.car.main.base.BaseActivity;

public class MsgActivity extends BaseActivity {
    ActivityMagCommonBinding magCommonBinding;

    @Override
    protected int getLayout() {
        return R.layout.activity_mag_common;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        magCommonBinding = (ActivityMagCommonBinding) viewDataBinding;
        magCommonBinding.navigation.title("消息").left(true);
        MsgFragment msgFragment = new MsgFragment();
        // Uses replace rather than add, so the container holds only this fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_, msgFragment).commit();
    }
}
