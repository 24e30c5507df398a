package com.brisara.car.main.view.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.luck.picture.lib.decoration.RecycleViewDivider;

/**
 * Solid divider of the given height and colour. The callers pass orientation 0 for their vertical
 * lists, where the divider goes below each row.
 */
public class DividerItemDecoration extends RecycleViewDivider {

    public DividerItemDecoration(Context context, int orientation, int dividerHeight, int color) {
        super(context, orientation == 0 ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL, dividerHeight, color);
    }
}
