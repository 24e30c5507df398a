// Stand-in for FlycoTabLayout (not served by any registry): a strip of page titles kept in step
// with a ViewPager; tapping a tab shows its page.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.util.ArrayList;

public class SlidingTabLayout extends TabStrip {
    private ViewPager pager;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Tabs change only when a page is selected; FlycoTabLayout also slides its indicator
            // as the page scrolls.
            selectTab(position);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewPager(ViewPager vp) {
        if (pager != null) {
            pager.removeOnPageChangeListener(pageListener);
        }
        pager = vp;
        removeAllViews();
        // A pager with no adapter fails here with NullPointerException, where FlycoTabLayout
        // throws IllegalStateException.
        PagerAdapter adapter = vp.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            addTab(title == null ? "" : title.toString());
        }
        vp.addOnPageChangeListener(pageListener);
        selectTab(vp.getCurrentItem());
    }

    public void setViewPager(ViewPager vp, final String[] titles, FragmentActivity fa, final ArrayList<Fragment> fragments) {
        vp.setAdapter(new FragmentPagerAdapter(fa.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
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
        });
        setViewPager(vp);
    }

    public void setCurrentTab(int currentTab) {
        pager.setCurrentItem(currentTab);
    }

    /**
     * A tap only moves the pager and no tab-select listener is called, unlike FlycoTabLayout,
     * which reports onTabSelect or onTabReselect.
     */
    @Override
    void onTabClick(int position) {
        pager.setCurrentItem(position);
    }
}
