/*
 * Generic adapter over a raw list on the recycler view NAdapter. It returns layout 0 and binds
 * nothing, so rows show no content unless a subclass overrides getLayout and onBind.
 */
package com.brisara.car.follow.adapter;

import android.content.Context;

import com.brisara.car.main.view.recyclerview.NAdapter;
import com.brisara.car.main.view.recyclerview.NViewHolder;

import java.util.List;

public class BaseFollowAdapter<T> extends NAdapter {
    public BaseFollowAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public int getLayout() {
        return 0;
    }

    @Override
    public void onBind(NViewHolder holder, Object o, int position) {
        
    }
}
