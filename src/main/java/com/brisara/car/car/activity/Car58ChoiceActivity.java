/*
 * Shows the 58 car models for a brand and family passed in by the caller and returns the one
 * tapped. startActivityForResult puts brandName and familyName into the intent, and setData reads
 * them back, sets up the adapter and requests the models from the default API service. A non-empty
 * response replaces the adapter's data. Tapping a row finishes with RESULT_OK and the chosen
 * Car58Family under the "params" extra.
 */
package com.brisara.car.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.bean.Car58Family;
import com.brisara.car.databinding.ActivityCar58ChoiceBinding;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.network.Request;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.view.NAdapter;

import java.util.List;

/**
 * 选择58车型
 */

public class Car58ChoiceActivity extends BaseActivity implements BaseView, NAdapter.OnItemClickListener<Car58Family> {
    NAdapter<Car58Family> adapter;
    ActivityCar58ChoiceBinding car58ChoiceBinding;
    String brandName;
    String familyName;

    /**
     * The extra keys written here must match the ones setData reads back.
     */
    public static void startActivityForResult(Activity activity, String brandName, String familyName, int request) {
        Intent intent = new Intent(activity, Car58ChoiceActivity.class);
        intent.putExtra("brandName", brandName);
        intent.putExtra("familyName", familyName);
        activity.startActivityForResult(intent, request);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_car_58_choice;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding binding) {
        car58ChoiceBinding = (ActivityCar58ChoiceBinding) binding;
        car58ChoiceBinding.navigation.title("选车型").left(true);
        brandName = getIntent().getStringExtra("brandName");
        familyName = getIntent().getStringExtra("familyName");
        adapter = new NAdapter<Car58Family>(mContext, R.layout.item_choice_car_58, this) {
            @Override
            public void onBindViewHolder(NViewHolder holder, Car58Family car58Family, int position) {
                TextView tv_ = (TextView) holder.getView(R.id.tv_);
                tv_.setText(car58Family.vehicleName);

            }
        };
        car58ChoiceBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        car58ChoiceBinding.recycleView.setAdapter(adapter);
        // Runs only after the adapter is attached, since the response is written straight into it.
        getCarFamily();

    }

    private void getCarFamily() {
        Request.request(Api.getDefaultService().getCar58Familys(brandName, familyName)).subscribe(new RxObserver<List<Car58Family>>(this) {
            @Override
            public void onSuccess(int whichRequest, List<Car58Family> result) {
                // Null and empty responses are ignored, so on first load the list simply stays
                // empty.
                if (result != null && result.size() > 0) {
                    adapter.replaceData(result);
                }
            }
        });
    }

    @Override
    public void onItemClick(View view, Car58Family data, int position) {
        Intent intent = new Intent();
        // Callers read the chosen model from the "params" extra.
        intent.putExtra("params", data);
        setResult(RESULT_OK, intent);
        finish();

    }


}
