package com.brisara.car.follow.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.bean.CarItem;
import com.brisara.car.follow.bean.CarPurchase;
import com.brisara.car.follow.bean.PurchaseListBean;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.view.srecyclerView.NAdapter;

public class PurchaseAdapter extends NAdapter<PurchaseListBean> {

	private boolean isAll;

	private String spacing = "      ";

	private int type;

	public PurchaseAdapter(Context context, int layoutId, OnItemClickListener onItemClickListener, boolean isAll, int type) {
		super(context, layoutId, onItemClickListener);
		this.isAll = isAll;
		this.type = type;

	}

	@Override
	public void onBindViewHolder(NViewHolder holder,  PurchaseListBean purchaseListBean, int position) {
		TextView tv_car_model = holder.getView(R.id.tv_car_model);
		TextView tv_desc = holder.getView(R.id.tv_desc);
		TextView tv_contacts = holder.getView(R.id.tv_contacts);
		TextView tv_time = holder.getView(R.id.tv_time);
		FrameLayout fl_read = holder.getView(R.id.fl_read);
		TextView tv_past = holder.getView(R.id.tv_past);
		CarPurchase carPurchase = purchaseListBean.carPurchase;
		CarItem  carModelLib = carPurchase.carModelLib;
		tv_car_model.setText(carModelLib == null?"":carModelLib.showName);

		tv_desc.setText(getCity(carPurchase.carCity)+getFirstRegDate(carPurchase)+getMileages(carPurchase.mileages)+getColor(carPurchase.bodyColor));
		tv_contacts.setText(getContacts(carPurchase.contacts)+getMobile(carPurchase.contactsMobile)+getPrice(purchaseListBean.willPrice));

		if(type == 1||type == 2){
			if(purchaseListBean.hasRead == 1){//已读
				fl_read.setVisibility(View.INVISIBLE);
			}else{
				fl_read.setVisibility(View.VISIBLE);
			}
		}else{
			fl_read.setVisibility(View.INVISIBLE);
		}

		if(isAll){
			tv_past.setTextColor(Color.parseColor("#2e53ad"));
			if (purchaseListBean.result == 0) {
				tv_past.setText(CommonUtils.getNYRTime2(purchaseListBean.visitTime)+" 回访");
			} else {
				tv_past.setText("已结束跟进");
			}
			tv_time.setText(CommonUtils.getNYRTime2(purchaseListBean.createTime)+" 创建");
			tv_time.setTextColor(Color.parseColor("#2e53ad"));
		}else{
			tv_past.setTextColor(Color.parseColor("#f53d3d"));
			if(purchaseListBean.overdueDay == null || purchaseListBean.overdueDay.isEmpty() || purchaseListBean.overdueDay.equals("0")){
				tv_past.setVisibility(View.GONE);
			}else{
				tv_past.setText("已过期"+purchaseListBean.overdueDay+"天");
				tv_past.setVisibility(View.VISIBLE);
			}
			tv_time.setText(CommonUtils.getNYRTime2(purchaseListBean.visitTime)+" 回访");
			tv_time.setTextColor(Color.parseColor("#666666"));
		}
	}

	private String getCity(String city) {
		if(city == null){
			return "";
		}
		return city;
	}

	private String getPrice(double price) {
		if(price == 0){
			return "";
		}
		return "意向价格："+price+"万元";
	}

	private String getColor(String color) {
		if(color == null || color.isEmpty()){
			return "";
		}
		return spacing+"车身 "+color;
	}

	private String getMileages(double mileages) {
		if(mileages == 0){
			return "";
		}
		return spacing+CommonUtils.format2(mileages) +" 万公里";
	}

	private String getFirstRegDate(CarPurchase carPurchase) {
		if(carPurchase.firstRegDate == null||carPurchase.firstRegDate.isEmpty()){
			return "";
		}
		return spacing+CommonUtils.getNYRTime2(carPurchase.firstRegDate);
	}

	public String getMobile(String s){
		if(s == null||s.isEmpty()){
			return "";
		}
		return spacing+s+spacing;
	}
	private String getContacts(String contacts) {
		if(contacts == null||contacts.isEmpty()){
			return "";
		}
		return contacts;
	}
}
