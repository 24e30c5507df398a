// Stand-in for FlycoTabLayout (not served by any registry): the row of tab views shared by its tab layouts.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

abstract class TabStrip extends LinearLayout {
    /**
     * The tab colours are fixed here and no indicator is drawn; FlycoTabLayout reads its colours
     * from layout attributes and draws an indicator.
     */
    static final int SELECTED_COLOR = 0xFF4F79E4;
    static final int UNSELECTED_COLOR = 0xFF666666;
    OnTabSelectListener listener;
    int current;

    TabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    TextView addTab(String title) {
        final int position = getChildCount();
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        tab.setPadding(pad, pad, pad, pad);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabClick(position);
            }
        });
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return tab;
    }

    void onTabClick(int position) {
        if (position == current) {
            if (listener != null) {
                listener.onTabReselect(position);
            }
        } else {
            selectTab(position);
            if (listener != null) {
                listener.onTabSelect(position);
            }
        }
    }

    void selectTab(int position) {
        current = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == position);
            styleTab(tab, i, i == position);
        }
    }

    void styleTab(TextView tab, int position, boolean selected) {
        tab.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
    }
}
