/*
 * Shows a paging image banner whose pages come from a list of BannerItem, loading each page's
 * image with Glide and setting the title text from the item. The two-argument setSource also
 * drives an external page counter such as "2/5" through a page-change listener that reads
 * totalNum. Every constructor installs a touch listener on the pager. That listener switches an
 * optional SwipeRefreshLayout off while the finger moves and back on when the gesture ends, so the
 * pull-to-refresh parent does not take the swipe. setSwipeRefreshLayout must be called for that to
 * have any effect.
 */
package com.brisara.car.main.view.banner;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.flyco.banner.widget.Banner.BaseIndicatorBanner;

import java.util.List;

/**
 * 带指示器的图片Banner
 */
public class SimpleImageBanner extends BaseIndicatorBanner<BannerItem, SimpleImageBanner> {

    private SwipeRefreshLayout mSwipeLayout;
    /**
     * Item count of the last list passed to the two-argument setSource; the page listener reads it
     * on every page change, so the counter always divides by the latest count.
     */
    private int totalNum;//总数量

    public SimpleImageBanner(Context context) {
        this(context, null, 0);
        // Each constructor reaches the three-argument one, which already installs the touch
        // listener; a view keeps one touch listener, so this repeated call swaps in an identical
        // one.
        setViewPagerTouchListener();
    }

    public SimpleImageBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        setViewPagerTouchListener();
    }

    public SimpleImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setViewPagerTouchListener();
    }

    /**
     * Sets "1/N" directly for the starting page, then hooks the counter to later page changes.
     * Example: a list of 4 items shows "1/4", and selecting position 2 shows "3/4". An empty list
     * shows "1/0".
     */
    public SimpleImageBanner setSource(List<BannerItem> list, final TextView textView) {
        setSource(list);
        totalNum = list.size();
        textView.setText("1/" + totalNum);
        setViewPagerListener(textView);
        return super.setSource(list);
    }

    /**
     * 设置viewpager监听
     * 更新页码显示
     *
     * @param textView
     */
    private void setViewPagerListener(final TextView textView) {
        // setOnPageChangeListener keeps a single listener, so calling this again replaces the
        // counter binding made by an earlier call.
        getViewPager().setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                textView.setText((position + 1) + "/" + totalNum);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onTitleSlect(TextView tv, int position) {
        // position must be a valid index into the banner's data list.
        final BannerItem item = mDatas.get(position);
        tv.setText(item.title);
    }

    @Override
    public View onCreateItemView(int position) {
        // Builds a fresh ImageView for each page; CENTER_CROP fills the page and crops whatever
        // overflows instead of leaving bars around the image.
        ImageView iv = new ImageView(mContext);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        BannerItem item = mDatas.get(position);
        Glide.with(mContext).load(item.imgUrl).into(iv);
        return iv;
    }

    /**
     * 设置下拉控件
     * @param mSwipeLayout
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout mSwipeLayout) {
        this.mSwipeLayout = mSwipeLayout;
    }

    /**
     * 设置ViewPager监听,解决ViewPager与SwipeRefreshLayout滑动冲突
     */
    private void setViewPagerTouchListener(){
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // getX is the touch's x coordinate inside the pager, not a distance moved,
                        // so any move whose x is nonzero disables refresh.
                        float deltaX = event.getX();
                        if (mSwipeLayout != null) {
                            if (Math.abs(deltaX) > 0) {
                                mSwipeLayout.setEnabled(false);
                            } else {
                                mSwipeLayout.setEnabled(true);
                            }
                        }
                        break;
                    // Cancel and up both turn refresh back on so the parent is not left disabled
                    // once the gesture is over.
                    case MotionEvent.ACTION_CANCEL:
                        if (mSwipeLayout != null) {
                            mSwipeLayout.setEnabled(true);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if(mSwipeLayout != null){
                            mSwipeLayout.setEnabled(true);
                        }
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event unconsumed, so the ViewPager still receives it
                // and pages normally.
                return false;
            }
        });
    }
}
