/*
 * Supplies the purchase follow-up screen to BaseFollowActivity: its navigation bar, three
 * PurchaseFollowFragment tabs and their titles. The right-hand "所有意向" text opens the full
 * intention list, and tv_add is made visible here.
 */
package com.brisara.car.follow.activity;

import android.content.Intent;
import android.view.View;

import com.brisara.car.follow.fragment.PurchaseFollowFragment;
import com.brisara.car.main.base.BaseFragment;
import com.brisara.car.main.view.Navigation;

import java.util.ArrayList;
import java.util.List;

public class PurchaseFollowActivity extends BaseFollowActivity {
    @Override
    public void setNavigation(Navigation navigation) {
        navigation.title("采购跟进").left(true).rightText("所有意向", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, AllPurchaseFollowActyivity.class));
            }
        });
        tv_add.setVisibility(View.VISIBLE);
    }

    @Override
    public List<BaseFragment> getFollowFragments() {
        List<BaseFragment> follows = new ArrayList<>();
        // Fragment arguments 1, 2 and 3 match getTitles by index: 1 is 已跟进, 2 is 今日待跟进, 3 is
        // 未来待跟进.
        follows.add(PurchaseFollowFragment.newInstance(1));
        follows.add(PurchaseFollowFragment.newInstance(2));
        follows.add(PurchaseFollowFragment.newInstance(3));
        return follows;
    }

    @Override
    public String[] getTitles() {
        return new String[]{"已跟进", "今日待跟进", "未来待跟进"};
    }
}
