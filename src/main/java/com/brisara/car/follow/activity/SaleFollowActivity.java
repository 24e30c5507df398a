/*
 * Sale follow-up screen on the same three-tab BaseFollowActivity layout, using SaleFollowFragment
 * tabs, with no right-hand action and tv_add hidden.
 */
package com.brisara.car.follow.activity;

import android.view.View;

import com.brisara.car.follow.fragment.SaleFollowFragment;
import com.brisara.car.main.base.BaseFragment;
import com.brisara.car.main.view.Navigation;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售跟进
 */
public class SaleFollowActivity extends BaseFollowActivity  {
    @Override
    public void setNavigation(Navigation navigation) {
        navigation.title("销售跟进").left(true);
        tv_add.setVisibility(View.GONE);
    }

    @Override
    public List<BaseFragment> getFollowFragments() {
        List<BaseFragment> follows = new ArrayList<>();

        // Arguments 1 to 3 line up by index with the three titles in getTitles, so the two lists
        // must be kept in the same order.
        follows.add(SaleFollowFragment.newInstance(1));
        follows.add(SaleFollowFragment.newInstance(2));
        follows.add(SaleFollowFragment.newInstance(3));
        return follows;
    }

    @Override
    public String[] getTitles(){
        return new String[]{"今日已跟进","今日待跟进", "未来待跟进"};
    }
}
