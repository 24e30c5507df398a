/*
 * Lets the user pick one of their subordinates from the getSubordinate list. A synthetic "不限"
 * entry with an empty tid is placed at the top. Tapping any row, including that entry, returns the
 * chosen StaffEnquiries under the "data" extra with RESULT_OK and closes the screen. A caller that
 * started this screen for a result reads that extra.
 */
package com.brisara.car.follow.activity;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.customer.bean.StaffEnquiries;
import com.brisara.car.databinding.ActivityFindStaffBinding;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.network.RxFunction;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;
import com.brisara.car.main.view.srecyclerView.NAdapter;

import java.util.List;

/**
 * @description 按员工查询
 */

public class FindStaffActivity extends BaseActivity implements BaseView, NAdapter.OnItemClickListener {
    ActivityFindStaffBinding findStaffBinding;

    private NAdapter<StaffEnquiries> adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_find_staff;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding binding) {
        findStaffBinding = (ActivityFindStaffBinding) binding;
        findStaffBinding.navigation.title("按员工查询").left(true);
        // Each row shows only the staff member's realName.
        adapter = new NAdapter<StaffEnquiries>(mContext, R.layout.item_staff, this) {
            @Override
            public void onBindViewHolder(NViewHolder holder, StaffEnquiries staffEnquiries, int position) {
                holder.setText(R.id.tv_name, staffEnquiries.realName);

            }
        };
        findStaffBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        findStaffBinding.recyclerview.setAdapter(adapter);
        // Loads once when the screen is set up. There is no refresh or paging here.
        getData();

    }

    private void getData() {
        Api.getDefaultService().getSubordinate()
                .map(new RxFunction<List<StaffEnquiries>>())
                .compose(RxSchedulers.<List<StaffEnquiries>>io_main())
                .subscribe(new RxObserver<List<StaffEnquiries>>(this, this, true) {
                    @Override
                    public void onSuccess(int whichRequest, List<StaffEnquiries> httpResult) {
                        // Built locally and inserted at index 0 of the returned list, so it is
                        // always the first row.
                        StaffEnquiries staffEnquiries = new StaffEnquiries();
                        staffEnquiries.realName = "不限";
                        // An empty tid tells a caller that this row stands for no specific staff
                        // member.
                        staffEnquiries.tid = "";
                        httpResult.add(0, staffEnquiries);
                        // replaceData swaps in the whole list, with the inserted entry included.
                        adapter.replaceData(httpResult);


                    }
                });
    }

    @Override
    public void onItemClick(View itemView, NAdapter adapter, int position) {
        StaffEnquiries staffEnquiries = (StaffEnquiries) adapter.getData(position);
        Intent intent = new Intent();
        // The whole StaffEnquiries object is returned under "data", not just its tid.
        intent.putExtra("data", staffEnquiries);
        setResult(RESULT_OK, intent);
        finish();
    }
}
