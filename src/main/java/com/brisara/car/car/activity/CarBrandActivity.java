/*
 * Lets the user pick a brand from a letter-indexed list, then a series in a sliding panel, then
 * opens CarChoiceActivity to pick the model, and passes that activity's result back to its own
 * caller. setData wires up the brand list and the side letter bar and asks the model for brands.
 * The model answers through setCarBrands, and after a brand tap through setCarSeries. The result
 * field builds up a display string across the steps, and the brand whose code is "-1" ends the
 * flow early with "不限".
 */
package com.brisara.car.car.activity;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.adapter.CarBrandAdapter;
import com.brisara.car.car.adapter.CarSeriesAdapter;
import com.brisara.car.car.bean.CarBrand;
import com.brisara.car.car.bean.CarItem;
import com.brisara.car.car.bean.CarSeries;
import com.brisara.car.car.contract.BrandContract;
import com.brisara.car.car.model.BrandModel;
import com.brisara.car.databinding.ActivityBrandBinding;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.utils.ViewUtils;
import com.brisara.car.main.view.SideLetterBar;
import com.brisara.car.main.view.recyclerview.NAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功    能：选择品牌-》选择车系 -》选择车型
 */

public class CarBrandActivity extends BaseActivity<BrandModel> implements BrandContract.View, View.OnClickListener {
    private ActivityBrandBinding brandBinding;
    private CarBrandAdapter carBrandAdapter;
    private CarSeriesAdapter carSeriesAdapter;
    private List<CarBrand> carBrandList;
    private List<CarSeries> carSeries;
    private TextView tv_factory, tv_brand;
    /**
     * Set to the brand's Chinese name on each brand tap and extended with "-" plus the series name
     * on a series tap. For example, brand "A" then series "B" gives "A-B". Only the no-limit path
     * returns it directly.
     */
    private String result = "";
    /**
     * Chinese name of the last tapped brand, passed to CarChoiceActivity so it can build the full
     * display name of the model.
     */
    private String brandName;

    @Override
    protected int getLayout() {
        return R.layout.activity_brand;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding binding) {
        brandBinding = (ActivityBrandBinding) binding;
        brandBinding.navigation.left(true).title("选车型");
        // Must run before any brand tap, because it creates carSeries and the header TextViews
        // that the brand listener and setCarSeries write to.
        initSeriesView();
        carBrandList = new ArrayList<>();
        carBrandAdapter = new CarBrandAdapter(this, carBrandList);
        brandBinding.lvBrand.setAdapter(carBrandAdapter);
        brandBinding.sideBar.setOverlay(brandBinding.tvLetter);
        brandBinding.sideBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                // getLetterPosition gives -1 when no brand matches the letter. The check leaves
                // the list where it is in that case.
                int position = carBrandAdapter.getLetterPosition(letter);
                if (position != -1) {
                    brandBinding.lvBrand.setSelection(position);
                }
            }
        });
        // The request is asynchronous, so the brand list stays empty until the model calls
        // setCarBrands.
        mModel.getCarBrands(this);
        carBrandAdapter.setOnCarSeriesOnClickListener(new CarBrandAdapter.OnCarSeriesOnClickListener() {
            @Override
            public void onCarSeriesOnClick(CarBrand carBrand) {
                String code = carBrand.getMakeCode();
                // A make code of "-1" marks the no-limit entry. It skips the series step and
                // returns "不限" at once.
                if (!"-1".equals(code)) {
                    mModel.getCarSeries(mContext, code);
                    tv_factory.setText(carBrand.getDescription());
                    tv_brand.setText(carBrand.getDescriptionChinese());
                    brandName = carBrand.getDescriptionChinese();
                    result = carBrand.getDescriptionChinese();
                } else {
                    result = "不限";
                    returnResult();
                }
            }
        });

    }

    @Override
    public void setCarBrands(List<CarBrand> list) {
        // The adapter holds this same list object, so it is cleared and refilled in place and
        // never replaced.
        carBrandList.clear();
        // The letters come from the incoming list, with one entry for each run of equal first
        // words.
        List<String> letterList = getFirstWordList(list);
        brandBinding.sideBar.setLetterList(letterList);
        carBrandList.addAll(list);
        carBrandAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCarSeries(List<CarSeries> list) {
        carSeries.clear();
        carSeries.addAll(list);
        carSeriesAdapter.notifyDataSetChanged();
        // The series panel slides in only after the data arrives, so the panel and its header
        // match the brand that was tapped.
        ViewUtils.rightShow(this, brandBinding.ll);
    }

    @Override
    public void setHotBandList(List<CarBrand> carBrands) {

    }

    /**
     * Used only by the no-limit path. It sends the result string without a CarItem.
     */
    private void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("result", result);
        // The same code is sent when a car model is forwarded.
        setResult(RESULT_OK, intent);
        finish();
    }

    private void initSeriesView() {
        brandBinding.nrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        carSeries = new ArrayList<>();
        carSeriesAdapter = new CarSeriesAdapter(mContext, carSeries);
        brandBinding.nrecyclerview.setAdapter(carSeriesAdapter);
        // The header shows the tapped brand's names above the series list, and brand taps fill in
        // its two TextViews.
        View view = LayoutInflater.from(this).inflate(R.layout.header_car_series, null);
        tv_factory = (TextView) view.findViewById(R.id.tv_factory);
        tv_brand = (TextView) view.findViewById(R.id.tv_brand);
        brandBinding.nrecyclerview.addHeaderView(view);
        carSeriesAdapter.setOnItemClickListener(new NAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The local variable shadows the field, so the list is reached through
                // CarBrandActivity.this.
                CarSeries carSeries = CarBrandActivity.this.carSeries.get(position);
                String name = carSeries.getDescriptionChinese();
                result = result + "-" + name;
                Intent intent = new Intent(mContext, CarChoiceActivity.class);
                intent.putExtra("makeCode", carSeries.getMakeCode());
                intent.putExtra("familyCode", carSeries.getFamilyCode());
                intent.putExtra("brandName", brandName);
                intent.putExtra("familyName", carSeries.getDescriptionChinese());
                // Request code 0 is matched in onActivityResult, which forwards the chosen model.
                startActivityForResult(intent, 0);
            }
        });

    }

    /**
     * Collapses runs of equal first words, so a sorted input gives one letter per group. For
     * example, first words A, A, B, A give [A, B, A], and an empty list gives an empty result.
     */
    private List<String> getFirstWordList(List<CarBrand> data) {
        List<String> letter = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (i == 0) {
                letter.add(data.get(i).getFirstWord());
            } else {
                if (!TextUtils.equals(data.get(i).getFirstWord(), data.get(i - 1).getFirstWord())) {
                    letter.add(data.get(i).getFirstWord());
                }
            }
        }
        return letter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clicking the view with id view hides the series panel.
            case R.id.view:
                ViewUtils.rightGone(this, brandBinding.ll);
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // Back first closes the series panel if it is open, and only then leaves the activity.
        if (brandBinding.ll.getVisibility() == View.VISIBLE) {
            ViewUtils.rightGone(this, brandBinding.ll);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return with request code 0 is handled. A cancelled model pick leaves
        // this screen open.
        if (resultCode == RESULT_OK && requestCode == 0) {
            if (data == null) {
                return;
            }
            // The CarItem and the display string are copied into a new Intent, so this activity's
            // caller gets the same extras CarChoiceActivity produced.
            CarItem carItem = (CarItem) data.getSerializableExtra("params");
            String showName = data.getStringExtra("result");
            Intent intent1 = new Intent();
            intent1.putExtra("params", carItem);
            intent1.putExtra("result", showName);
            setResult(RESULT_OK, intent1);
            finish();
        }

    }
}
