package com.brisara.car.follow.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.view.tagview.Tag;
import com.brisara.car.car.view.tagview.TagListView;
import com.brisara.car.customer.bean.CustomerInfo;
import com.brisara.car.customer.bean.CustomerMoreInfo;
import com.brisara.car.follow.bean.SaleFollowListBean;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.view.srecyclerView.NAdapter;

import java.util.ArrayList;
import java.util.List;

public class SaleListAdapter extends NAdapter<SaleFollowListBean> {

	int type;

	public SaleListAdapter(Context context, int layoutId, OnItemClickListener onItemClickListener, int type) {
		super(context, layoutId, onItemClickListener);
		this.type = type;
	}

	@Override
	public void onBindViewHolder(NViewHolder holder,  SaleFollowListBean saleFollowListBean, int position) {
		TextView tv_title = holder.getView(R.id.tv_title);
		TextView tv_mobile = holder.getView(R.id.tv_mobile);
		TextView tv_date = holder.getView(R.id.tv_date);
		TextView tv_past = holder.getView(R.id.tv_past);
		FrameLayout fl_read  = holder.getView(R.id.fl_read);
		TagListView tagListView = holder.getView(R.id.tv_car);

		CustomerInfo customerInfo = saleFollowListBean.getCustomerInfo();
        CustomerMoreInfo customerMoreInfo = saleFollowListBean.getCustomerMoreInfo();

        tv_title.setText(customerInfo.realName+"      "+customerInfo.levelName+"      "+(customerMoreInfo != null?customerMoreInfo.nowCity:""));
		tv_mobile.setText(customerInfo.mobile);
		tv_date.setText("跟进日期："+CommonUtils.getNYRTime(saleFollowListBean.getVisitTime()));

		List<String> tagStringList = getTagStringList(customerInfo);
		List<Tag> tagsList = new ArrayList<>();
		for (int i = 0; i < tagStringList.size(); i++) {
			Tag tag = new Tag();
			tag.setTitle(tagStringList.get(i));
			tagsList.add(tag);
		}
		tagListView.setTagViewBackgroundRes(R.drawable.bg_widget_selector_tag_text_view);
		tagListView.setTagViewTextColorRes(Color.parseColor("#3580ee"));
		tagListView.setTags(tagsList);

		if(saleFollowListBean.getOverdueDay() == null || saleFollowListBean.getOverdueDay().isEmpty() || saleFollowListBean.getOverdueDay().equals("0")){
			tv_past.setVisibility(View.GONE);
		}else{
			tv_past.setText("已过期"+saleFollowListBean.getOverdueDay()+"天");
			tv_past.setVisibility(View.VISIBLE);
		}

		if(type == 1||type == 2){
			if(saleFollowListBean.getHasRead() == 0){//未读
				fl_read.setVisibility(View.VISIBLE);
			}else{
				fl_read.setVisibility(View.INVISIBLE);
			}
		}else{
			fl_read.setVisibility(View.INVISIBLE);
		}

	}

    public List<String> getTagStringList(CustomerInfo customBean) {
        List<String> stringList = new ArrayList<>();
        if (customBean.hasOld == 1){
            stringList.add("二手车");
        }else {
            stringList.add("新车");
        }
        if (customBean.hasSubCar == 1){
            stringList.add("置换");
        }
        if (customBean.payment == 1){
            stringList.add("全款");
        }else {
            stringList.add("按揭");
        }
        return stringList;
    }

	String getDuringString(String s, String e,String unit){
		double start = Double.parseDouble(s);
		double end =  Double.parseDouble(e);
		if(start == 0&& end == 0){
			return null;
		}
		String value = null;
		if(start == 0){
			value = end+unit+"以下";
		}else if(end == 0){
			value = start+ unit+"以上";
		}else{
			value = start+ "-" +end+unit;
		}
		return value;
	}

	String getDuringString(Double s, Double e,String unit){
		if(s == 0&& e == null){
			return null;
		}
		String value = null;
		if(s == 0){
			value = e+unit+"以下";
		}else if(e == null){
			value = s+ unit+"以上";
		}else{
			value = s+ "-" +e+unit;
		}
		return value;
	}
}
