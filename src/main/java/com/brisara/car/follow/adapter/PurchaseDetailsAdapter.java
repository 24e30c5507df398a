package com.brisara.car.follow.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.follow.bean.PurchaseFollow;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.utils.SharePrefUtil;
import com.brisara.car.main.view.recyclerview.NAdapter;
import com.brisara.car.main.view.recyclerview.NViewHolder;

import java.util.List;

public class PurchaseDetailsAdapter extends NAdapter<PurchaseFollow> {
	
	private String [] resons = {"确认已采购","卖家已出售","其他"};

	private Config config;

	public PurchaseDetailsAdapter(Context context, List list) {
		super(context, list);
		config = (Config) SharePrefUtil.getObj(context,"config");
	}
	
	@Override
	public int getLayout() {
		return R.layout.item_purchase_detaild;
	}
	
	@Override
	public void onBind(NViewHolder holder, PurchaseFollow followup, int position) {
		LinearLayout ll_finish = holder.getView(R.id.ll_finish);
		LinearLayout ll_ing = holder.getView(R.id.ll_ing);
		TextView tv_finish_time = holder.getView(R.id.tv_finish_time);
		TextView tv_reason  = holder.getView(R.id.tv_reason);
		TextView tv_follow_time = holder.getView(R.id.tv_follow_time);
		TextView tv_will  = holder.getView(R.id.tv_will);
		TextView tv_remark = holder.getView(R.id.tv_remark);
		TextView tv_crteate_time  = holder.getView(R.id.tv_update_time);
		if(followup.result == 0){//正在采购跟进
			ll_finish.setVisibility(View.GONE);
			ll_ing.setVisibility(View.VISIBLE);
			tv_follow_time .setText( CommonUtils.getNYRTime2(followup.visitTime) +" 回访");
			tv_will.setText("意向价格(万元)：" +followup.willPrice+"万元");
		}else{
			ll_finish.setVisibility(View.VISIBLE);
			ll_ing.setVisibility(View.GONE);
			tv_finish_time.setText("结束时间："+CommonUtils.getNYRTime2(followup.createTime));
			tv_reason.setText("结束原因："+resons[followup.result-1]);
		}
		tv_remark.setText("评语备注："+followup.remarks);
		tv_crteate_time.setText(CommonUtils.getNYRTime2(followup.createTime));
	}

}
