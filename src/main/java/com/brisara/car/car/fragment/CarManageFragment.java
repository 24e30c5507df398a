/*
 * Shows car counts by state for one inventory kind and opens the filtered list for the row tapped.
 * setData reads type from the arguments, labels the rows, shows the draft and channel rows only
 * when type is 1, then calls getStatistics, which fills each row's count. Taps go through onClick:
 * state rows call enterList, which chooses the list type from that same field, and the draft row
 * opens CarDraftActivity directly.
 */
package com.brisara.car.car.fragment;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.databinding.FragmentCarManageBinding;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.base.BaseFragment;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.network.RxFunction;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;
import com.brisara.car.mine.activity.CarDraftActivity;
import com.brisara.car.mine.activity.MyCarListActivity;
import com.brisara.car.mine.bean.CarStatistics;

/**
 * 二手车管理--二手车/新车管理
 */

public class CarManageFragment extends BaseFragment implements View.OnClickListener, BaseView {
    FragmentCarManageBinding carManageBinding;
    /**
     * Read once in setData; 1 shows the draft and channel rows and selects the first list type,
     * any other value hides them.
     */
    int type;

    @Override
    protected int getLayout() {
        return R.layout.fragment_car_manage;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        carManageBinding = (FragmentCarManageBinding) viewDataBinding;
        // Needs the arguments bundle from newInstance; if the key were absent, getInt returns 0,
        // which takes the non-1 branch everywhere.
        type = getArguments().getInt("type");
        carManageBinding.unpublished.setItem("未发布").setOnClickListener(this);
        carManageBinding.published.setItem("已发布").setOnClickListener(this);
        carManageBinding.reserved.setItem("已预订").setOnClickListener(this);
        carManageBinding.solded.setItem("已售出").setOnClickListener(this);
        carManageBinding.suning.setItem("苏宁已上线（二手车）").setOnClickListener(this);
        // Draft and channel rows are hidden for any type but 1, yet getStatistics still writes
        // their counts.
        carManageBinding.llDraft.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        carManageBinding.suning.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        carManageBinding.draft.setItem("草稿箱").setOnClickListener(this);
        getStatistics();
    }

    public static CarManageFragment newInstance(int type) {

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        CarManageFragment carManageFragment = new CarManageFragment();
        carManageFragment.setArguments(bundle);
        return carManageFragment;
    }


    @Override
    public void onClick(View v) {
        // Each state row filters the list by exactly one of hasRelease, status or outnetCode and
        // leaves the other two empty; e.g. reserved sends status 3, sold sends status 2.
        switch (v.getId()) {
            case R.id.unpublished:
                enterList("未发布", "0", "", "");
                break;
            case R.id.published:
                enterList("已发布", "1", "", "");
                break;
            case R.id.reserved:
                enterList("已预订", "", "3", "");
                break;
            case R.id.solded:
                enterList("已售出", "", "2", "");
                break;
            case R.id.draft:
                startActivity(new Intent(mContext, CarDraftActivity.class));
                break;
            case R.id.suning:
                enterList("苏宁（已上架）", "", "", "suning");
                break;
        }
    }

    //获取二手车/新车数量统计
    private void getStatistics() {
        // Called only from setData; the six response fields map one-to-one onto the six rows.
        Api.getDefaultService().getCarStatistics(type)
                .map(new RxFunction<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxObserver<CarStatistics>(mContext, this, true) {
                    @Override
                    public void onSuccess(int whichRequest, CarStatistics carStatistics) {
                        // Each count gets a unit suffix, so 5 unreleased cars reads as "5 辆".
                        carManageBinding.unpublished.setCarNum(carStatistics.unRelease + " 辆");
                        carManageBinding.published.setCarNum(carStatistics.release + " 辆");
                        carManageBinding.reserved.setCarNum(carStatistics.reserve + " 辆");
                        carManageBinding.solded.setCarNum(carStatistics.sold + " 辆");
                        carManageBinding.draft.setCarNum(carStatistics.drafts + " 辆");
                        carManageBinding.suning.setCarNum(carStatistics.suningcount + " 辆");
                    }
                });
    }


    //type为1时列表类型传1000，否则传1001
    public void enterList(String title, String hasRelease, String status, String outnetCode) {
        // Both branches pass the same arguments apart from the list type, e.g. tapping published
        // on type 1 calls enter with title 已发布, 1000, hasRelease 1 and empty status and
        // outnetCode.
        if (type == 1) {
            MyCarListActivity.enter(getActivity(), title, 1000, hasRelease, status, outnetCode);
        } else {
            MyCarListActivity.enter(getActivity(), title, 1001, hasRelease, status, outnetCode);
        }
    }
}
