/*
 * Shows the user's cars in four tabbed pages, one MyCarFragment per stock type. A navigation
 * action opens CarDraftActivity. titles and stockTypes are parallel arrays: the tab at index i is
 * labelled titles[i] and shows the fragment built for stockTypes[i], so the tab "采购" lists type
 * "5".
 */
package com.brisara.car.car.activity;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.car.adapter.CarViewAdapter;
import com.brisara.car.car.fragment.MyCarFragment;
import com.brisara.car.databinding.ActivityMyCarBinding;
import com.brisara.car.main.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的车源
 */

public class MyCarActivity extends BaseActivity {

    private ActivityMyCarBinding carBinding;
    private String[] titles = new String[]{"采购", "寄售", "虚拟","售出"};
    /**
     * Must keep the same length and order as titles, or the tab labels no longer match their
     * fragments.
     */
    private String[] stockTypes = new String[]{"5", "3", "2","4"};
    private List<MyCarFragment> fragmentList;
    @Override
    protected int getLayout() {
        return R.layout.activity_my_car;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        carBinding =(ActivityMyCarBinding)viewDataBinding;
        carBinding.navigation.title("我的车源").left(true).rightText("草稿箱", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, CarDraftActivity.class));
            }
        });
        fragmentList = new ArrayList<>();
        for (int i = 0; i < stockTypes.length; i++) {
            fragmentList.add(MyCarFragment.newInstance(stockTypes[i]));
        }
        carBinding.pager.setAdapter(new CarViewAdapter(getSupportFragmentManager(), titles, fragmentList));
        // The tab strip is bound after the pager has its adapter, so it can read the page titles
        // from it.
        carBinding.tabLayout.setViewPager(carBinding.pager);

    }
}
