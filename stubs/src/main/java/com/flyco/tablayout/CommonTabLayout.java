// Stand-in for FlycoTabLayout (not served by any registry): a bar of icon-over-title tabs.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CommonTabLayout extends TabStrip {
    private ArrayList<CustomTabEntity> entities = new ArrayList<>();

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        entities = tabEntitys;
        removeAllViews();
        for (CustomTabEntity entity : tabEntitys) {
            addTab(entity.getTabTitle());
        }
        // An empty list leaves an empty bar here, where FlycoTabLayout throws
        // IllegalStateException; the earlier selection is kept, clamped to the last tab.
        selectTab(Math.min(current, Math.max(0, tabEntitys.size() - 1)));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int currentTab) {
        selectTab(currentTab);
    }

    @Override
    void styleTab(TextView tab, int position, boolean selected) {
        super.styleTab(tab, position, selected);
        CustomTabEntity entity = entities.get(position);
        tab.setCompoundDrawablesWithIntrinsicBounds(0,
                selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon(), 0, 0);
    }
}
