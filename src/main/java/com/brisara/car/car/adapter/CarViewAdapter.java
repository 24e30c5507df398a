/*
 * Backs a pager with a fixed fragment list and a parallel title array. getCount follows the
 * fragments, so titles needs at least that many entries or getPageTitle throws
 * ArrayIndexOutOfBoundsException.
 */
package com.brisara.car.car.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment, titled by the title at the same position.
 */
public class CarViewAdapter extends FragmentPagerAdapter {

    private String[] titles;
    private List<? extends Fragment> fragments;

    public CarViewAdapter(FragmentManager fm, String[] titles, List<? extends Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for this only when it holds no fragment for the position yet.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
