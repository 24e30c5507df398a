/*
 * Adapter for ManageListBean rows using item_manage_follow. It reads the object stored under
 * "config" through SharePrefUtil once, at construction, but onBind sets nothing, so rows show only
 * what the layout itself contains.
 */
package com.brisara.car.follow.adapter;

import android.content.Context;

import com.brisara.car.R;
import com.brisara.car.follow.bean.ManageListBean;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.utils.SharePrefUtil;
import com.brisara.car.main.view.recyclerview.NAdapter;
import com.brisara.car.main.view.recyclerview.NViewHolder;

import java.util.List;

public class ManageAdapter extends NAdapter<ManageListBean> {
    Config config;

    public ManageAdapter(Context context, List<ManageListBean> list) {
        super(context, list);
        config = (Config) SharePrefUtil.getObj(context, "config");
    }

    @Override
    public int getLayout() {
        return R.layout.item_manage_follow;
    }

    @Override
    public void onBind(NViewHolder holder, ManageListBean manageListBean, int position) {
    }


}
