/*
 * Lets the user choose car dealers to share a customer with, drilling down in three levels. A
 * province list is indexed by a letter side bar, then a city panel slides in, then a dealer panel
 * with multiple selection. setData starts the province load, and the names arrive in setProcList.
 * Tapping a province or a history entry requests that province's cities and dealers, which arrive
 * in setCityDealer. The shared fields prov, city, isHistory and cityHistory carry the choice
 * between these callbacks. Sharing sends the selected dealer codes with the customer id and user
 * token. Back closes the dealer panel first, then the city panel, then the screen.
 */
package com.brisara.car.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.github.promeg.pinyinhelper.Pinyin;
import com.brisara.car.R;
import com.brisara.car.car.adapter.CityAdapter;
import com.brisara.car.car.adapter.DealerMultipleAdapter;
import com.brisara.car.car.adapter.ProvinceAdapter;
import com.brisara.car.car.bean.CarDealer;
import com.brisara.car.car.bean.CityDealer;
import com.brisara.car.car.bean.CityHistory;
import com.brisara.car.customer.contract.BusinessAreaContract;
import com.brisara.car.customer.model.BusinessAreaModel;
import com.brisara.car.databinding.ActivityBusinessAreaBinding;
import com.brisara.car.main.api.Constant;
import com.brisara.car.main.application.CarApplication;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.bean.Province;
import com.brisara.car.main.bean.User;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.utils.SearchHistoryUtils;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.main.utils.UserPreferences;
import com.brisara.car.main.utils.ViewUtils;
import com.brisara.car.main.view.SideLetterBar;
import com.brisara.car.main.view.recyclerview.NAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * des:共享车商选择
 */
public class BusinessAreaActivity extends BaseActivity<BusinessAreaModel> implements BusinessAreaContract.View, View.OnClickListener {

    ActivityBusinessAreaBinding areaBinding;
    private List<Province> provinceList;
    private ProvinceAdapter provinceAdapter;
    private CityAdapter cityAdapter;
    private DealerMultipleAdapter dealerAdapter;
    private List<CityDealer> cityList;
    private List<CarDealer> dealerList;
    /**
     * prov and city hold the current province and city. They are written to search history each
     * time a dealer is picked or the unlimited option is tapped.
     */
    private String customerId, prov = null, city = null, dealerName = null, dealerCode = null;
    TextView tv_city, tv_prov;
    /**
     * Tells setCityDealer whether the pending response belongs to a history entry, which jumps
     * straight to that city's dealers, or to a plain province tap.
     */
    private boolean isHistory;
    private CityHistory cityHistory;

    /**
     * The customer id travels as the "customerId" extra, which setData reads back.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, BusinessAreaActivity.class);
        intent.putExtra("customerId", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_business_area;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding binding) {
        areaBinding = (ActivityBusinessAreaBinding) binding;
        customerId = getIntent().getStringExtra("customerId");
        areaBinding.navigation.title("选择").left(true);
        provinceList = new ArrayList<>();
        initCityView();
        initDealerView();
        // Starts the province load, whose names come back through setProcList. The city and dealer
        // lists must already exist before any response arrives.
        mModel.getProv(this);
    }

    /**
     * 初始化城市列表
     */
    private void initCityView() {
        areaBinding.nrecyclerviewCity.setLayoutManager(new LinearLayoutManager(this));
        cityList = new ArrayList<>();
        cityAdapter = new CityAdapter(mContext, cityList);
        areaBinding.nrecyclerviewCity.setAdapter(cityAdapter);
        View header = LayoutInflater.from(this).inflate(R.layout.header_city, null);
        tv_prov = (TextView) header.findViewById(R.id.tv_prov);
        ((TextView) header.findViewById(R.id.tv_city_unlimited)).setVisibility(View.GONE);
        areaBinding.nrecyclerviewCity.addHeaderView(header);
        cityAdapter.setOnItemClickListener(new NAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CityDealer cityDealer = cityList.get(position);
                city = cityDealer.city;
                tv_city.setText(cityDealer.city);
                // The adapter was built on dealerList itself, so the list is cleared and refilled
                // in place rather than replaced. Assigning a new list would leave the adapter
                // showing the old one.
                dealerList.clear();
                dealerList.addAll(cityDealer.dealerList);
                dealerAdapter.notifyDataSetChanged();
                //切到车商选择
                ViewUtils.rightShow(mContext, areaBinding.llDealer);
            }
        });
    }

    /**
     * 初始化车商列表
     */
    private void initDealerView() {
        dealerList = new ArrayList<>();
        dealerAdapter = new DealerMultipleAdapter(mContext, dealerList);
        areaBinding.nrecyclerviewDealer.setAdapter(dealerAdapter);
        View header = LayoutInflater.from(this).inflate(R.layout.header_dealer, null);
        tv_city = (TextView) header.findViewById(R.id.tv_city);
        TextView unlimited = (TextView) header.findViewById(R.id.tv_dealer_unlimited);
        unlimited.setOnClickListener(this);
        areaBinding.nrecyclerviewDealer.addHeaderView(header);
        dealerAdapter.setOnItemClickListener(new NAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Toggles the tapped dealer's selection, then records the current prov and city
                // pair. Repeated taps save the same pair again.
                dealerAdapter.setOnClick(position);
                SearchHistoryUtils.saveHistory(mContext, Constant.CITY_HISTORY, new CityHistory(prov, city));
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_city:
                ViewUtils.rightGone(this, areaBinding.llCity);
                break;
            case R.id.view_dealer:
                ViewUtils.rightGone(this, areaBinding.llDealer);
                break;
            case R.id.tv_dealer_unlimited:
                // Calls the adapter's addAll, then records history the same way a single dealer
                // tap does.
                dealerAdapter.addAll();
                SearchHistoryUtils.saveHistory(mContext, Constant.CITY_HISTORY, new CityHistory(prov, city));
                break;
            case R.id.tv_share:
                List<String> selectedDealerCodes = dealerAdapter.getSelectList();
                // An empty selection only shows a toast and returns, so no request is sent.
                if (selectedDealerCodes.size() == 0) {
                    Toast.show("请选择车商");
                    return;
                }
                User user = UserPreferences.getInstance().getUser(CarApplication.getContext());
                // The token comes from the stored user, and the result arrives in shareResult.
                mModel.shareBusiness(customerId, selectedDealerCodes, user.getToken());
                break;
        }
    }

    /**
     * Converts each character with Pinyin.toPinyin and joins the pieces. Callers use only the
     * first letter of the result.
     */
    private String transformPinYin(String character) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < character.length(); i++) {
            sb.append(Pinyin.toPinyin(character.charAt(i)));
        }
        return sb.toString();
    }

    @Override
    public void setProcList(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            Province province = new Province("", list.get(i));
            // firstWord is the first letter of the pinyin of the whole name, which is used both
            // for sorting and for side-bar sections.
            province.firstWord = transformPinYin(province.name).substring(0, 1);
            provinceList.add(province);
        }
        // Sorts by first letter only. Collections.sort is stable, so provinces sharing a letter
        // keep the order in which they were received.
        Collections.sort(provinceList, new Comparator<Province>() {
            @Override
            public int compare(Province o1, Province o2) {
                return o1.firstWord.compareTo(o2.firstWord);
            }
        });
        // Because the list is sorted, comparing each entry with the previous one is enough to
        // collect distinct letters. For example, first letters A, A, B, G, G give A, B, G. Then
        // "近" is put at the front, giving 近, A, B, G.
        List<String> letters = new ArrayList<>();
        letters.add(provinceList.get(0).firstWord);
        for (int i = 0; i < provinceList.size(); i++) {
            if (i > 0 && !TextUtils.equals(provinceList.get(i).firstWord, provinceList.get(i - 1).firstWord)) {
                letters.add(provinceList.get(i).firstWord);
            }
        }
        letters.add(0, "近");
        provinceAdapter = new ProvinceAdapter(this, provinceList);
        areaBinding.lvBrand.setAdapter(provinceAdapter);
        areaBinding.sideBar.setLetterList(letters);
        areaBinding.sideBar.setOverlay(areaBinding.tvLetter);
        areaBinding.sideBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                // The adapter maps the touched letter to a list position, and the list jumps
                // there.
                int section = provinceAdapter.getLetterPosition(letter);
                areaBinding.lvBrand.setSelection(section);
            }
        });

        provinceAdapter.setOnProvinceOnClickListener(new ProvinceAdapter.OnProvinceOnClickListener() {
            @Override
            public void onProvinceOnClick(Province bean) {
                String name = bean.name;
                tv_prov.setText(name);
                // isHistory is cleared before the request, so setCityDealer only opens the city
                // panel for this response.
                isHistory = false;
                prov = name;
                mModel.getDealerByProv(mContext, name);
            }
        });

        provinceAdapter.setOnCityClickListener(new ProvinceAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(CityHistory cityHistory) {
                // The history item is kept so setCityDealer can read its province and city when
                // the response arrives. Only the province is sent in the request.
                BusinessAreaActivity.this.cityHistory = cityHistory;
                isHistory = true;
                mModel.getDealerByProv(mContext, cityHistory.prov);
            }
        });
    }

    @Override
    public void setCityDealer(List<CityDealer> cityDealerList) {
        //当选择从城市和车商列表返回过来，直接定位对应的城市车商
        if (isHistory) {
            prov = cityHistory.prov;
            city = cityHistory.city;
            String cityTitle = cityHistory.city;
            tv_prov.setText(cityHistory.prov);
            tv_city.setText(cityTitle);
            cityList.clear();
            cityList.addAll(cityDealerList);
            cityAdapter.notifyDataSetChanged();
            ViewUtils.rightShow(mContext, areaBinding.llCity);
            for (int i = 0; i < cityDealerList.size(); i++) {
                if (cityDealerList.get(i).city.equals(cityTitle)) {
                    dealerList.clear();
                    dealerList.addAll(cityDealerList.get(i).dealerList);
                    dealerAdapter.notifyDataSetChanged();
                    ViewUtils.rightShow(mContext, areaBinding.llDealer);
                    break;
                }
            }
            // Returning here keeps the plain path below from refilling and reopening the city
            // panel a second time.
            return;
        }
        // Plain province tap: the city list is replaced in place (the adapter holds this list) and
        // the city panel slides in.
        cityList.clear();
        cityList.addAll(cityDealerList);
        cityAdapter.notifyDataSetChanged();
        ViewUtils.rightShow(mContext, areaBinding.llCity);
    }

    @Override
    public void shareResult(HttpResult httpResult) {
        // The screen closes only on success, but the server message is shown as a toast in both
        // cases.
        if (httpResult.isSuccess()) {
            finish();
        }
        Toast.show(httpResult.getMsg());
    }

    @Override
    public void onBackPressed() {
        // Panels close from the innermost out: the dealer panel sits over the city panel, and the
        // activity finishes only when both are hidden.
        if (areaBinding.llDealer.getVisibility() == View.VISIBLE) {
            ViewUtils.rightGone(this, areaBinding.llDealer);
            return;
        }
        if (areaBinding.llCity.getVisibility() == View.VISIBLE) {
            ViewUtils.rightGone(this, areaBinding.llCity);
            return;
        }
        finish();
    }
}
