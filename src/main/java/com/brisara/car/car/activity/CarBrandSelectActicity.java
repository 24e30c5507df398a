/*
 * A brand-then-series picker that ends at the series and reports the choice in one of two ways.
 * When started through enterForResult, it returns the brand and series names with result code
 * 20010. When started through enter, it stores them in Constant.currentBrand and
 * Constant.currentSeries and posts two EventBus events. setData requests both the full brand list
 * and the hot brands, and the model answers through setCarBrands, setHotBandList and, after a
 * brand tap, setCarSeries. brandName and seriesName hold the selection, and null in either one
 * means any.
 */
package com.brisara.car.car.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.adapter.CarBrandHotAdapter;
import com.brisara.car.car.adapter.CarSeriesAdapter;
import com.brisara.car.car.bean.CarBrand;
import com.brisara.car.car.bean.CarSeries;
import com.brisara.car.car.contract.BrandContract;
import com.brisara.car.car.model.BrandModel;
import com.brisara.car.databinding.ActivityBrandBinding;
import com.brisara.car.main.api.Constant;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.utils.ViewUtils;
import com.brisara.car.main.view.SideLetterBar;
import com.brisara.car.main.view.recyclerview.NAdapter;
import com.brisara.car.manager.EventbusModels;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功    能：选择品牌-》选择车系
 */

public class CarBrandSelectActicity extends BaseActivity<BrandModel> implements BrandContract.View, View.OnClickListener {
    ActivityBrandBinding brandBinding;
    private CarBrandHotAdapter carBrandAdapter;
    private CarSeriesAdapter carSeriesAdapter;
    private List<CarBrand> carBrandList;
    private List<CarSeries> carSeries;
    private TextView tv_factory, tv_brand, tv_unlimited;
    /**
     * Null means no brand restriction. It is set on a brand tap and cleared when the "-1" entry is
     * tapped.
     */
    private String brandName = null;
    /**
     * Null means any series. It is reset on every brand tap so that a series picked earlier never
     * carries over to another brand.
     */
    private String seriesName = null;

    @Override
    protected int getLayout() {
        return R.layout.activity_brand;
    }

    /**
     * 请求code 直接返回/eventbus负责设置筛选
     * <p>
     * 判断getIntent().getBooleanExtra("setResult",false) true setResult false eventbus
     *
     * @param savedInstanceState
     * @param binding
     */

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding binding) {
        brandBinding = (ActivityBrandBinding) binding;
        brandBinding.navigation.title("选择品牌").left(true);
        initSeriesView();
        carBrandList = new ArrayList<>();
        carBrandAdapter = new CarBrandHotAdapter(this, carBrandList);
        brandBinding.lvBrand.setAdapter(carBrandAdapter);
        brandBinding.sideBar.setOverlay(brandBinding.tvLetter);
        brandBinding.sideBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                int position = carBrandAdapter.getLetterPosition(letter);
                brandBinding.lvBrand.setSelection(position);
            }
        });
        // Two separate asynchronous requests. Hot brands arrive through setHotBandList and are
        // merged in by the adapter's notifyHot.
        mModel.getCarBrands(this);
        mModel.getHotBand(this);
        carBrandAdapter.setOnCarSeriesOnClickListener(new CarBrandHotAdapter.OnCarSeriesOnClickListener() {
            @Override
            public void onCarSeriesOnClick(CarBrand carBrand) {
                String code = carBrand.getMakeCode();
                // The "-1" make code is the no-limit entry. Both names are cleared and the picker
                // finishes at once.
                if (!"-1".equals(code)) {
                    tv_factory.setText(carBrand.getDescription());
                    tv_brand.setText(carBrand.getDescriptionChinese());
                    brandName = carBrand.getDescriptionChinese();
                    // Cleared here so that tapping tv_unlimited after switching brands returns
                    // only the new brand.
                    seriesName = null;
                    mModel.getCarSeries(mContext, code);
                } else {//跳回之前或者列表页面
                    brandName = null;
                    seriesName = null;
                    forResult();
                }
            }
        });
    }

    private void initSeriesView() {
        brandBinding.nrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        carSeries = new ArrayList<>();
        carSeriesAdapter = new CarSeriesAdapter(mContext, carSeries);
        brandBinding.nrecyclerview.setAdapter(carSeriesAdapter);
        // This header differs from the three-step screen's header: it adds tv_unlimited, which
        // picks the brand with any series.
        View view = LayoutInflater.from(this).inflate(R.layout.header_car_hot_series, null);
        tv_factory = (TextView) view.findViewById(R.id.tv_factory);
        tv_brand = (TextView) view.findViewById(R.id.tv_brand);
        tv_unlimited = (TextView) view.findViewById(R.id.tv_unlimited);
        // The click is handled in onClick under R.id.tv_unlimited.
        tv_unlimited.setOnClickListener(this);
        brandBinding.nrecyclerview.addHeaderView(view);
        carSeriesAdapter.setOnItemClickListener(new NAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                CarSeries series = carSeries.get(position);
                seriesName = series.getDescriptionChinese();
                forResult();
            }
        });

    }

    private void forResult() {
        //eventbus 请求code
        if (getIntent().getBooleanExtra("setResult", false)) {
            // Only enterForResult sets the setResult extra, so the starting activity gets code
            // 20010 with currentBrand and currentSeries. Either name may be null.
            Intent intent = new Intent();
            intent.putExtra("currentBrand", brandName);
            intent.putExtra("currentSeries", seriesName);
            setResult(20010, intent);
        } else {
            // The events are built without the names, so the names reach other screens only
            // through these static fields.
            Constant.currentBrand = brandName;
            Constant.currentSeries = seriesName;
            EventBus.getDefault().post(new EventbusModels.Switch(1));
            EventBus.getDefault().post(new EventbusModels.CarSelect());
        }
        // Both branches finish, so every completed choice closes the picker.
        finish();
    }

    /**
     * Starts the activity without the setResult extra, which selects the EventBus path in
     * forResult.
     */
    public static void enter(Context context) {
        Intent intent = new Intent(context, CarBrandSelectActicity.class);
        context.startActivity(intent);
    }

    /**
     * context must be an Activity, because it is cast to call startActivityForResult. code is the
     * request code the caller receives along with result code 20010.
     */
    public static void enterForResult(Context context, int code) {
        Intent intent = new Intent(context, CarBrandSelectActicity.class);
        intent.putExtra("setResult", true);
        ((Activity) context).startActivityForResult(intent, code);
    }

    @Override
    public void setCarBrands(List<CarBrand> list) {
        carBrandList.clear();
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
        ViewUtils.rightShow(this, brandBinding.ll);
    }

    @Override
    public void setHotBandList(List<CarBrand> carBrands) {
        carBrandAdapter.notifyHot(carBrands);
    }

    /**
     * Collapses runs of equal first words in the same way as the three-step brand screen, then
     * puts two entries at the front of the letter bar.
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
        // Inserting at index 0 twice puts "热" above "☆". For example, [A, B] becomes [热, ☆, A, B].
        letter.add(0, "☆");
        letter.add(0, "热");
        return letter;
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view:
                ViewUtils.rightGone(this, brandBinding.ll);
                break;
            case R.id.tv_unlimited:
                // Keeps the current brand, clears the series, and finishes with a brand-only
                // choice.
                seriesName = null;
                forResult();
                break;
        }
    }

}
