/*
 * Presents a province wheel and a dependent city wheel for dealer data built from DealerProv and
 * DealerCity lists, and reports the picked names and codes through OnSelectListener on confirm.
 * The constructor maps each province name to its city list, fills the province wheel, then calls
 * updateCities for the initial selection. onChanged uses the wheel tags either to rebuild the city
 * wheel or to refresh the city fields from the map. onSure passes the four current fields out.
 */
package com.brisara.car.main.view.picker;

import android.app.Activity;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.main.bean.DealerCity;
import com.brisara.car.main.bean.DealerProv;
import com.necer.picker.BasePicker;
import com.necer.picker.widget.OnWheelChangedListener;
import com.necer.picker.widget.WheelView;
import com.necer.picker.widget.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Des:省市滑轮选择器
 */
public class AddressPicker3 extends BasePicker implements OnWheelChangedListener {

    private WheelView wl_prov, wl_city;
    private List<DealerProv> mProvinceDatas;
    /**
     * Keyed by name, so a repeated province name keeps only the last such province's cities.
     */
    private Map<String, List<DealerCity>> mCitisDatasMap;//省份名称对应的城市数据
    private String mCurrentProviceName;//当前省份名称
    private String mCurrentProviceCode;//当前省份代码
    private String mCurrentCityName;//当前城市名称
    private String mCurrentCityCode;//当前城市代码
    private OnSelectListener onSelectListener;

    public AddressPicker3(Activity activity) {
        super(activity);
    }

    public AddressPicker3(Activity activity, List<DealerProv> provinceList) {
        // Both wheels are assigned only in initView, so using wl_prov here depends on the base
        // constructor having called it before returning.
        super(activity);
        this.mProvinceDatas = provinceList;
        List<String> provnameList = new ArrayList<>();
        mCitisDatasMap = new HashMap<>();
        for (int i = 0; i < provinceList.size(); i++) {
            provnameList.add(provinceList.get(i).name);
            mCitisDatasMap.put(provinceList.get(i).name, provinceList.get(i).citys);
        }
        wl_prov.setViewAdapter(new ArrayWheelAdapter<String>(activity, provnameList));
        updateCities(activity);
    }

    @Override
    protected void initView(View pickView) {
        wl_prov = (WheelView) pickView.findViewById(R.id.wl_prov);
        wl_city = (WheelView) pickView.findViewById(R.id.wl_city);
        // The tags let the shared onChanged tell the wheels apart: 0 for province, 1 for city.
        wl_prov.setTag(0);
        wl_city.setTag(1);
        wl_prov.addChangingListener(this);
        wl_city.addChangingListener(this);
    }

    @Override
    protected View getPickView() {
        return View.inflate(activity, R.layout.pop_picker_address, null);
    }

    @Override
    public void setSelect(String address) {

    }

    @Override
    protected void onSure() {
        if (onSelectListener != null) {
            // City name and code are null when the current province has no cities.
            onSelectListener.onSelect(mCurrentProviceName, mCurrentProviceCode, mCurrentCityName, mCurrentCityCode);
        }
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        int id = (int) wheel.getTag();
        switch (id) {
            case 0://表示改变的是省级列表
                updateCities(activity);
                break;
            case 1://表示改变的是市级列表
                // The list is found by the province name stored in updateCities and indexed by the
                // wheel's current item; the two line up because the wheel's names come from that
                // same list in order.
                int pCurrent = wl_city.getCurrentItem();
                mCurrentCityName = mCitisDatasMap.get(mCurrentProviceName).get(pCurrent).name;
                mCurrentCityCode = mCitisDatasMap.get(mCurrentProviceName).get(pCurrent).code;
                break;
            default:
                break;
        }
    }

    // 改变城市选择框
    private void updateCities(Activity activity) {
        // Each province change resets the city wheel to its first entry and takes that city as the
        // selection. A province without cities leaves the city selection empty.
        int pCurrent = wl_prov.getCurrentItem();
        mCurrentProviceName = mProvinceDatas.get(pCurrent).name;
        mCurrentProviceCode = mProvinceDatas.get(pCurrent).code + "";
        List<DealerCity> currentCities = mCitisDatasMap.get(mCurrentProviceName);
        // A province whose city list is null is handled like one with no cities, so the wheel
        // still gets an adapter.
        if (currentCities == null) {
            currentCities = new ArrayList<>();
        }
        List<String> cityNameList = getNameList(currentCities);
        wl_city.setViewAdapter(new ArrayWheelAdapter<>(activity, cityNameList));
        wl_city.setCurrentItem(0);
        mCurrentCityName = currentCities.isEmpty() ? null : currentCities.get(0).name;
        mCurrentCityCode = currentCities.isEmpty() ? null : currentCities.get(0).code;
    }

    public AddressPicker3 setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
        return this;
    }

    public interface OnSelectListener {
        void onSelect(String province, String provinceCode, String city, String cityCode);
    }

    /**
     * Keeps list order so wheel index i matches element i of the city list.
     */
    private List<String> getNameList(List<DealerCity> list) {
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            stringList.add(list.get(i).name);
        }
        return stringList;
    }
}
