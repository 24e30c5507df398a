/*
 * Final step of car selection. For the make and family codes passed in, the user picks a year, can
 * narrow the list by displacement and tonnage, and then taps a model to return it. setData
 * requests the years, and setYears opens the year picker. Picking a year requests the car items,
 * which setCarItem stores in a full list and a displayed copy, and it rebuilds both filter option
 * lists from them. filter rebuilds the displayed list from the full one, and a tap returns the
 * CarItem with a combined display name.
 */
package com.brisara.car.car.activity;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.car.adapter.CarChoiceAdapter;
import com.brisara.car.car.bean.CarData;
import com.brisara.car.car.bean.CarItem;
import com.brisara.car.car.contract.ChoiceContract;
import com.brisara.car.car.model.ChoiceModel;
import com.brisara.car.databinding.ActivityCarChoiceBinding;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.utils.MyLog;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.main.view.recyclerview.NAdapter;
import com.necer.picker.OptionPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * 功    能：选车型
 */

public class CarChoiceActivity extends BaseActivity<ChoiceModel> implements View.OnClickListener, ChoiceContract.View {
    private ActivityCarChoiceBinding choiceBinding;
    private CarChoiceAdapter carChoiceAdapter;
    /**
     * Every item for the chosen year, kept unfiltered so that each filter starts again from the
     * full set and narrowing never compounds.
     */
    private List<CarItem> carItemList;
    /**
     * The list the adapter shows. It is cleared and refilled in place, never replaced.
     */
    private List<CarItem> adapterList;
    /**
     * Picker options. Once setCarItem has run, each list ends with "不限".
     */
    private List<String> kerbWeights;
    private List<String> engines;
    private String carYear = "";
    /**
     * An empty string means no filter. Picking "不限" maps back to an empty string.
     */
    private String out = "";
    private String ton = "";
    private List<String> yearsList;
    private String makeCode;
    private String familyCode;
    private String brandName, familyName;
    private CarItem carItem;

    @Override
    protected int getLayout() {
        return R.layout.activity_car_choice;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding binding) {
        choiceBinding = (ActivityCarChoiceBinding) binding;
        choiceBinding.navigation.title("选车型").left(true);
        choiceBinding.itemYears.setItem("车款").isMust(true).setOnClickListener(this);
        choiceBinding.itemOut.setItem("排量").setOnClickListener(this);
        choiceBinding.itemTon.setItem("吨位(KG)").setOnClickListener(this);
        // Extras set by CarBrandActivity when a series is tapped.
        brandName = getIntent().getStringExtra("brandName");
        familyName = getIntent().getStringExtra("familyName");
        familyCode = getIntent().getStringExtra("familyCode");
        makeCode = getIntent().getStringExtra("makeCode");
        kerbWeights = new ArrayList<>();
        engines = new ArrayList<>();
        carItemList = new ArrayList<>();
        adapterList = new ArrayList<>();
        carChoiceAdapter = new CarChoiceAdapter(mContext, adapterList);
        choiceBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        choiceBinding.recyclerview.setAdapter(carChoiceAdapter);
        choiceBinding.recyclerview.setEmptyView(choiceBinding.tvNo);
        carChoiceAdapter.setOnItemClickListener(new NAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                carItem = adapterList.get(position);
                carItem.brandName = brandName;
                carItem.familyName = familyName;
                // For example, brand "A", family "B" and model "C" give "A B C". The string is
                // stored in showName and also sent as the result extra.
                String result = brandName + " " + familyName + " " + carItem.descriptionChinese;
                carItem.showName = result;
                Intent intent = new Intent();
                intent.putExtra("params", carItem);
                intent.putExtra("result", result);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        //初始加载车款
        mModel.getYears(this, makeCode, familyCode);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_years:
                // yearsList stays null until the first response arrives. A tap before then
                // requests the years again, and setYears opens the picker when they come.
                if (yearsList == null) {
                    mModel.getYears(this, makeCode, familyCode);
                    Toast.show("请稍后！");
                    return;
                }
                showYearOption();
                break;
            case R.id.item_out://过滤排量
                // The option lists are filled only after items load, and items load only after a
                // year is picked.
                if (choiceBinding.itemYears.getContent().isEmpty()) {
                    Toast.show("请先选择车款！");
                    return;
                }
                // engines is empty only before setCarItem runs, because that method always appends
                // "不限".
                if (engines.size() == 0) {
                    Toast.show("此款车型没有排量选择！");
                    return;
                }
                OptionPicker outPicker = new OptionPicker(this, engines);
                outPicker.setOnOptionSelectListener(new OptionPicker.OnOptionSelectListener() {
                    @Override
                    public void onSelect(String text, int position) {
                        choiceBinding.itemOut.setContent(text);
                        // "不限" clears this filter, and filter then reapplies the other filter on
                        // its own.
                        out = text.equals("不限") ? "" : text;
                        filter();
                    }
                }).show();
                break;
            case R.id.item_ton:
                if (choiceBinding.itemYears.getContent().isEmpty()) {
                    Toast.show("请先选择车款！");
                    return;
                }
                if (engines.size() == 0) {
                    Toast.show("此款车型没有吨位选择！");
                    return;
                }
                OptionPicker tonOptionPicker = new OptionPicker(this, kerbWeights);
                tonOptionPicker.setOnOptionSelectListener(new OptionPicker.OnOptionSelectListener() {
                    @Override
                    public void onSelect(String text, int position) {
                        choiceBinding.itemTon.setContent(text);
                        ton = text.equals("不限") ? "" : text;
                        filter();
                    }
                }).show();
                break;
        }
    }

    @Override
    public void setYears(List<String> years) {
        yearsList = years;
        // The picker opens as soon as the years arrive, so the initial load in setData leads
        // straight to a year choice.
        showYearOption();
    }

    private void showYearOption() {
        OptionPicker optionPicker = new OptionPicker(this, yearsList);
        optionPicker.setOnOptionSelectListener(new OptionPicker.OnOptionSelectListener() {
            @Override
            public void onSelect(String text, int position) {
                choiceBinding.itemYears.setContent(text);
                carYear = text;
                // Choosing a new year reloads the items. The last argument is passed empty.
                mModel.getCatItemns(mContext, makeCode, familyCode, carYear, "");
            }
        }).show();
    }

    @Override
    public void setCarItem(CarData carData) {
        carItemList.clear();
        carItemList.addAll(carData.getChildrens());
        adapterList.clear();
        adapterList.addAll(carData.getChildrens());
        carChoiceAdapter.notifyDataSetChanged();
        // Both filters are reset because displacement and tonnage values from the previous year
        // may not exist among the new items.
        out = "";
        ton = "";
        choiceBinding.itemOut.setContent("");
        choiceBinding.itemTon.setContent("");
        kerbWeights.clear();
        kerbWeights.addAll(carData.getKerbWeights());
        // "不限" is appended last, so it is the final choice in each picker.
        kerbWeights.add("不限");
        engines.clear();
        engines.addAll(carData.getEngines());
        engines.add("不限");
    }

    @Override
    public void setModelLibId(String id) {

    }

    private void filter() {
        MyLog.d("outout:::111::" + out);
        MyLog.d("outout:::222::" + ton);
        // The model applies both current values to the full list, so changing one filter keeps the
        // other in effect.
        List<CarItem> filteredItems = mModel.getCarItemByOption(carItemList, out, ton);
        //过滤
        adapterList.clear();
        adapterList.addAll(filteredItems);
        if (filteredItems != null && filteredItems.size() > 0) {
            MyLog.d("carItemByOption:::" + String.valueOf(filteredItems.get(0)));
        }
        // Runs after every filter change so the list and the empty view reflect the filtered
        // items.
        carChoiceAdapter.notifyDataSetChanged();
    }
}
