/*
 * Lets the user pick a province, then a city, then a dealer, stores the choice, posts a CarSelect
 * event and closes. setData builds the city and dealer lists with their headers and asks the model
 * for provinces. setProcList builds the sorted province list and its letter index. A province tap
 * or a history city tap asks the model for that province's cities and dealers, which arrive in
 * setCityDealer. The isHistory flag, prov, city and cityHistory carry state from the tap to that
 * callback, and each completed choice goes through save(), which finishes the screen.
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
import com.brisara.car.main.utils.SharePrefUtil;
import com.brisara.car.main.utils.ViewUtils;
import com.brisara.car.main.view.SideLetterBar;
import com.brisara.car.main.view.recyclerview.NAdapter;
import com.brisara.car.manager.EventbusModels;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectCityActivity extends BaseActivity<SelectCityModel> implements View.OnClickListener, SelectCityContract.View {

    ActivitySelectCityBinding binding;
    private ProvinceAdapter provinceAdapter;
    private List<Province> provinceList;
    /**
     * Header labels that show the chosen province and city.
     */
    TextView tv_prov;
    TextView tv_city;
    private List<CarDealer> dealerList;

    /**
     * The current selection; all four start null, and null means nothing has been chosen at that
     * level.
     */
    private String prov = null;
    private String city = null;
    private String dealerName = null;
    private String dealerCode = null;
    private CityAdapter cityAdapter;
    private List<CityDealer> cityList;
    private DealerAdapter dealerAdapter;
    private CityHistory cityHistory;
    /**
     * True when the pending dealer request came from a history city tap, so setCityDealer also
     * restores the city and opens its dealers.
     */
    private boolean isHistory;


    @Override
    protected int getLayout() {
        return R.layout.activity_select_city;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        binding = (ActivitySelectCityBinding) viewDataBinding;
        binding.navigation.title("选择城市").left(true);
        provinceList = new ArrayList<>();
        initCityView();
        initDealerView();
        // The province names come back through setProcList.
        mModel.getProv(this);
    }

    private void initCityView() {
        binding.nrecyclerviewCity.setLayoutManager(new LinearLayoutManager(this));
        cityList = new ArrayList<>();
        cityAdapter = new CityAdapter(mContext, cityList);
        binding.nrecyclerviewCity.setAdapter(cityAdapter);

        // The header is inflated without a parent and placed above the city rows; its unlimited
        // item saves the province alone.
        View headerCity = LayoutInflater.from(this).inflate(R.layout.header_city, null);
        tv_prov = (TextView) headerCity.findViewById(R.id.tv_prov);
        TextView tv_city_unlimited = (TextView) headerCity.findViewById(R.id.tv_city_unlimited);
        tv_city_unlimited.setOnClickListener(this);
        binding.nrecyclerviewCity.addHeaderView(headerCity);

        cityAdapter.setOnItemClickListener(new NAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Picking a city records it, fills the dealer list with that city's dealers and
                // slides the dealer panel in; nothing is saved until a dealer or the dealer
                // unlimited header is chosen.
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

    private void initDealerView() {
        dealerList = new ArrayList<>();
        dealerAdapter = new DealerAdapter(mContext, dealerList);
        binding.nrecyclerviewDealer.setAdapter(dealerAdapter);

        View headerDealer = LayoutInflater.from(this).inflate(R.layout.header_dealer, null);
        tv_city = (TextView) headerDealer.findViewById(R.id.tv_city);
        TextView tv_dealer_unlimited = (TextView) headerDealer.findViewById(R.id.tv_dealer_unlimited);
        tv_dealer_unlimited.setOnClickListener(this);
        binding.nrecyclerviewDealer.addHeaderView(headerDealer);

        dealerAdapter.setOnItemClickListener(new NAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // Choosing a dealer saves province, city and dealer together and adds the province
                // and city pair to the city history.
                CarDealer dealer = dealerList.get(position);
                dealerCode = dealer.getDealerCode();
                dealerName = dealer.getDealerName();
                save(prov, city, dealerCode, dealerName);
                SearchHistoryUtils.saveHistory(mContext, Constant.CITY_HISTORY, new CityHistory(prov, city));
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_city_unlimited:
                // City unlimited keeps the province but clears city and dealer.
                save(prov, null, null, null);
                break;
            case R.id.tv_dealer_unlimited:
                // Saves whatever dealerCode and dealerName hold now, along with the current
                // province and city, and records the pair in the history.
                save(prov, city, dealerCode, dealerName);
                SearchHistoryUtils.saveHistory(mContext, Constant.CITY_HISTORY, new CityHistory(prov, city));
                break;
            // view_city and view_dealer slide their panels out without saving anything.
            case R.id.view_city:
                ViewUtils.rightGone(this, binding.llCity);
                break;
            case R.id.view_dealer:
                ViewUtils.rightGone(this, binding.llDealer);
                break;
            default:
                break;
        }
    }

    /**
     * Converts each character to pinyin and joins the results; null gives "". It is used only to
     * take the first letter of a province name.
     */
    private String transformPinYin(String string) {
        StringBuffer stringBuffer = new StringBuffer();
        if (string == null) {
            return "";
        }
        for (int i = 0; i < string.length(); i++) {
            stringBuffer.append(Pinyin.toPinyin(string.charAt(i)));
        }
        return stringBuffer.toString();
    }

    @Override
    public void setProcList(List<String> procList) {
        // Each name becomes a Province whose firstWord is the first character of its name's
        // pinyin.
        for (int i = 0; i < procList.size(); i++) {
            Province province = new Province("", procList.get(i));
            // Entries whose name or firstWord is null are skipped and never reach the list.
            if (province.name == null || province.firstWord == null) {
                continue;
            }
            province.firstWord = transformPinYin(province.name).substring(0, 1);
            provinceList.add(province);
        }

        // Sorting by firstWord puts provinces with the same letter next to each other, so the
        // letter index below can be built in one pass.
        Collections.sort(provinceList, new Comparator<Province>() {
            @Override
            public int compare(Province o1, Province o2) {
                return o1.firstWord.compareTo(o2.firstWord);
            }
        });

        // Adds each letter once, only where it differs from the previous entry's letter, e.g.
        // A,A,B,C,C gives A,B,C. At least one province must remain, because get(0) is read first.
        List<String> firstWordList = new ArrayList<>();
        firstWordList.add(provinceList.get(0).firstWord);
        for (int i = 0; i < provinceList.size(); i++) {
            if (i > 0 && !TextUtils.equals(provinceList.get(i).firstWord, provinceList.get(i - 1).firstWord)) {
                firstWordList.add(provinceList.get(i).firstWord);
            }
        }

        // A leading "近" entry goes at the top of the letter bar and the 不限 province at the top of
        // the list; letter rows are looked up through provinceAdapter.getLetterPosition.
        firstWordList.add(0, "近");
        provinceList.add(0, new Province("全国", "不限"));

        provinceAdapter = new ProvinceAdapter(this, provinceList);
        binding.lvBrand.setAdapter(provinceAdapter);
        //构造。构造那个浮动的首字母提示框
        binding.sideBar.setLetterList(firstWordList);
        binding.sideBar.setOverlay(binding.tvLetter);
        binding.sideBar.setOnLetterChangedListener(new SideLetterBar.OnLetterChangedListener() {
            @Override
            public void onLetterChanged(String letter) {
                // Scrolls the list to the row the adapter reports for the touched letter.
                int index = provinceAdapter.getLetterPosition(letter);
                binding.lvBrand.setSelection(index);//选择到首字母出现的位置
            }
        });

        provinceAdapter.setOnProvinceOnClickListener(new ProvinceAdapter.OnProvinceOnClickListener() {
            @Override
            public void onProvinceOnClick(Province province) {
                String name = province.name;
                tv_prov.setText(name);
                // Choosing 不限 clears the selection without loading dealers. Any other
                // name loads that province's cities and dealers.
                if ("不限".equals(name)) {
                    MyLog.d("全国不限");
                    save(null, null, null, null);
                } else {
                    // A normal province tap clears isHistory, so setCityDealer only opens the city
                    // panel.
                    isHistory = false;
                    prov = name;
                    mModel.getDealerByProv(mContext, name);
                }
            }
        });

        provinceAdapter.setOnCityClickListener(new ProvinceAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(CityHistory item) {
                // A history city tap remembers the entry and reloads its province; setCityDealer
                // then restores both province and city from it.
                cityHistory = item;
                isHistory = true;
                mModel.getDealerByProv(mContext, item.prov);
            }
        });

    }

    @Override
    public void setCityDealer(List<CityDealer> procList) {
        // For a history tap, prov, city and both header labels come from cityHistory, and the
        // dealer panel opens for the first city whose name equals the saved one; if no city
        // matches, only the city panel shows.
        if (isHistory) {
            prov = cityHistory.prov;
            city = cityHistory.city;
            String city1 = cityHistory.city;

            tv_prov.setText(cityHistory.prov);
            tv_city.setText(city1);

            cityList.clear();
            cityList.addAll(procList);
            cityAdapter.notifyDataSetChanged();
            ViewUtils.rightShow(mContext, binding.llCity);

            for (int i = 0; i < procList.size(); i++) {
                if (procList.get(i).city.equals(city1)) {
                    dealerList.clear();
                    dealerList.addAll(procList.get(i).dealerList);
                    dealerAdapter.notifyDataSetChanged();
                    ViewUtils.rightShow(mContext, binding.llDealer);
                    return;
                }
            }

        } else {
            cityList.clear();
            cityList.addAll(procList);
            cityAdapter.notifyDataSetChanged();
            ViewUtils.rightShow(mContext, binding.llCity);
        }
    }

    /**
     * @param province 省
     * @param city     城市
     * @param code     服务商code
     * @param name     服务商名字
     */
    public void save(String province, String city, String code, String name) {

        // Writes the choice to the shared Constant fields, stores province and city in
        // preferences, posts CarSelect so subscribers can read the new values, and closes the
        // screen. The dealer code and name go only to Constant.
        Constant.dealerProvince = province;
        Constant.dealerCity = city;
        Constant.dealerCode = code;
        Constant.dealerName = name;

        // TextUtils.isEmpty is true for both null and "", so either one is stored as "".
        if (TextUtils.isEmpty(province)) {
            SharePrefUtil.saveString(this, "province", "");
        } else {
            SharePrefUtil.saveString(this, "province", province);
        }
        if (TextUtils.isEmpty(city)) {
            SharePrefUtil.saveString(this, "city", "");
        } else {
            SharePrefUtil.saveString(this, "city", city);
        }
        EventBus.getDefault().post(new EventbusModels.CarSelect());
        finish();
    }

}
