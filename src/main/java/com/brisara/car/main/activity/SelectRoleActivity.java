/*
 * Screen for choosing a login path. It records an analytics event when it opens and another for
 * each choice, then starts one of two different login screens.
 */
package com.brisara.car.main.activity;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.login.activity.LoginActivity;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.utils.StatusbarUI;
import com.umeng.analytics.MobclickAgent;

public class SelectRoleActivity extends BaseActivity {


    @Override
    protected int getLayout() {
        return R.layout.activity_select_role;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding binding) {
        StatusbarUI.setStatusBarUIMode(this, getResources().getColor(R.color.colorTransparent), true);
        MobclickAgent.onEvent(getApplicationContext(),"ucar_dealer_choose");
    }

    /**
     * Each branch records its own analytics event before starting the screen; any other id is
     * ignored.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_league:
                MobclickAgent.onEvent(getApplicationContext(),"ucar_dealer_alliance");
                // The LoginActivity in this app's own login package, imported above.
                startActivity(new Intent(mContext, LoginActivity.class));
                break;
            case R.id.tv_common:
                MobclickAgent.onEvent(getApplicationContext(),"ucar_dealer_normal");
                // This is a different LoginActivity from the one imported above, taken from
                // com.brisara.common.ui.
                startActivity(new Intent(mContext, com.brisara.common.ui.LoginActivity.class));
                break;
        }
    }
}
