/*
 * SmartRefreshLayout that can show a grey, centred no-data TextView. setNoDataMessage creates that
 * view hidden on its first call and then sets its text. After each finishRefresh or
 * finishLoadMore, updateNoData searches the layout depth-first for the first RecyclerView. It
 * shows the message when that list, its adapter or its rows are missing, so without a
 * setNoDataMessage call nothing is shown.
 */
package com.brisara.car.main.view.srecyclerView;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Refresh layout that, once a refresh or load-more has finished, shows the no-data message in its
 * middle while the list inside it has no rows.
 */
public class SRefreshLayout extends SmartRefreshLayout {

    private TextView tvNoData;

    public SRefreshLayout(Context context) {
        super(context);
    }

    public SRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNoDataMessage(String message) {
        if (tvNoData == null) {
            tvNoData = new TextView(getContext());
            tvNoData.setTextColor(Color.parseColor("#999999"));
            // Stays hidden until a finish call finds the list empty.
            tvNoData.setVisibility(GONE);
            addView(tvNoData, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        tvNoData.setText(message);
    }

    @Override
    public RefreshLayout finishRefresh() {
        // The parent's finish runs first and its return value is passed on, so chained calls keep
        // working.
        RefreshLayout layout = super.finishRefresh();
        updateNoData();
        return layout;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        RefreshLayout layout = super.finishLoadMore();
        updateNoData();
        return layout;
    }

    private void updateNoData() {
        if (tvNoData == null) {
            return;
        }
        RecyclerView list = findList(this);
        // The count includes any header or footer rows of the adapter set on the list, so a list
        // showing only headers counts as not empty.
        boolean empty = list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0;
        tvNoData.setVisibility(empty ? VISIBLE : GONE);
    }

    /**
     * Checks the view itself, then its children in order, depth-first, returning the first
     * RecyclerView found or null.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
