package com.brisara.common.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.databinding.FragmentMineCommonBinding;
import com.brisara.car.main.activity.SelectRoleActivity;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.application.CarApplication;
import com.brisara.car.main.base.BaseFragment;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.bean.User;
import com.brisara.car.main.network.Request;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.utils.UserPreferences;
import com.brisara.common.bean.Unused;
import com.brisara.finance.view.ConfirmDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Profile tab. Name and mobile are set once from the stored user. The three unused counts reload
 * each time the tab is shown.
 */
public class MineFragment extends BaseFragment implements BaseView {

    FragmentMineCommonBinding fragmentMineCommonBinding;

    @Override
    protected int getLayout() {
        return R.layout.fragment_mine_common;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        fragmentMineCommonBinding = (FragmentMineCommonBinding) viewDataBinding;
        ButterKnife.bind(this, fragmentMineCommonBinding.getRoot());
        fragmentMineCommonBinding.navigation.title("个人中心");
        // Read only in setData, so a user changed later is not reflected until the view is
        // rebuilt.
        User user = UserPreferences.getInstance().getUser(CarApplication.getContext());
        fragmentMineCommonBinding.tvRealName.setText(user.getUserName());
        fragmentMineCommonBinding.tvMobile.setText(user.getMobile());
        fragmentMineCommonBinding.refreshLayout1.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh and autoRefresh both reach the server through this listener.
                getData();
            }
        });
    }

    private void getData() {
        Request.request(Api.getNewDefaultService().getUnused()).subscribe(new RxObserver<Unused>(this, false) {
            @Override
            public void onSuccess(int whichRequest, Unused unused) {
                // The count fields are passed to setText as they come.
                fragmentMineCommonBinding.tvGjUnused.setText(unused.gjUnused);
                fragmentMineCommonBinding.tvKsUnused.setText(unused.ksUnused);
                fragmentMineCommonBinding.tvWbUnused.setText(unused.wbUnused);
            }
        });
    }

    @OnClick({R.id.tv_about, R.id.tv_out, R.id.tv_msg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_about:
                MobclickAgent.onEvent(mContext.getApplicationContext(), "ucar_center_us");

                startActivity(new Intent(mContext, AboutUsActivity.class));
                break;
            case R.id.tv_out:
                MobclickAgent.onEvent(mContext.getApplicationContext(), "ucar_center_exit");

                ConfirmDialog dialog = new ConfirmDialog(mContext, true);
                dialog.setTtitle("提示").setMessage("确认要退出登录吗？").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The stored user is cleared before leaving, so the next screen starts
                        // without a session.
                        UserPreferences.getInstance().clearUser(mContext);
                        Intent intent = new Intent(mContext, SelectRoleActivity.class);
                        // NEW_TASK together with CLEAR_TASK drops the whole current task,
                        // MainActivity included.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        // Finishes the hosting activity explicitly as well as clearing the task.
                        getActivity().finish();
                    }
                }).create().show();
                break;
            case R.id.tv_msg:
                MobclickAgent.onEvent(mContext.getApplicationContext(), "ucar_center_message");
                Intent intent = new Intent(mContext, MsgActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // MainActivity shows this fragment with show(), which calls this with hidden false. That
        // triggers a reload of the counts on every switch to this tab.
        if (!hidden) {
            fragmentMineCommonBinding.refreshLayout1.autoRefresh();
        }
    }

    @Override
    public void onEndLoading() {
        super.onEndLoading();
        // Runs when any request from this view ends, success or failure, so the refresh indicator
        // never stays spinning.
        fragmentMineCommonBinding.refreshLayout1.finishRefresh();
    }
}
