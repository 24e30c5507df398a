/*
 * Hosts two CarManageFragment pages under a tab strip, titled by items. The titles are matched by
 * index to fragments built with arguments 1 and 2.
 */
package com.brisara.car.mine.activity;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.brisara.car.R;
import com.brisara.car.car.fragment.CarManageFragment;
import com.brisara.car.databinding.ActivityCarManageBinding;
import com.brisara.car.main.base.BaseActivity;

import java.util.ArrayList;

public class CarManageActivity extends BaseActivity {

    ActivityCarManageBinding manageBinding;
    String[] items = {"我录入的车源", "门店车源"};
    @Override
    protected int getLayout() {
        return R.layout.activity_car_manage;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        manageBinding = (ActivityCarManageBinding) viewDataBinding;
        manageBinding.navigation.title("车源管理").left(true);
        ArrayList<Fragment> list = new ArrayList<>();
        // Order matters: index 0 pairs with the first title and index 1 with the second, so
        // reordering here without reordering items mislabels the tabs.
        list.add(CarManageFragment.newInstance(1));
        list.add(CarManageFragment.newInstance(2));
        manageBinding.tabLayout.setViewPager(manageBinding.pager, items, this,list);
    }
}
