/*
 * Lists authorisations with an on or off icon and stores the selection as row indices written as
 * decimal strings such as "0" and "3". setSelectPosition toggles one index, selectAll marks every
 * row, and each change refreshes the list.
 */
package com.brisara.car.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.bean.CarAuth;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：车单应用 服务 的详情
 */

public class CarAuthDetailsAdapter extends BaseAdapter {

    private Context context;
    private List<CarAuth> authList;
    /**
     * getView checks for position + "", so callers must pass the same form, for example "2" and
     * not "02".
     */
    private List<String> selectPosition;

    public CarAuthDetailsAdapter(Context context, List<CarAuth> authList) {
        this.context = context;
        this.authList = authList;
        this.selectPosition = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return authList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_auth, null);
        }

        TextView tv_ = ListViewHolder.get(convertView, R.id.tv_);
        ImageView iv_ = ListViewHolder.get(convertView, R.id.iv_);
        tv_.setText(authList.get(position).getAuthName());
        //判断授权，如果授权了显示按钮
        if (selectPosition.contains(position + "")) {
            iv_.setImageResource(R.drawable.car_auth_ok);
        } else {
            iv_.setImageResource(R.drawable.car_auth_no);
        }
        return convertView;
    }

    /**
     * Toggles the index: a present string is removed with List.remove(Object), and an absent one
     * is appended.
     */
    public void setSelectPosition(String position) {
        if (selectPosition.contains(position)) {
            selectPosition.remove(position);
        } else {
            selectPosition.add(position);
        }
        notifyDataSetChanged();
    }

    public List<String> getSelectList() {
        return selectPosition;
    }

    /**
     * Adds each missing index from 0 to size - 1 and keeps the ones already present, so no
     * duplicates appear.
     */
    public void selectAll() {
        for (int i = 0; i < authList.size(); i++) {
            if (!selectPosition.contains(i + "")) {
                selectPosition.add(i + "");
            }
        }
        notifyDataSetChanged();
    }
}
