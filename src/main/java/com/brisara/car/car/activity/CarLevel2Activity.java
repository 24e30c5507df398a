/*
 * Lets the user pick one appearance grade from the list passed in the "carLevel2" extra and
 * returns that grade's level under "result". Item clicks record the chosen position and mark it in
 * the adapter. The submit handler, wired to tv_submit by CarLevel2Activity_ViewBinding, will not
 * finish until a choice exists.
 */
package com.brisara.car.car.activity;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.car.adapter.CarLevel2Adapter;
import com.brisara.car.car.bean.CarLevel;
import com.brisara.car.car.bean.CarLevel2;
import com.brisara.car.databinding.ActivityCarLevelBinding;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.main.view.recyclerview.NAdapter;

import java.util.List;

public class CarLevel2Activity extends BaseActivity {

    CarLevel2 carLevel2;
    ActivityCarLevelBinding levelBinding;
    CarLevel2Adapter carLevel2Adapter;
    List<CarLevel> childList;

    /**
     * A value of -1 means nothing has been chosen yet; otherwise it is an index into childList.
     */
    private int location = -1;

    @Override
    protected int getLayout() {
        return R.layout.activity_car_level;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding binding) {
        levelBinding = (ActivityCarLevelBinding) binding;
        levelBinding.navigation.title("车况评级").left(true);

        carLevel2 = (CarLevel2) getIntent().getSerializableExtra("carLevel2");

        // The options are the nested child list of the passed object. The same list goes to the
        // adapter, so click positions index it directly.
        childList = carLevel2.childList.childList;

        levelBinding.tvSubmit.setText("确定");
        levelBinding.tvA.setText("外观状况");

        carLevel2Adapter = new CarLevel2Adapter(mContext,childList);
        levelBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        levelBinding.recyclerview.setAdapter(carLevel2Adapter);

        carLevel2Adapter.setOnItemClickListener(new NAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                carLevel2Adapter.setLocation(position);
                location = position;
            }
        });
    }

    /**
     * With a selection, the level of the entry at that position goes back as an OK result. Without
     * one, a toast asks for a choice and the screen stays open.
     */
    public void onClick(View view){
        if (location == -1){
            Toast.show("请选择外观状况");
            return;
        }

        CarLevel carLevel = childList.get(location);
        Intent intent = new Intent();
        intent.putExtra("result",carLevel.level);
        setResult(RESULT_OK, intent);
        finish();

    }
}
