/*
 * Abstract base for follow-up screens that hold several fragments in a tabbed ViewPager. In
 * setData, subclasses first set up the navigation bar and then supply the fragments and the tab
 * titles, which are handed together to BaseFollowPagerAdapter. The second tab is selected at
 * start. The add button opens InputPurchaseActivity.
 */
package com.brisara.car.follow.activity;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.databinding.ActivityFollowBinding;
import com.brisara.car.follow.adapter.BaseFollowPagerAdapter;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.base.BaseFragment;
import com.brisara.car.main.view.Navigation;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * @description 跟进页面基类
 */

public abstract class BaseFollowActivity extends BaseActivity {


    @BindView(R.id.tv_add)
    TextView tv_add;//新增意向
    private ActivityFollowBinding followBinding;
    private List<BaseFragment> followFragments;//Fragment集合


    @Override
    protected int getLayout() {
        return R.layout.activity_follow;
    }


    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding binding) {
        followBinding = (ActivityFollowBinding) binding;
        setNavigation(followBinding.navigation);
        // Subclasses provide these once per setData, and the same list is passed to the pager
        // adapter.
        followFragments = getFollowFragments();
        followBinding.pager.setAdapter(new BaseFollowPagerAdapter(getSupportFragmentManager(), followFragments, getTitles()));
        followBinding.tabLayout.setViewPager(followBinding.pager);
        // Index 1 selects the second tab, so subclasses supply at least two pages for that tab to
        // exist.
        followBinding.tabLayout.setCurrentTab(1);//默认显示第二个标签

    }

    //实现类设置Navigation
    public abstract void setNavigation(Navigation navigation);

    //实现类设置Fragment嵌viewpager
    public abstract List<BaseFragment> getFollowFragments();

    //实现类设置viewpager标题
    public abstract String[] getTitles();


    @OnClick(R.id.tv_add)
    public void onClick(View v) {
        startActivity(new Intent(mContext, InputPurchaseActivity.class));
    }

}
