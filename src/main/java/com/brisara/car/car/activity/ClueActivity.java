/*
 * Hosts one ClueFragment in R.id.container, committed with commitAllowingStateLoss so the commit
 * does not throw if state was already saved.
 */
package com.brisara.car.car.activity;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.brisara.car.R;
import com.brisara.car.clue.ClueFragment;
import com.brisara.car.main.base.BaseActivity;

public class ClueActivity extends BaseActivity {


    @Override
    protected int getLayout() {
        return R.layout.activity_clue;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding mBinding) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container,new ClueFragment()).commitAllowingStateLoss();
    }

}
