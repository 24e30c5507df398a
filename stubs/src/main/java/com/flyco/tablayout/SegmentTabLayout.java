// Stand-in for FlycoTabLayout (not served by any registry): a segmented control of title tabs.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SegmentTabLayout extends TabStrip {

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTabData(String[] titles) {
        removeAllViews();
        for (String title : titles) {
            addTab(title);
        }
        // Empty titles leave an empty control here, where FlycoTabLayout throws
        // IllegalStateException.
        selectTab(Math.min(current, Math.max(0, titles.length - 1)));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    @Override
    void styleTab(TextView tab, int position, boolean selected) {
        tab.setTextColor(selected ? Color.WHITE : SELECTED_COLOR);
        tab.setBackgroundColor(selected ? SELECTED_COLOR : Color.TRANSPARENT);
    }
}
