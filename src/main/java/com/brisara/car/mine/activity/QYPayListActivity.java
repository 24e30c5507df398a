/*
 * Shows a paged list of collection records with totals, loaded through a pull-to-refresh layout.
 * setData builds the row adapter and calls autoRefresh, which leads to onRefresh. Both onRefresh
 * and onLoadMore call getPayList, which fetches the page numbered by pageNo. The response fills
 * the count and amount summary, then replaces the list for page 1 or appends for later pages, and
 * advances pageNo. onEndLoading stops both the refresh and load-more indicators once a request
 * ends.
 */
package com.brisara.car.mine.activity;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.databinding.ActivityQypayListBinding;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.bean.Page;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.network.Request;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.mine.bean.PayItem;
import com.brisara.car.mine.bean.PayRecord;
import com.necer.imagepicker.adapter.NAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.joda.time.DateTime;

public class QYPayListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, BaseView {
    ActivityQypayListBinding payListBinding;
    /**
     * Next page to request, counting from 1. onRefresh resets it to 1, and it only advances after
     * a non-empty page arrives, so a failed or empty load asks for the same page again.
     */
    private int pageNo = 1;
    NAdapter<PayItem> adapter;
    @Override
    protected int getLayout() {
        return R.layout.activity_qypay_list;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        payListBinding = (ActivityQypayListBinding) viewDataBinding;
        payListBinding.navigation.title("收款记录").left(true);
        payListBinding.refresh.setOnRefreshListener(this);
        payListBinding.refresh.setOnLoadMoreListener(this);
        // The adapter starts with null data. Rows only arrive through replaceData and addData in
        // getPayList.
        adapter = new NAdapter<PayItem>(this, R.layout.item_qypay, null) {
            @Override
            public void onBindViewHolder(NAdapter.NViewHolder holder, PayItem payItem, final int position) {
                TextView tv_date = (TextView) holder.getView(R.id.tv_date);
                TextView tv_time = (TextView) holder.getView(R.id.tv_time);
                TextView tv_money = (TextView) holder.getView(R.id.tv_money);
                TextView tv_pay_type = (TextView) holder.getView(R.id.tv_pay_type);
                TextView tv_pay_city = (TextView) holder.getView(R.id.tv_pay_city);
                TextView tv_pay_name = (TextView) holder.getView(R.id.tv_pay_name);
                TextView tv_pay_mobile = (TextView) holder.getView(R.id.tv_pay_mobile);
                TextView tv_pay_id_card = (TextView) holder.getView(R.id.tv_pay_id_card);
                TextView tv_age = (TextView) holder.getView(R.id.tv_age);
                TextView tv_remark = (TextView) holder.getView(R.id.tv_remark);
                View view_line = holder.getView(R.id.view_line);
                DateTime dateTime = new DateTime(payItem.getTranTime());
                String currectDate = dateTime.toString("yyyy-MM-dd");
                // Rows are grouped by day. The date header shows on the first row and on any row
                // whose day differs from the row above; otherwise the separator line shows
                // instead. For example, with three rows where the first two share a day, rows 0
                // and 2 show a header and row 1 shows the line. Every branch sets both views,
                // because a recycled holder keeps the visibility from its previous row.
                if (position == 0) {
                    tv_date.setVisibility(View.VISIBLE);
                    tv_date.setText(currectDate);
                    view_line.setVisibility(View.GONE);
                } else {
                    // Only consecutive rows are compared. Same-day rows separated by a row from
                    // another day each get their own header.
                    PayItem data = adapter.getData(position - 1);
                    DateTime previousDateTime = new DateTime(data.getTranTime());
                    String previousDate = previousDateTime.toString("yyyy-MM-dd");
                    if (!previousDate.equals(currectDate)){
                        tv_date.setVisibility(View.VISIBLE);
                        tv_date.setText(currectDate);
                        view_line.setVisibility(View.GONE);
                    }else {
                        tv_date.setVisibility(View.GONE);
                        view_line.setVisibility(View.VISIBLE);
                    }
                }
                    tv_time.setText("交易时间：" + dateTime.toString("HH:mm:ss"));
                // The amount is divided by 100.00 before formatting, so 12345 becomes 123.45. The
                // double divisor forces floating-point division even for an integer amount.
                tv_money.setText("￥" + CommonUtils.format2(payItem.getPayAmount()/100.00));
                tv_pay_type.setText("付款方式：" + payItem.getPayTypeName());
                tv_pay_city.setText("收款人城市：" + payItem.getLicensedProvince() + payItem.getLicensedCity());
                tv_pay_name.setText("付款人姓名：" + payItem.getPayerName());
                tv_pay_mobile.setText("付款人手机号：" + payItem.getPayerMobile());
                tv_pay_id_card.setText("付款人身份证号码：" + payItem.getPayerIdno());
                tv_age.setText("付款人年龄：" + payItem.getPayerAge());
                tv_remark.setText(payItem.getRemark());
            }
        };
        payListBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        payListBinding.recyclerView.setAdapter(adapter);
        payListBinding.refresh.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo =1;
        getPayList();
    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getPayList();
    }

    private void getPayList() {
        Request.requestHttpResult(Api.getDefaultService().getQYPayList(pageNo)).subscribe(new RxObserver<HttpResult<PayRecord>>(this,false) {
            @Override
            public void onSuccess(int whichRequest, HttpResult<PayRecord> httpResult) {
                if(httpResult.isSuccess()){
                    PayRecord payRecord = httpResult.getData();
                    Page page = httpResult.getPage();
                    // A null record switches to the empty state on any page. An empty list only
                    // does so on page 1, which leaves already-loaded rows visible on later pages.
                    if (payRecord != null){
                        String nums = "收入笔数：" + payRecord.getTotalNum();
                        SpannableString spannableNum = new SpannableString(nums);
                        // The span starts at 5, the length of the label prefix, so only the count
                        // after it is coloured.
                        spannableNum.setSpan(new ForegroundColorSpan(Color.parseColor("#3682F2")), 5, nums.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        payListBinding.tvTotalNum.setText(spannableNum);

                        String amounts = "共计：" + CommonUtils.format2(payRecord.getTotalAmount()/100.00) + "元";
                        SpannableString spannableAmount = new SpannableString(amounts);
                        // Offset 3 skips the three-character label, which colours the formatted
                        // amount and the trailing unit.
                        spannableAmount.setSpan(new ForegroundColorSpan(Color.parseColor("#3682F2")), 3, amounts.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        payListBinding.tvTotalAmount.setText(spannableAmount);
                        List<PayItem> payList = payRecord.getPayList();
                        if (payList == null || payList.size() == 0){
                            if (pageNo == 1){
                                payListBinding.tvNoData.setVisibility(View.VISIBLE);
                                payListBinding.recyclerView.setVisibility(View.GONE);
                            }
                        }else {
                            payListBinding.tvNoData.setVisibility(View.GONE);
                            payListBinding.recyclerView.setVisibility(View.VISIBLE);
                            if (pageNo == 1){
                                adapter.replaceData(payList);
                            }else {
                                adapter.addData(payList);
                            }
                            // Load-more stays enabled while the adapter's row count differs from
                            // the total count in the page info. For example, after 20 of 45
                            // records it stays on, and once all 45 are shown it turns off.
                            payListBinding.refresh.setEnableLoadMore(adapter.getItemCount()!= page.getTotalCount());
                            // This is the only place pageNo advances, so the next onLoadMore
                            // requests the following page.
                            pageNo++;
                        }
                    }else {
                        payListBinding.tvNoData.setVisibility(View.VISIBLE);
                        payListBinding.recyclerView.setVisibility(View.GONE);
                    }
                }else {
                    // A non-success result only shows the server message. The list, totals and
                    // pageNo are left as they were.
                    Toast.show(httpResult.getMsg());
                }
            }
        });
    }

    @Override
    public void onEndLoading() {
        super.onEndLoading();
        payListBinding.refresh.finishRefresh();
        payListBinding.refresh.finishLoadMore();
    }
}
