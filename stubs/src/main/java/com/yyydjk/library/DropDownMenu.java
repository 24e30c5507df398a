// Stand-in for the DropDownMenu fork com.yyydjk.library (not served by any registry): a row of tab
// headers over a content view; a tab opens its popup in a panel with a dim mask, or clicks its BlankView.
package com.yyydjk.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class DropDownMenu extends LinearLayout {
    /**
     * The tab colors are fixed, the constructors read no XML attributes, and the panel opens and
     * closes without animation, unlike the library, which takes its colors, icons and mask color
     * from attributes and animates the panel.
     */
    private static final int SELECTED_COLOR = 0xFF4F79E4;
    private static final int UNSELECTED_COLOR = 0xFF333333;
    private final LinearLayout tabMenu;
    private final FrameLayout container;
    private final FrameLayout popupMenu;
    private final View mask;
    private List<View> popupViews;
    private int current = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        tabMenu = new LinearLayout(context);
        addView(tabMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        container = new FrameLayout(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mask = new View(context);
        mask.setBackgroundColor(0x88888888);
        mask.setVisibility(GONE);
        mask.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        popupMenu = new FrameLayout(context);
        popupMenu.setVisibility(GONE);
    }

    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        this.popupViews = popupViews;
        current = -1;
        tabMenu.removeAllViews();
        container.removeAllViews();
        popupMenu.removeAllViews();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabTexts.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(UNSELECTED_COLOR);
            tab.setPadding(0, pad, 0, pad);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchMenu(position);
                }
            });
            tabMenu.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            View popup = popupViews.get(i);
            if (!(popup instanceof BlankView)) {
                popup.setVisibility(GONE);
                popupMenu.addView(popup, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        container.addView(contentView);
        container.addView(mask, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(popupMenu, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void saveAndclose() {
        if (current >= 0) {
            ((TextView) tabMenu.getChildAt(current)).setTextColor(UNSELECTED_COLOR);
            popupViews.get(current).setVisibility(GONE);
        }
        current = -1;
        popupMenu.setVisibility(GONE);
        mask.setVisibility(GONE);
    }

    private void closeMenu() {
        if (current >= 0 && popupViews.get(current) instanceof onRestoreListener) {
            ((onRestoreListener) popupViews.get(current)).restore();
        }
        saveAndclose();
    }

    private void switchMenu(int position) {
        boolean wasOpen = position == current;
        closeMenu();
        View popup = popupViews.get(position);
        if (popup instanceof BlankView) {
            popup.performClick();
        } else if (!wasOpen) {
            current = position;
            ((TextView) tabMenu.getChildAt(position)).setTextColor(SELECTED_COLOR);
            popup.setVisibility(VISIBLE);
            popupMenu.setVisibility(VISIBLE);
            mask.setVisibility(VISIBLE);
        }
    }
}
