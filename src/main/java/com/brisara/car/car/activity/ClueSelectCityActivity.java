/*
 * Lets the user pick a province, then a city, then a dealer to filter clues. It stores the choice
 * in static Constant fields, posts an EventBus event and closes. setData builds the city and
 * dealer panels and requests provinces. setProcList sorts them by pinyin initial, puts a
 * nationwide "不限" entry first and wires the side letter bar. Clicking a province or a history
 * entry requests dealers by province, and setCityDealer fills the city panel, using the isHistory
 * flag to decide whether to also open a remembered city's dealers.
 */
package com.brisara.car.car.activity;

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
import com.brisara.car.car.adapter.DealerAdapter;
import com.brisara.car.car.adapter.ProvinceAdapter;
import com.brisara.car.car.bean.CarDealer;
import com.brisara.car.car.bean.CityDealer;
import com.brisara.car.car.bean.CityHistory;
import com.brisara.car.car.contract.SelectCityContract;
import com.brisara.car.car.model.SelectCityModel;
import com.brisara.car.databinding.ActivitySelectCityBinding;
import com.brisara.car.main.api.Constant;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.bean.Province;
import com.brisara.car.main.utils.MyLog;
import com.brisara.car.main.utils.SearchHistoryUtils;
import com.brisara.car.main.utils.ViewUtils;
import com.brisara.car.main.view.SideLetterBar;
import com.brisara.car.main.view.recyclerview.NAdapter;
import com.brisara.car.manager.EventbusModels;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 线索 城市选择
 */

public class ClueSelectCityActivity extends BaseActivity<SelectCityModel> implements View.OnClickListener, SelectCityContract.View {

    ActivitySelectCityBinding binding;
    private List<Province> provinceList;
    private ProvinceAdapter provinceAdapter;
    private CityAdapter cityAdapter;
    private DealerAdapter dealerAdapter;
    private List<CityDealer> cityList;
    private List<CarDealer> dealerList;
    TextView tv_city, tv_prov;

    /**
     * Current selection, filled in step by step as the user moves through the panels and handed to
     * save; each stays null until set.
     */
    private String prov = null, city = null, dealerName = null, dealerCode = null;

    @Override
    protected int getLayout() {
        return R.layout.activity_select_city;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding binding) {
        // The base class passes a generic binding, so it is cast to this layout's binding to reach
        // its views.
        this.binding = (ActivitySelectCityBinding) binding;
        this.binding.navigation.title("选择城市").left(true);

        provinceList = new ArrayList<>();

        initCityView();
        initDealerView();

        // Requests the province list; the lists and adapters built just above must already exist,
        // because the result callbacks fill them in place.
        mModel.getProv(this);

    }

    /**
     * Set by the province and history click handlers just before each dealer request, and read by
     * setCityDealer to choose how to show the result.
     */
    private boolean isHistory;
    /**
     * The history entry last clicked; it is only read while isHistory is true.
     */
    private CityHistory cityHistory;

    /**
     * The adapter shares cityList, so later clear, addAll and notifyDataSetChanged refresh the
     * panel in place. The header holds the province label and the "unlimited city" button, which
     * onClick handles.
     */
    private void initCityView() {
        binding.nrecyclerviewCity.setLayoutManager(new LinearLayoutManager(this));

        cityList = new ArrayList<>();
        cityAdapter = new CityAdapter(mContext, cityList);
        binding.nrecyclerviewCity.setAdapter(cityAdapter);

        View header = LayoutInflater.from(this).inflate(R.layout.header_city, null);
        tv_prov = (TextView) header.findViewById(R.id.tv_prov);
        TextView tv_city_unlimited = (TextView) header.findViewById(R.id.tv_city_unlimited);
        tv_city_unlimited.setOnClickListener(this);
        binding.nrecyclerviewCity.addHeaderView(header);

        cityAdapter.setOnItemClickListener(new NAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Picking a city copies its dealers into the shared dealerList and slides the
                // dealer panel in. Nothing is saved until a dealer or "unlimited dealer" is
                // chosen.
                CityDealer cityDealer = cityList.get(position);
                city = cityDealer.city;
                tv_city.setText(cityDealer.city);
                dealerList.clear();
                dealerList.addAll(cityDealer.dealerList);
                dealerAdapter.notifyDataSetChanged();
                ViewUtils.rightShow(mContext, binding.llDealer);
            }
        });
    }

    /**
     * Builds the dealer panel the same way as the city panel; its header holds the city label
     * tv_city and the "unlimited dealer" button.
     */
    private void initDealerView() {
        dealerList = new ArrayList<>();
        dealerAdapter = new DealerAdapter(mContext, dealerList);
        binding.nrecyclerviewDealer.setAdapter(dealerAdapter);

        View header = LayoutInflater.from(this).inflate(R.layout.header_dealer, null);
        tv_city = (TextView) header.findViewById(R.id.tv_city);
        TextView tv_dealer_unlimited = (TextView) header.findViewById(R.id.tv_dealer_unlimited);
        tv_dealer_unlimited.setOnClickListener(this);
        binding.nrecyclerviewDealer.addHeaderView(header);

        dealerAdapter.setOnItemClickListener(new NAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CarDealer carDealer = dealerList.get(position);
                dealerCode = carDealer.getDealerCode();
                dealerName = carDealer.getDealerName();

                // Saves the whole selection, but records only the province and city in the search
                // history, not the dealer.
                save(prov, city, dealerCode, dealerName);
                SearchHistoryUtils.saveHistory(mContext, Constant.CITY_HISTORY, new CityHistory(prov, city));
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_city://关闭城市列表
                ViewUtils.rightGone(this, binding.llCity);
                break;
            case R.id.view_dealer://关闭经销商列表
                ViewUtils.rightGone(this, binding.llDealer);
                break;
            case R.id.tv_city_unlimited://不限城市
                // Saves without a history entry. Only the province is kept; city and dealer are
                // cleared.
                save(prov, null, null, null);
                break;
            case R.id.tv_dealer_unlimited://不限经销商
                // Keeps the current province and city and passes dealerCode and dealerName as they
                // stand; they are null if no dealer was clicked.
                save(prov, city, dealerCode, dealerName);
                SearchHistoryUtils.saveHistory(mContext, Constant.CITY_HISTORY, new CityHistory(prov, city));
                break;
        }
    }

    /**
     * Turns each character into pinyin with the Pinyin library and joins the results. For a
     * two-character name this gives both syllables run together, and setProcList keeps only the
     * first letter.
     */
    private String transformPinYin(String character) {
        StringBuffer sb = new StringBuffer();
        for (int j = 0; j < character.length(); j++) {
            sb.append(Pinyin.toPinyin(character.charAt(j)));
        }
        return sb.toString();
    }

    @Override
    public void setProcList(List<String> proc) {

        for (int i = 0; i < proc.size(); i++) {
            // Each province from the server gets an empty first field and its name as the second.
            Province province = new Province("", proc.get(i));
            // Only the first letter of the pinyin is kept as the sort and index key; an empty name
            // would make substring(0, 1) throw.
            String firstChar = transformPinYin(province.name).substring(0, 1);
            province.firstWord = firstChar;
            provinceList.add(province);
        }

        // Sorts by initial only. Provinces that share an initial keep their server order, because
        // Collections.sort is stable.
        Collections.sort(provinceList, new Comparator<Province>() {
            @Override
            public int compare(Province o1, Province o2) {
                return o1.firstWord.compareTo(o2.firstWord);
            }
        });

        // Collects each distinct initial once, in sorted order, for the side bar. get(0) needs at
        // least one province. For example, initials A, A, B, G give [A, B, G].
        List<String> firstWords = new ArrayList<>();
        firstWords.add(provinceList.get(0).firstWord);
        for (int i = 0; i < provinceList.size(); i++) {
            if (i > 0 && !TextUtils.equals(provinceList.get(i).firstWord, provinceList.get(i - 1).firstWord)) {
                firstWords.add(provinceList.get(i).firstWord);
            }
        }
        // "近" goes first in the side bar, ahead of the letters.
        firstWords.add(0, "近");

        // The nationwide entry is inserted after sorting, so it stays at index 0 and has no
        // initial in the letter list.
        provinceList.add(0,new Province("全国","不限")); //默认全国

        provinceAdapter = new ProvinceAdapter(this, provinceList);
        binding.lvBrand.setAdapter(provinceAdapter);

        binding.sideBar.setLetterList(firstWords);
        binding.sideBar.setOverlay(binding.tvLetter);
        binding.sideBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {

                // Scrolls the province list to the row the adapter maps to the tapped letter.
                int position = provinceAdapter.getLetterPosition(letter);
                binding.lvBrand.setSelection(position);
            }
        });

        provinceAdapter.setOnProvinceOnClickListener(new ProvinceAdapter.OnProvinceOnClickListener() {
            @Override
            public void onProvinceOnClick(Province province) {
                String prov1 = province.name;
                tv_prov.setText(prov1);

                // "不限" saves an empty selection straight away and fetches no dealers.
                if ("不限".equals(prov1)) {
                    MyLog.d("全国不限");
                    save(null, null, null, null);
                }else {

                    // Clearing isHistory tells setCityDealer to show only the city panel for this
                    // province.
                    isHistory = false;
                    prov = prov1;
                    mModel.getDealerByProv(mContext, prov1);
                }
            }
        });

        provinceAdapter.setOnCityClickListener(new ProvinceAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(CityHistory cityHistory1) {
                // A history click remembers the entry and fetches dealers for its province;
                // setCityDealer then restores its city and that city's dealers.
                cityHistory = cityHistory1;
                isHistory = true;
                mModel.getDealerByProv(mContext, cityHistory.prov);
            }
        });
    }

    @Override
    public void setCityDealer(List<CityDealer> resultList) {
        if (isHistory) {
            // Province and city come from the history entry, so a later dealer click saves them
            // without the user picking a city again.
            prov = cityHistory.prov;
            city = cityHistory.city;

            String city2 = cityHistory.city;
            tv_prov.setText(cityHistory.prov);
            tv_city.setText(city2);
            cityList.clear();
            cityList.addAll(resultList);
            cityAdapter.notifyDataSetChanged();
            ViewUtils.rightShow(mContext, binding.llCity);

            // Finds the remembered city by exact name and opens its dealers; if no city matches,
            // only the city panel is shown.
            for (int i = 0; i < resultList.size(); i++) {
                if (resultList.get(i).city.equals(city2)) {
                    dealerList.clear();
                    dealerList.addAll(resultList.get(i).dealerList);
                    dealerAdapter.notifyDataSetChanged();
                    ViewUtils.rightShow(mContext, binding.llDealer);
                    break;
                }
            }

        } else {
            cityList.clear();
            cityList.addAll(resultList);
            cityAdapter.notifyDataSetChanged();
            ViewUtils.rightShow(mContext, binding.llCity);
        }
    }

    /**
     * Writes the selection to the static Constant fields, turning an empty province or city into
     * null while storing the dealer fields as given. It then posts ClueCarSelect and closes the
     * screen.
     */
    public void save(String prov,String city,String dealerCode,String dealerName){
        Constant.clue_province = prov;//省
        Constant.clue_city = city;//市
        Constant.clue_dealerCode = dealerCode;
        Constant.clue_dealerName = dealerName;

        if (TextUtils.isEmpty(prov)){
            Constant.clue_province = null;
        }else {
            Constant.clue_province = prov;
        }

        if (TextUtils.isEmpty(city)){
            Constant.clue_city = null;
        }else {
            Constant.clue_city = city;
        }

        // Posted only after every field is written, so a subscriber reading Constant sees the new
        // selection.
        EventBus.getDefault().post(new EventbusModels.ClueCarSelect());
        finish();
    }
}
