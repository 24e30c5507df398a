/*
 * Lists the customer levels from the stored config, preceded by a "不限" entry, and returns the
 * tapped level to the caller as a result.
 */
package com.brisara.car.follow.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.databinding.ActivityLevelBinding;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.bean.CommonBean;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.utils.SharePrefUtil;
import com.brisara.car.main.view.srecyclerView.NAdapter;

import java.util.List;

public class LevelActivity extends BaseActivity implements NAdapter.OnItemClickListener {
    ActivityLevelBinding levelBinding;
    Config config;

    @Override
    protected int getLayout() {
        return R.layout.activity_level;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding dataBinding) {
        levelBinding = (ActivityLevelBinding) dataBinding;
        levelBinding.navigation.title("按客户级别").left(true);
        config = (Config) SharePrefUtil.getObj(mContext, "config");
        List<CommonBean> list = config.customer_level;
        CommonBean bean= new CommonBean();
        bean.name="不限";
        // Inserted at index 0 so it shows first; its empty code is what the caller stores as the
        // level when no restriction is wanted.
        bean.code="";
        list.add(0,bean);
        // Each row shows only the level name, using the staff row layout; taps are routed to
        // onItemClick.
        NAdapter adapter = new NAdapter<CommonBean>(mContext, R.layout.item_staff, this) {
            @Override
            public void onBindViewHolder(NViewHolder holder, CommonBean bean, int position) {
                holder.setText(R.id.tv_name, bean.name);
            }
        };
        levelBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        levelBinding.recyclerview.setAdapter(adapter);
        adapter.replaceData(list);
    }

    @Override
    public void onItemClick(View view, NAdapter adapter, int position) {
        // The chosen CommonBean goes back under "data" with RESULT_OK, and ManageFollowActivity
        // reads its name and code from it.
        CommonBean data = (CommonBean) adapter.getData(position);
        Intent intent=new Intent();
        intent.putExtra("data",data);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }
}
