// Stand-in for FlycoBanner (not served by any registry): the banner with a row of page dots.
package com.flyco.banner.widget.Banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.flyco.banner.widget.Banner.base.BaseBanner;

public abstract class BaseIndicatorBanner<E, T extends BaseIndicatorBanner<E, T>> extends BaseBanner<E, T> {
    private final LinearLayout mIndicator;

    public BaseIndicatorBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mIndicator = new LinearLayout(context);
        mBottomBar.addView(mIndicator);
    }

    @Override
    protected void onPageShown(int position) {
        super.onPageShown(position);
        // Dot size, spacing and colours are fixed here, unlike FlycoBanner, where the indicator's
        // size, gap, colours and style can be set.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        if (mIndicator.getChildCount() != mDatas.size()) {
            mIndicator.removeAllViews();
            for (int i = 0; i < mDatas.size(); i++) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.leftMargin = size;
                mIndicator.addView(new View(getContext()), params);
            }
        }
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? 0xFFFFFFFF : 0x88FFFFFF);
            mIndicator.getChildAt(i).setBackground(dot);
        }
    }
}
