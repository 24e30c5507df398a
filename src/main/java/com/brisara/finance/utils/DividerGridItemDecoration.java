/*
 * Reserves space for the theme's list divider between grid cells and paints it there.
 * getItemOffsets leaves a gap to the right of and below each cell, and onDraw paints into those
 * gaps using the same last-column and last-row tests. The two callbacks must keep the same
 * position arithmetic, or lines will be drawn where no room was left. When the theme gives no
 * divider, both callbacks return at once.
 */
package com.brisara.finance.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid lines of the theme's list divider between the cells of a grid with spanCount columns: one
 * below each cell but the last row, one right of each cell but the last column.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int spanCount;

    public DividerGridItemDecoration(Context context, int spanCount) {
        // Reads the drawable that the context's theme sets for listDivider, then recycles the
        // array as TypedArray requires. getDrawable may give null, which is why both callbacks
        // check for it.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // A cell ends its row when its position plus one is a multiple of spanCount. With
        // spanCount 3, position 2 gets no right gap, while position 4 does.
        int right = (position + 1) % spanCount == 0 ? 0 : divider.getIntrinsicWidth();
        // A cell is in the last row when it has the same row index as the last item. With 7 items
        // and spanCount 3, (7-1)/3 is 2, so position 6 gets no bottom gap, while positions 3 to 5
        // in row 1 do.
        int bottom = position / spanCount == (count - 1) / spanCount ? 0 : divider.getIntrinsicHeight();
        // Taking the max with 0 stops a divider with no intrinsic size (reported as -1) from
        // giving a negative offset.
        outRect.set(0, 0, Math.max(right, 0), Math.max(bottom, 0));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // A divider with no intrinsic size is still drawn at least 1 px thick.
            int w = Math.max(divider.getIntrinsicWidth(), 1);
            int h = Math.max(divider.getIntrinsicHeight(), 1);
            int left = child.getLeft() - lp.leftMargin;
            int right = child.getRight() + lp.rightMargin;
            int top = child.getTop() - lp.topMargin;
            int bottom = child.getBottom() + lp.bottomMargin;
            // Repeats the tests from getItemOffsets, so lines are painted only where room was
            // reserved.
            int position = parent.getChildAdapterPosition(child);
            boolean lastColumn = (position + 1) % spanCount == 0;
            boolean lastRow = position / spanCount == (state.getItemCount() - 1) / spanCount;
            if (!lastRow) {
                // The horizontal line runs w past the right edge, so it also fills the corner
                // where it meets the next column's vertical line.
                divider.setBounds(left, bottom, right + w, bottom + h);
                divider.draw(c);
            }
            if (!lastColumn) {
                divider.setBounds(right, top, right + w, bottom);
                divider.draw(c);
            }
        }
    }
}
