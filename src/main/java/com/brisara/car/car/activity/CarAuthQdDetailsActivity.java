/*
 * Shows, read-only, the publishing channels passed in the "authQdList" extra, reusing the
 * channel-selection layout. Every item is marked selected through selectAll, the submit button is
 * hidden and item taps do nothing, so the list cannot be changed here.
 */
package com.brisara.car.car.activity;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.brisara.car.R;
import com.brisara.car.car.adapter.CarAuthDetailsAdapter;
import com.brisara.car.car.bean.CarAuth;
import com.brisara.car.databinding.ActivityAuthqdBinding;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.utils.MyLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布渠道 详情
 */
public class CarAuthQdDetailsActivity extends BaseActivity {
    private ActivityAuthqdBinding authqdBinding;
    private List<CarAuth> carAuthList;
    private CarAuthDetailsAdapter authAdapter;
    private List<CarAuth> authQdList;


    @Override
    protected int getLayout() {
        return R.layout.activity_authqd;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding binding) {
        authqdBinding = (ActivityAuthqdBinding) binding;
        authqdBinding.navigation.title("发布渠道").left(true);

        carAuthList = new ArrayList<>();
        authAdapter = new CarAuthDetailsAdapter(this, carAuthList);
        authqdBinding.listview.setAdapter(authAdapter);

        authQdList = (List<CarAuth>) getIntent().getSerializableExtra("authQdList");

        carAuthList.addAll(authQdList);
        // Runs after the passed channels are added, so they are all marked as selected.
        authAdapter.selectAll();
        MyLog.d("carAuthList::" + carAuthList.size());

        authqdBinding.tvSubmit.setVisibility(View.GONE);

        // An empty handler: taps on channels have no effect on this screen.
        authqdBinding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }
}
