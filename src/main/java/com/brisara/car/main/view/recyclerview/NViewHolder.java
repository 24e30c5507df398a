package com.brisara.car.main.view.recyclerview;

import android.view.View;

/**
 * Holder for NAdapter rows; getView caches the looked-up child views.
 */
public class NViewHolder extends com.brisara.car.main.view.NAdapter.NViewHolder {

    public NViewHolder(View itemView) {
        super(itemView);
    }
}
