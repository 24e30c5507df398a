/*
 * Lets the user choose a brand and, optionally, a series. The choice is not returned as an
 * activity result. It is written to the static fields Constant.clue_currentBrand and
 * Constant.clue_currentSeries, then announced with an EventbusModels.ClueCarSelect event on the
 * default EventBus before the screen closes. setData requests both the full brand list and the hot
 * brands. A brand whose make code is "-1" clears both values at once. Any other brand loads its
 * series into a slide-in panel, where a series row or the tv_unlimited header entry finishes the
 * choice.
 */
package com.brisara.car.car.activity;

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
 * @desc 品牌选择界面
 */
public class ClueCarBrandSelectActicity extends BaseActivity<BrandModel> implements BrandContract.View, View.OnClickListener {

    ActivityBrandBinding brandBinding;
    private CarBrandHotAdapter carBrandAdapter;
    private CarSeriesAdapter carSeriesAdapter;
    private TextView tv_factory;
    private TextView tv_brand;
    private TextView tv_unlimited;

    private List<CarBrand> carBrandList;
    private List<CarSeries> carSeries;

    /**
     * Null is what gets stored when the "-1" entry is chosen; seriesName is also null when
     * tv_unlimited is chosen.
     */
    private String brandName = null;
    private String seriesName = null;

    @Override
    protected int getLayout() {
        return R.layout.activity_brand;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding mBinding) {
        brandBinding = (ActivityBrandBinding) mBinding;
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
        mModel.getCarBrands(this);
        // Hot brands arrive separately in setHotBandList and are passed to the same adapter
        // through notifyHot.
        mModel.getHotBand(this);
        carBrandAdapter.setOnCarSeriesOnClickListener(new CarBrandHotAdapter.OnCarSeriesOnClickListener() {
            @Override
            public void onCarSeriesOnClick(CarBrand carBrand) {
                String makeCode = carBrand.getMakeCode();
                // seriesName is reset on every brand click so a series chosen earlier never stays
                // paired with a different brand.
                if (!"-1".equals(makeCode)) {
                    tv_factory.setText(carBrand.getDescription());
                    tv_brand.setText(carBrand.getDescriptionChinese());
                    brandName = carBrand.getDescriptionChinese();
                    seriesName = null;
                    // Series are looked up by make code and arrive in setCarSeries, which also
                    // opens the panel.
                    mModel.getCarSeries(mContext, makeCode);
                } else {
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
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_car_hot_series, null);
        tv_factory = (TextView) headerView.findViewById(R.id.tv_factory);
        tv_brand = (TextView) headerView.findViewById(R.id.tv_brand);
        tv_unlimited = (TextView) headerView.findViewById(R.id.tv_unlimited);
        // tv_unlimited is wired to this activity's onClick directly. R.id.view is wired by
        // ClueCarBrandSelectActicity_ViewBinding.
        tv_unlimited.setOnClickListener(this);
        brandBinding.nrecyclerview.addHeaderView(headerView);
        carSeriesAdapter.setOnItemClickListener(new NAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position is used directly as an index into carSeries. The chosen series is added
                // to the brandName kept from the brand click.
                CarSeries carSeries1 = carSeries.get(position);
                seriesName = carSeries1.getDescriptionChinese();
                forResult();
            }
        });
    }

    /**
     * The static fields are written before the event is posted, so subscribers that handle the
     * event can read the new values.
     */
    private void forResult() {
        Constant.clue_currentBrand = brandName;
        Constant.clue_currentSeries = seriesName;
        EventBus.getDefault().post(new EventbusModels.ClueCarSelect());
        finish();
    }

    /**
     * Starts the screen without asking for a result. Callers learn the choice only through the
     * ClueCarSelect event.
     */
    public static void enter(Context context) {
        Intent intent = new Intent(context, ClueCarBrandSelectActicity.class);
        context.startActivity(intent);
    }

    @Override
    public void setCarBrands(List<CarBrand> carBrands) {
        this.carBrandList.clear();
        List<String> list = getFirstWordList(carBrands);
        brandBinding.sideBar.setLetterList(list);
        this.carBrandList.addAll(carBrands);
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
    public void setHotBandList(List<CarBrand> hotBandList) {
        carBrandAdapter.notifyHot(hotBandList);

    }

    /**
     * Collapses only adjacent repeats of the first word, then puts "热" first and "☆" second.
     * Example: first words A, A, B give [热, ☆, A, B]. An empty brand list gives [热, ☆].
     */
    private List<String> getFirstWordList(List<CarBrand> carBrands) {
        List<String> firstWordList = new ArrayList<>();
        for (int i = 0; i < carBrands.size(); i++) {
            if (i == 0) {
                firstWordList.add(carBrands.get(i).getFirstWord());
            } else {
                if (!TextUtils.equals(carBrands.get(i).getFirstWord(), carBrands.get(i - 1).getFirstWord())) {
                    firstWordList.add(carBrands.get(i).getFirstWord());
                }
            }
        }
        firstWordList.add(0, "☆");
        firstWordList.add(0, "热");
        return firstWordList;
    }


    @Override
    public void onBackPressed() {
        // Back closes an open series panel first. Only a second press leaves without posting any
        // event.
        if (brandBinding.ll.getVisibility() == View.VISIBLE) {
            ViewUtils.rightGone(this, brandBinding.ll);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Keeps the brand set by the last brand click and clears only the series.
            case R.id.tv_unlimited:
                seriesName = null;
                forResult();
                break;
            case R.id.view:
                ViewUtils.rightGone(this,brandBinding.ll);
                break;
        }
    }
}
