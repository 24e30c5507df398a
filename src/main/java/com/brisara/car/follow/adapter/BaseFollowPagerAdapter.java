/*
 * Feeds a pager with a fixed list of follow-up fragments and their tab titles. titles[i] labels
 * followFragments.get(i), so both must be in the same order, and titles needs at least as many
 * entries as there are fragments.
 */
package com.brisara.car.follow.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.brisara.car.main.base.BaseFragment;

import java.util.List;

/**
 * 客户跟进左右滑动pageAdapter
 */
public class BaseFollowPagerAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> followFragments;
    private String[] titles;

    public BaseFollowPagerAdapter(FragmentManager fm, List<BaseFragment> followFragments, String[] titles) {
        super(fm);
        this.followFragments = followFragments;
        this.titles = titles;
    }

    /**
     * The empty body skips FragmentPagerAdapter's detach step, so a page swiped away keeps its
     * fragment attached.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public Fragment getItem(int position) {
        return followFragments.get(position);
    }

    @Override
    public int getCount() {
        return followFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
