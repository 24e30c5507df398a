/*
 * Lets the user pick a car brand from an alphabetical list with a letter side bar, then either
 * returns that brand at once or opens the brand's series, depending on the "type" extra. setData
 * asks the model for brands, and the model answers through setCarBrands. With type "58", a brand
 * click loads series into a slide-in panel (brandBinding.ll). A series click opens
 * Car58ChoiceActivity under request code 200. onActivityResult then stamps the remembered
 * brandName and familyName onto the returned Car58Family and passes the result up to this screen's
 * caller.
 */
package com.brisara.car.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.adapter.Car58BrandAdapter;
import com.brisara.car.car.adapter.Car58SeriesAdapter;
import com.brisara.car.car.bean.Car58Family;
import com.brisara.car.car.bean.Car58Series;
import com.brisara.car.car.bean.CarBrand;
import com.brisara.car.car.bean.CarOutBrand;
import com.brisara.car.car.contract.CarSyncOutContract;
import com.brisara.car.car.model.CarSyncOutModel;
import com.brisara.car.databinding.Activity58BrandBinding;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.utils.ViewUtils;
import com.brisara.car.main.view.SideLetterBar;
import com.brisara.car.main.view.recyclerview.NAdapter;

import java.util.ArrayList;
import java.util.List;

public class CarSyncSeriesActivity extends BaseActivity<CarSyncOutModel> implements CarSyncOutContract.View {

    private Car58BrandAdapter carBrandAdapter;
    private Car58SeriesAdapter carSeriesAdapter;
    private TextView tv_factory;
    private TextView tv_brand;
    private Activity58BrandBinding brandBinding;

    /**
     * Shared by reference with carBrandAdapter, so setCarBrands refills this same instance instead
     * of replacing it.
     */
    private List<CarOutBrand> carBrandList;
    private List<Car58Series> carSeries;

    /**
     * Comes from the launching intent. If it is null or any value other than the two checked, the
     * title stays empty and brand clicks do nothing.
     */
    private String type;
    /**
     * Set on a brand click in the "58" flow and read back in onActivityResult, so it must be set
     * before a series can be chosen.
     */
    private String brandName;
    private String familyName;
    @Override
    protected int getLayout() {
        return R.layout.activity_58_brand;
    }


    /**
     * backType becomes the request code the calling activity receives in its own onActivityResult.
     * type selects which flow this screen runs.
     */
    public static void startActivityForResult(Activity activity, String type,int backType) {
        Intent intent = new Intent(activity, CarSyncSeriesActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent,backType);
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding mBinding) {
        brandBinding = (Activity58BrandBinding) mBinding;
        type = getIntent().getStringExtra("type");

        String title = "";
        if("58".equals(type)) {
            title = "选择车型";
        }else if("suning".equals(type)){
            title = "选择品牌";
        }

        brandBinding.navigation.left(true).title(title);

        // Must run before the model can deliver series, because it creates carSeries and
        // carSeriesAdapter, which setCarSeries uses.
        initSeriesView();
        carBrandList = new ArrayList<>();
        carBrandAdapter = new Car58BrandAdapter(this, carBrandList);
        brandBinding.lvBrand.setAdapter(carBrandAdapter);
        brandBinding.sideBar.setOverlay(brandBinding.tvLetter);
        brandBinding.sideBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                // The adapter returns -1 when no brand is listed under that letter, and the list
                // is then left where it is.
                int position = carBrandAdapter.getLetterPosition(letter);
                if (position != -1) {
                    brandBinding.lvBrand.setSelection(position);
                }
            }
        });
        mModel.getCarBrands(this,type);
        carBrandAdapter.setOnCarSeriesOnClickListener(new Car58BrandAdapter.OnCarSeriesOnClickListener() {
            @Override
            public void onCarSeriesOnClick(CarOutBrand carBrand) {

                // For "58" the brand is kept and its series are requested. For the other
                // recognised type, the CarOutBrand is returned straight away under "params"
                // together with the type, and the screen closes.
                if("58".equals(type)) {
                    mModel.getCarSeries(mContext, carBrand.getBrandName());
                    tv_brand.setText(carBrand.getBrandName());
                    brandName = carBrand.getBrandName();
                }else if("suning".equals(type)){
                    Intent intent = new Intent();
                    intent.putExtra("type",type);
                    intent.putExtra("params",carBrand);
                    setResult(RESULT_OK,intent);
                    finish();
                }

            }
        });

    }

    @Override
    public void setCarBrands(List<CarOutBrand> carBrandList) {
        this.carBrandList.clear();
        // Letters are taken from the incoming list before it is copied, so the side bar and the
        // list describe the same brands.
        List<String> list = getFirstWordList(carBrandList);
        brandBinding.sideBar.setLetterList(list);

        this.carBrandList.addAll(carBrandList);
        carBrandAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCarSeries(List<Car58Series> list) {
        carSeries.clear();
        carSeries.addAll(list);
        carSeriesAdapter.notifyDataSetChanged();
        // The series panel is slid in each time a series list arrives, even if that list is empty.
        ViewUtils.rightShow(this,brandBinding.ll);
    }

    @Override
    public void setHotBandList(List<CarBrand> hotBandList) {
    }

    private void initSeriesView() {
        brandBinding.nrecyclerview.setLayoutManager(new LinearLayoutManager(this));
        carSeries = new ArrayList<>();
        carSeriesAdapter = new Car58SeriesAdapter(mContext, carSeries);
        brandBinding.nrecyclerview.setAdapter(carSeriesAdapter);
        // The header is inflated without a parent. Its factory line is hidden, and tv_brand is
        // later filled with the chosen brand name.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_car_series, null);
        tv_factory = (TextView) headerView.findViewById(R.id.tv_factory);
        tv_factory.setVisibility(View.GONE);
        tv_brand = (TextView) headerView.findViewById(R.id.tv_brand);
        brandBinding.nrecyclerview.addHeaderView(headerView);
        carSeriesAdapter.setOnItemClickListener(new NAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position is used directly as an index into carSeries.
                Car58Series car58Series = carSeries.get(position);
                familyName = car58Series.getFamilyName();
                // Request code 200 is the one onActivityResult checks for. familyName is stored
                // first so it is available when the result comes back.
                Car58ChoiceActivity.startActivityForResult(CarSyncSeriesActivity.this, brandName, car58Series.getFamilyName(), 200);
            }
        });
    }

    /**
     * Builds side-bar letters by dropping a first word only when it equals the one just before it,
     * so the brands must arrive grouped by first word. Example: A, A, B, C, C gives [A, B, C],
     * while A, B, A gives [A, B, A]. An empty list gives an empty list.
     */
    private List<String> getFirstWordList(List<CarOutBrand> carBrands) {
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
        return firstWordList;
    }

    /**
     * Called by CarSyncSeriesActivity_ViewBinding for clicks on R.id.view, and slides the series
     * panel out.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view:
                ViewUtils.rightGone(this,brandBinding.ll);
                break;
        }
    }
    @Override
    public void onBackPressed() {
        // Back closes an open series panel first. Only a second press leaves the screen.
        if (brandBinding.ll.getVisibility() == View.VISIBLE) {
            ViewUtils.rightGone(this,brandBinding.ll);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled choice or any other request code leaves this screen open so the user can
        // choose again.
        if(resultCode == RESULT_OK && requestCode == 200){
            if(data!=null){
                // The incoming intent is reused as this screen's result: its Car58Family gains the
                // brand and series names, "type" is added, and the whole intent is passed to the
                // caller.
                Car58Family car58Family = (Car58Family) data.getSerializableExtra("params");
                car58Family.brandName = brandName;
                car58Family.serieName = familyName;
                data.putExtra("type",type);
                setResult(RESULT_OK,data);
                finish();
            }
        }
    }
}
