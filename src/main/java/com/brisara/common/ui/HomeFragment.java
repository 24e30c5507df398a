package com.brisara.common.ui;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.car.activity.WebActivity;
import com.brisara.car.databinding.FragmentHomeCommonnBinding;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.application.CarApplication;
import com.brisara.car.main.base.BaseFragment;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.bean.User;
import com.brisara.car.main.network.Request;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.utils.ListUtils;
import com.brisara.car.main.utils.Md5Util;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.main.utils.UserPreferences;
import com.brisara.common.bean.StatisticsAppInfo;
import com.brisara.finance.EventbusModel;
import com.brisara.finance.activity.ImageCaptureActivity;
import com.brisara.finance.activity.SelectSalesActivity;
import com.brisara.finance.bean.SalesBean;
import com.brisara.finance.net.HttpResponse;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.LocalDate;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class HomeFragment extends BaseFragment implements BaseView {

    FragmentHomeCommonnBinding homeCommonnBinding;

    @Override
    protected int getLayout() {
        return R.layout.fragment_home_commonn;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        homeCommonnBinding = (FragmentHomeCommonnBinding) viewDataBinding;
        ButterKnife.bind(this, homeCommonnBinding.getRoot());

        homeCommonnBinding.navigation.title("首页").rightImg(R.drawable.icon_home_msg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                homeCommonnBinding.tvMsgNum.setVisibility(View.GONE);
                startActivity(new Intent(mContext, MsgActivity.class));
            }
        });

        MobclickAgent.onEvent(mContext.getApplicationContext(), "ucar_login_confirm");
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        homeCommonnBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
                getMsgNum();
            }
        });
        // Starting a refresh runs the listener above, so the first load comes from here rather
        // than from a direct call.
        homeCommonnBinding.refreshLayout.autoRefresh();
    }


    public void loadData() {
        // Without a saved user the request is still sent, with an empty token.
        User user = UserPreferences.getInstance().getUser(CarApplication.getContext());
        String accessToken;
        if (user == null) {
            accessToken = "";
        } else {
            accessToken = user.getAccessToken();
        }
        Request.request(Api.getCommonFinanceService().getStatisticsAppInfo(accessToken)).subscribe(new RxObserver<StatisticsAppInfo>(this, false) {
            @Override
            public void onSuccess(int whichRequest, StatisticsAppInfo statisticsAppInfo) {
                // Counts are shown as plain numbers, "0" included.
                homeCommonnBinding.tvApprovalCount.setText(statisticsAppInfo.getApprovalCount() + "");
                homeCommonnBinding.tvLoanCountt.setText(statisticsAppInfo.getLoanCount() + "");
                homeCommonnBinding.tvPassCount.setText(statisticsAppInfo.getPassCount() + "");
                homeCommonnBinding.tvRefuseCount.setText(statisticsAppInfo.getRefuseCount() + "");

            }
        });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Reloads both the statistics and the badge each time the fragment is shown again
            // after being hidden.
            homeCommonnBinding.refreshLayout.autoRefresh();
        }
    }

    /**
     * 获取消息数量
     */
    private void getMsgNum() {
        Request.request(Api.getCommonFinanceService().getMsgNum("ALL")).subscribe(new RxObserver<Integer>(this, false) {
            @Override
            public void onSuccess(int whichRequest, Integer integer) {
                // A null or zero count leaves the badge as it is. It is hidden only by tapping the
                // message icon.
                if (integer != null && integer != 0) {
                    homeCommonnBinding.tvMsgNum.setText(String.valueOf(integer));
                    homeCommonnBinding.tvMsgNum.setVisibility(View.VISIBLE);
                }

            }
        });
    }


    /**
     * View ids not listed here are ignored.
     */
    @OnClick({R.id.ll_wb, R.id.ll_order, R.id.ll_customer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_wb:
                MobclickAgent.onEvent(mContext.getApplicationContext(), "ucar_home_button");
                wb();
                break;
            case R.id.ll_order:
                MobclickAgent.onEvent(mContext.getApplicationContext(), "ucar_home_order");
                startActivity(new Intent(mContext, OrderManageActivity.class));
                break;
            case R.id.ll_customer:
                MobclickAgent.onEvent(mContext.getApplicationContext(), "ucar_customer_query");
                enterKS();
                break;
        }
    }

    /**
     * 维保
     */
    private void wb() {
        // The signed string ends with today's date as yyyyMMdd in the device's default zone, so
        // the signature changes every day. The same two codes are passed unsigned to generatorUrl.
        String sb = "api_code=che300wb" + "&" +
                "code=" + "CSJRH5" + "123456789" + new LocalDate().toString("yyyyMMdd");
        // Lowercase hex MD5 of the whole string.
        String signature = Md5Util.getMD5LowerCase(sb);
        Request.request(Api.getFinanceService().generatorUrl("CSJRH5", "che300wb", signature))
                .subscribe(new RxObserver<String>(this) {
                    @Override
                    public void onSuccess(int whichRequest, String s) {
                        // The returned string is opened as the page address.
                        WebActivity.startActivity(mContext, s, "维保查询");
                    }
                });
    }


    private void enterKS() {
        // The raw response wrapper is handled here, so a server failure is shown through its own
        // message.
        Request.requestHttpResult(Api.getFinanceService().getSales())
                .subscribe(new RxObserver<HttpResponse<List<SalesBean>>>(this) {
                    @Override
                    public void onSuccess(int whichRequest, HttpResponse<List<SalesBean>> salesListHttpResponse) {
                        if (salesListHttpResponse.isSuccess()) {
                            if (ListUtils.isEmpty(salesListHttpResponse.getResult())) {
                                Toast.show("数据返回为空");
                            } else {
                                // With exactly one record the selection step is skipped and that
                                // record is passed as "salesInfo". With more than one, the
                                // selection screen opens with no extra.
                                if (ListUtils.getSize(salesListHttpResponse.getResult()) == 1) {
                                    Intent intent = new Intent(mContext, ImageCaptureActivity.class);
                                    intent.putExtra("salesInfo", salesListHttpResponse.getResult().get(0));
                                    startActivity(intent);

                                } else {
                                    startActivity(new Intent(mContext, SelectSalesActivity.class));
                                }
                            }
                        } else {
                            Toast.show(salesListHttpResponse.getMsg());
                        }

                    }
                });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in setData.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventbusModel.UpdateOrder event) {
        // Only the statistics are reloaded. The message badge is left unchanged.
        loadData();
    }

    @Override
    public void onEndLoading() {
        super.onEndLoading();
        // Stops the pull-to-refresh indicator whenever the base view reports that loading has
        // ended.
        homeCommonnBinding.refreshLayout.finishRefresh();
    }
}
