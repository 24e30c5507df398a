/*
 * Shows each available authorisation as a row with an on or off icon, and keeps a separate
 * selected list that callers read with getSelectList. Selection is matched by tid, not by object
 * identity. Rows whose hasCheck is 1 join the selection when they are drawn, and setSelectPosition
 * cannot remove them.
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
 * Description：车单应用 服务
 */

public class CarAuthAdapter extends BaseAdapter {

    private Context context;
    private List<CarAuth> authListTotal;
    /**
     * Selected items, seeded from authListSelect when editing; each later addition checks
     * isContains first.
     */
    private ArrayList<CarAuth> selectAuthQdList;

    public CarAuthAdapter(Context context, List<CarAuth> authListTotal, List<CarAuth> authListSelect) {
        this.context = context;
        this.authListTotal = authListTotal;
        this.selectAuthQdList = new ArrayList<>();
        if (authListSelect != null) {
            //编辑车单，获得授权列表
            selectAuthQdList.addAll(authListSelect);
        }
    }

    @Override
    public int getCount() {
        return authListTotal.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Binding also changes the selection: a row with hasCheck 1 joins selectAuthQdList the first
     * time it is drawn, so such rows that were never drawn are not in it.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_auth, null);
        }

        TextView tv_ = ListViewHolder.get(convertView, R.id.tv_);
        ImageView iv_ = ListViewHolder.get(convertView, R.id.iv_);
        tv_.setText(authListTotal.get(position).getAuthName());
        //判断授权，如果授权了显示按钮
        CarAuth carAuth = authListTotal.get(position);
        if (!isContains(carAuth) && carAuth.getHasCheck() == 1) {
            selectAuthQdList.add(carAuth);
        }

        if (isContains(carAuth) || carAuth.getHasCheck() == 1) {
            iv_.setImageResource(R.drawable.car_auth_ok);
        } else {
            //车单编辑判断
            iv_.setImageResource(R.drawable.car_auth_no);
        }

        return convertView;
    }

    /**
     * Toggles by tid. An item already selected is removed unless its hasCheck is 1; otherwise it
     * is added if absent. Example: tid 5 selected with hasCheck 0 is removed; tid 5 with hasCheck
     * 1 stays.
     */
    public void setSelectPosition(CarAuth carAuth) {

        if (isContains(carAuth) && carAuth.getHasCheck() != 1) {
            remove(carAuth);
        } else {
            if (!isContains(carAuth)) {
                selectAuthQdList.add(carAuth);
            }
        }
        notifyDataSetChanged();
    }

    public ArrayList<CarAuth> getSelectList() {
        return selectAuthQdList;
    }

    /**
     * Linear scan that compares getTid with ==.
     */
    private boolean isContains(CarAuth carAuth) {
        boolean isContains = false;
        for (int i = 0; i < selectAuthQdList.size(); i++) {
            CarAuth carAuth1 = selectAuthQdList.get(i);
            if (carAuth1.getTid() == carAuth.getTid()) {
                isContains = true;
                break;
            }
        }

        return isContains;
    }

    /**
     * Removes only the first entry with a matching tid, then stops.
     */
    private void remove(CarAuth carAuth) {
        for (int i = 0; i < selectAuthQdList.size(); i++) {
            CarAuth carAuth1 = selectAuthQdList.get(i);
            if (carAuth1.getTid() == carAuth.getTid()) {
                selectAuthQdList.remove(carAuth1);
                break;
            }
        }
    }
}
