/*
 * Binds each AllCarPurchase row of a purchase list: model name, a description line, a contacts
 * line and two time lines. The description and contacts are joined from small helpers that each
 * return an empty string for a missing value and otherwise add six-space padding, so absent fields
 * leave no text. Only the first entry of followupList feeds the visit and creation times.
 */
package com.brisara.car.follow.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.bean.CarItem;
import com.brisara.car.customer.bean.Follow;
import com.brisara.car.follow.bean.AllCarPurchase;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.view.srecyclerView.NAdapter;

import java.util.List;

public class AllPurchaseAdapter extends NAdapter<AllCarPurchase> {

    private boolean isAll;
    private int type;
    /**
     * Six spaces placed between the joined fields of a row.
     */
    private String spacing = "      ";

    public AllPurchaseAdapter(Context context, int layoutId, NAdapter.OnItemClickListener onItemClickListener, boolean isAll, int type) {
        super(context, layoutId, onItemClickListener);
        this.isAll = isAll;
        this.type = type;
    }

    @Override
    public void onBindViewHolder(NAdapter.NViewHolder holder, AllCarPurchase allCarPurchase, int position) {
        TextView tv_car_model = (TextView) holder.getView(R.id.tv_car_model);
        TextView tv_desc = (TextView) holder.getView(R.id.tv_desc);
        TextView tv_contacts = (TextView) holder.getView(R.id.tv_contacts);
        TextView tv_time = (TextView) holder.getView(R.id.tv_time);
        FrameLayout fl_read = (FrameLayout) holder.getView(R.id.fl_read);
        TextView tv_past = (TextView) holder.getView(R.id.tv_past);
        List<Follow> followupList = allCarPurchase.followupList;
        Follow follow=null;
        // Only index 0 is used; with a null or empty list, follow stays null and both time lines
        // are given an empty date.
        if(followupList!=null&&followupList.size()>0){
            follow = followupList.get(0);
        }
        CarItem carModelLib = allCarPurchase.carModelLib;
        tv_car_model.setText(carModelLib == null ? "" : carModelLib.showName);
        // Fields after the city each start with spacing. For example, with carCity null, an empty
        // firstRegDate, nonzero mileages and bodyColor "白", the text is spacing + mileage + " 万公里"
        // + spacing + "车身 白", so it begins with spaces.
        tv_desc.setText(
                       getCity(allCarPurchase.carCity)+
                        getFirstRegDate(allCarPurchase.firstRegDate) +
                        getMileages(allCarPurchase.mileages)+
                        getColor(allCarPurchase.bodyColor)
        );
        // getMobile pads both sides, so a row with no contacts name starts with six spaces.
        tv_contacts.setText(getContacts(allCarPurchase.contacts)+getMobile(allCarPurchase.contactsMobile));
        // The unread marker is hidden on every row of this list.
        fl_read.setVisibility(View.INVISIBLE);
        tv_past.setTextColor(Color.parseColor("#2e53ad"));
        // Only hasEnd 0 shows the next visit date; any other value reads as ended here.
        if(allCarPurchase.hasEnd==0){
            tv_past.setText(CommonUtils.getNYRTime2(follow==null?"":follow.visitTime) + " 回访");
        }else
        {tv_past.setText("已结束跟进");}
        tv_time.setText(CommonUtils.getNYRTime2(follow!=null?follow.createTime:"") + " 创建");
        tv_time.setTextColor(Color.parseColor("#2e53ad"));
    }

    private String getCity(String city){
        if(city==null){
            return "";
        }else {
            return city;
        }
    }

    /**
     * Formats an expected price in 万元, or returns empty for exactly 0; for example, 12.5 gives
     * "意向价格：12.5万元".
     */
    private String getPrice(double expectPrice){
        if(expectPrice==0){
            return "";
        }else {
            return "意向价格："+expectPrice+"万元";
        }
    }

    private String getColor(String color){
        if(color==null||color.isEmpty()){
            return "";
        }else {
            return spacing+"车身 "+color;
        }
    }
    private String getMileages(double mi){
        // Exactly 0 is treated as "no mileage" and hides the field.
        if(mi==0){
            return "";
        }else {
            return spacing+ CommonUtils.format2(mi)+" 万公里";
        }
    }

    private String getFirstRegDate(String date) {
        if (date == null||date.isEmpty()) {
            return "";
        } else {
            return spacing+CommonUtils.getNYRTime2(date);
        }
    }

    public String getMobile(String mobile) {
        if (mobile == null||mobile.isEmpty()) {
            return "";
        } else {
            return  spacing+mobile+spacing;
        }
    }
    private String getContacts(String contacts) {
        if (contacts == null||contacts.isEmpty()) {
            return "";
        } else {
            return contacts;
        }
    }
}
