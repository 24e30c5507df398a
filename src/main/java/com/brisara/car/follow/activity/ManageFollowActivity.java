/*
 * Hosts three ManageFollowFragment pages in a tabbed pager: handled, pending today and future
 * follow-ups. It also holds the staff and level filters chosen on FindStaffActivity and
 * LevelActivity. Each returned choice updates the header text and the stored filter, then every
 * page is told to reload through upData. getUserId_2 and getLevel expose the current filters.
 */
package com.brisara.car.follow.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.customer.bean.StaffEnquiries;
import com.brisara.car.databinding.ActivityManageBinding;
import com.brisara.car.follow.adapter.BaseFollowPagerAdapter;
import com.brisara.car.follow.fragment.ManageFollowFragment;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.base.BaseFragment;
import com.brisara.car.main.bean.CommonBean;

import java.util.ArrayList;

public class ManageFollowActivity extends BaseActivity {
    private ActivityManageBinding manageBinding;
    ArrayList<BaseFragment> fragments;
    /**
     * Titles match the fragments added in setData by index, so the two orders must stay aligned.
     */
    String[] titles = {"已处理", "今日待处理", "未来待跟进"};
    /**
     * Empty until a filter is chosen; the level can return to empty when the "不限" row is picked.
     */
    private String level = "";
    private String userId = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_manage;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding dataBinding) {
        manageBinding = (ActivityManageBinding) dataBinding;
        fragments = new ArrayList<>();
        fragments.add(ManageFollowFragment.newInstance(1));
        fragments.add(ManageFollowFragment.newInstance(2));
        fragments.add(ManageFollowFragment.newInstance(3));
        BaseFollowPagerAdapter adapter = new BaseFollowPagerAdapter(getSupportFragmentManager(), fragments, titles);
        manageBinding.pager.setAdapter(adapter);
        manageBinding.tabLayout.setViewPager(manageBinding.pager);
        // Opens on index 1, the pending-today page.
        manageBinding.tabLayout.setCurrentTab(1);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_left:
                finish();
                break;
            case R.id.tv_staff:
                // Request codes 100 and 200 are matched in onActivityResult to tell the staff
                // reply from the level reply.
                startActivityForResult(new Intent(mContext, FindStaffActivity.class), 100);
                break;
            case R.id.tv_level:
                startActivityForResult(new Intent(mContext, LevelActivity.class), 200);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            StaffEnquiries data1 = (StaffEnquiries) data.getSerializableExtra("data");
            manageBinding.tvStaff.setText(data1.realName);
            userId = data1.tid;
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 200) {
            CommonBean data1 = (CommonBean) data.getSerializableExtra("data");
            manageBinding.tvLevel.setText(data1.name);
            level = data1.code;
        }
        //刷新数据
        for (int i = 0; i < fragments.size(); i++) {
            // Runs after every returned result, cancelled ones included, so each page reloads. The
            // cast holds because setData adds only ManageFollowFragment instances.
            ManageFollowFragment manageFollowFragment = (ManageFollowFragment) fragments.get(i);
            manageFollowFragment.upData();
        }
    }

    /**
     * Returns the tid of the last chosen staff member, or an empty string before any choice.
     */
    public String getUserId_2() {
        return userId;
    }

    public String getLevel() {
        return level;
    }
}
