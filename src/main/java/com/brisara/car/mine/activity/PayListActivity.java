/*
 * Shows a paged list of payment records under a header with the record count and the total amount.
 * setData wires the refresh layout and a RecyclerView adapter, then calls autoRefresh to load the
 * first page. onRefresh resets pageNo to 1 and onLoadMore keeps it; both call getPayList, which
 * replaces or appends the adapter data and advances pageNo after a non-empty page. Rows are
 * grouped by day: a date header shows only where an item's day differs from the item before it.
 * onEndLoading, a BaseView callback, closes both the refresh and the load-more indicators.
 */
package com.brisara.car.mine.activity;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.databinding.ActivityPayListBinding;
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

public class PayListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, BaseView {
    ActivityPayListBinding payListBinding;
    /**
     * The next page to request: reset to 1 by onRefresh and raised only after a page that has
     * items, so an empty or failed load-more asks for the same page again.
     */
    private int pageNo = 1;
    NAdapter<PayItem> adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_pay_list;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        payListBinding = (ActivityPayListBinding) viewDataBinding;

        payListBinding.navigation.title("收款记录").left(true);
        payListBinding.refresh.setOnRefreshListener(this);
        payListBinding.refresh.setOnLoadMoreListener(this);
        // Starts with no data; getPayList fills it through replaceData or addData.
        adapter = new NAdapter<PayItem>(this, R.layout.item_pay, null) {
            @Override
            public void onBindViewHolder(NViewHolder holder, PayItem payItem, int position) {
                TextView tv_date = (TextView) holder.getView(R.id.tv_date);
                TextView tv_time = (TextView) holder.getView(R.id.tv_time);
                TextView tv_money = (TextView) holder.getView(R.id.tv_money);
                TextView tv_pay_type = (TextView) holder.getView(R.id.tv_pay_type);
                TextView tv_areaCode = (TextView) holder.getView(R.id.tv_areaCode);
                TextView tv_pay_city = (TextView) holder.getView(R.id.tv_pay_city);
                TextView tv_pay_name = (TextView) holder.getView(R.id.tv_pay_name);
                TextView tv_pay_mobile = (TextView) holder.getView(R.id.tv_pay_mobile);
                TextView tv_pay_customerName = (TextView) holder.getView(R.id.tv_pay_customerName);
                TextView tv_businessNo = (TextView) holder.getView(R.id.tv_businessNo);
                TextView tv_remark = (TextView) holder.getView(R.id.tv_remark);
                View view_line = (View) holder.getView(R.id.view_line);

                // The day header and the time line are both taken from this one tranTime value.
                DateTime dateTime = new DateTime(payItem.getTranTime());
                String currectDate = dateTime.toString("yyyy-MM-dd");

                // The first row always shows its date header, and the divider is hidden because
                // the header separates it.
                if (position == 0) {
                    tv_date.setVisibility(View.VISIBLE);
                    tv_date.setText(currectDate);
                    view_line.setVisibility(View.GONE);
                } else {
                    // The header depends only on the neighbouring row: when the previous item
                    // falls on the same day, the header is hidden and the divider shown. A day
                    // that appears in two separate runs gets a header at the start of each run.
                    PayItem data = adapter.getData(position - 1);
                    DateTime previousDateTime = new DateTime(data.getTranTime());
                    String previousDate = previousDateTime.toString("yyyy-MM-dd");
                    if (!previousDate.equals(currectDate)) {
                        tv_date.setVisibility(View.VISIBLE);
                        tv_date.setText(currectDate);
                        view_line.setVisibility(View.GONE);
                    } else {
                        tv_date.setVisibility(View.GONE);
                        view_line.setVisibility(View.VISIBLE);
                    }
                }
                tv_time.setText("交易时间：" + dateTime.toString("HH:mm:ss"));
                // payAmount is divided by 100.0 before formatting, so a stored 12345 becomes
                // 123.45.
                tv_money.setText("￥" + CommonUtils.format2(payItem.getPayAmount() / 100.0));
                tv_pay_type.setText("付款方式：" + payItem.getPayTypeName());
                // These fields are concatenated as they are, so a null value prints as the text
                // "null". Only areaCode is guarded, so an empty or null code shows a blank after
                // the label.
                tv_pay_city.setText("上牌城市：" + payItem.getLicensedProvince() + payItem.getLicensedCity());
                tv_areaCode.setText("区域代码：" + (TextUtils.isEmpty(payItem.getAreaCode()) ? "" : payItem.getAreaCode()));
                tv_pay_name.setText("付款人姓名：" + payItem.getPayerName());
                tv_pay_mobile.setText("付款人手机号：" + payItem.getPayerMobile());
                tv_pay_customerName.setText("客户姓名：" + payItem.getCustomerName());
                tv_businessNo.setText("工单号：" + payItem.getBusinessNo());
                tv_remark.setText(payItem.getRemark());
            }
        };
        payListBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        payListBinding.recyclerView.setAdapter(adapter);

        // autoRefresh fires onRefresh, so the first page arrives through the same path as a
        // pull-to-refresh.
        payListBinding.refresh.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The reset must happen before the request so that the success branch takes replaceData,
        // not addData.
        pageNo = 1;
        getPayList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNo is left as is because getPayList already advanced it after the last page that had
        // items.
        getPayList();
    }

    private void getPayList() {
        Request.requestHttpResult(Api.getDefaultService().getPayList(pageNo)).subscribe(new RxObserver<HttpResult<PayRecord>>(this, false) {
            @Override
            public void onSuccess(int whichRequest, HttpResult<PayRecord> httpResult) {
                if (httpResult.isSuccess()) {
                    PayRecord payRecord = httpResult.getData();
                    Page page = httpResult.getPage();
                    if (payRecord != null) {

                        String totalNum = "收入笔数：" + payRecord.getTotalNum();
                        SpannableString totalNumSpanableStr = new SpannableString(totalNum);
                        // Colouring starts at index 5, the length of the prefix "收入笔数：", so only
                        // the number is coloured; the index must change if the label does.
                        totalNumSpanableStr.setSpan(new ForegroundColorSpan(Color.parseColor("#3682F2")), 5, totalNum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        payListBinding.tvTotalNum.setText(totalNumSpanableStr);

                        // totalAmount is also divided by 100.0. The span at index 3 skips the
                        // three characters of "共计：" and colours the amount together with "元".
                        String amount = "共计：" + CommonUtils.format2((payRecord.getTotalAmount() / 100.0)) + "元";
                        SpannableString amountSpantaleStr = new SpannableString(amount);
                        amountSpantaleStr.setSpan(new ForegroundColorSpan(Color.parseColor("#3682F2")), 3, amount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        payListBinding.tvTotalAmount.setText(amountSpantaleStr);


                        List<PayItem> payList = payRecord.getPayList();
                        if (payList != null && payList.size() != 0) {
                            payListBinding.tvNoData.setVisibility(View.GONE);
                            payListBinding.recyclerView.setVisibility(View.VISIBLE);
                            // Page 1 replaces whatever was shown; later pages are appended.
                            if (pageNo == 1) {
                                adapter.replaceData(payList);
                            } else {
                                adapter.addData(payList);
                            }
                            // Load-more stays enabled until the adapter holds exactly
                            // page.getTotalCount() items; for example, with a total of 25, it
                            // turns off once 25 rows are loaded.
                            payListBinding.refresh.setEnableLoadMore(adapter.getItemCount() != page.getTotalCount());
                            pageNo++;
                        } else {
                            // An empty later page keeps the rows already shown and leaves pageNo
                            // unchanged.
                            if (pageNo == 1) {
                                payListBinding.tvNoData.setVisibility(View.VISIBLE);
                                payListBinding.recyclerView.setVisibility(View.GONE);
                            }
                        }

                    } else {
                        // A null record shows the empty state on any page, including during
                        // load-more.
                        payListBinding.tvNoData.setVisibility(View.VISIBLE);
                        payListBinding.recyclerView.setVisibility(View.GONE);
                    }
                }  else {
                    // On a server-side failure only the message is shown; the list and pageNo are
                    // unchanged.
                    Toast.show(httpResult.getMsg());
                }
            }
        });
    }

    @Override
    public void onEndLoading() {
        super.onEndLoading();
        // Both are finished because either a refresh or a load-more may be the request that just
        // ended.
        payListBinding.refresh.finishRefresh();
        payListBinding.refresh.finishLoadMore();
    }
}
