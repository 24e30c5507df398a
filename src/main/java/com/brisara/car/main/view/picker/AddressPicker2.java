/*
 * Presents province, city and district wheels over a nested Prov, City and District tree, and
 * reports the three selected names through OnSelectListener on confirm. Changing a level rebuilds
 * every level below it. A province change runs updateCities, which resets the city wheel to its
 * first entry and then calls updateAreas, which resets the district wheel to its first entry. The
 * current lists and names are kept in fields, so onChanged and onSure can read them without
 * walking the tree again. Empty levels show as empty wheels with empty names.
 */
package com.brisara.car.main.view.picker;

import android.app.Activity;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.main.bean.City;
import com.brisara.car.main.bean.District;
import com.brisara.car.main.bean.Prov;
import com.necer.picker.BasePicker;
import com.necer.picker.widget.OnWheelChangedListener;
import com.necer.picker.widget.WheelView;
import com.necer.picker.widget.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Des:省市区滑轮选择器
 */
public class AddressPicker2 extends BasePicker implements OnWheelChangedListener {

    private WheelView wl_prov, wl_city, wl_district;
    /**
     * These lists hold the levels under the current selection: all provinces, the current
     * province's cities and the current city's districts.
     */
    private List<Prov> mCurrentProvs;
    private List<City> mCurrentCitys;
    private List<District> mCurrentDistrict;

    private String mCurrentProviceName;//当前省份名称
    private String mCurrentCityName;//当前城市名称
    /**
     * Starts empty and is set back to empty whenever the current city has no districts, so onSure
     * passes an empty string rather than a stale name.
     */
    private String mCurrentDistrictName = "";//当前区域名称

    private OnSelectListener onSelectListener;

    public AddressPicker2(Activity activity, List<Prov> provs) {
        super(activity);
        this.mCurrentProvs = provs;
        List<String> provnameList = new ArrayList<>();
        for (int i = 0; i < provs.size(); i++) {
            provnameList.add(provs.get(i).name);
        }
        wl_prov.setViewAdapter(new ArrayWheelAdapter<String>(activity, provnameList));
        updateCities(activity);
        updateAreas(activity);
    }

    @Override
    protected void initView(View pickView) {
        // wl_prov is assigned only here, so the constructor's use of it depends on the base
        // constructor having called initView before returning.
        wl_prov = (WheelView) pickView.findViewById(R.id.wl_prov);
        wl_city = (WheelView) pickView.findViewById(R.id.wl_city);
        wl_district = (WheelView) pickView.findViewById(R.id.wl_district);
        // The tags let the shared onChanged tell the wheels apart: 0 province, 1 city, 2 district.
        wl_prov.setTag(0);
        wl_city.setTag(1);
        wl_district.setTag(2);
        wl_prov.addChangingListener(this);
        wl_city.addChangingListener(this);
        wl_district.addChangingListener(this);
    }

    @Override
    protected View getPickView() {
        return View.inflate(activity, R.layout.pop_picker_address2, null);
    }

    @Override
    public void setSelect(String address) {

    }

    @Override
    protected void onSure() {
        if (onSelectListener != null) {
            // Reports names only; this picker passes no codes.
            onSelectListener.onSelect(mCurrentProviceName, mCurrentCityName, mCurrentDistrictName);
        }
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        int id = (int) wheel.getTag();
        switch (id) {
            case 0://表示改变的是省级列表
                // A province change cascades through updateCities into updateAreas, so the city
                // and district wheels both return to their first entries.
                updateCities(activity);
                break;
            case 1://表示改变的是市级列表
                updateAreas(activity);
                break;
            case 2://表示改变的是区级列表
                // Uses newValue directly as the index into the current city's districts; the
                // district wheel's entries come from that same list in the same order.
                mCurrentDistrictName = mCurrentDistrict.get(newValue).name;
                break;
            default:
                break;
        }
    }

    // 改变区域选择框
    private void updateAreas(Activity activity) {
        // Trace: with cities [A, B] and the city wheel on index 1, the city name becomes B, the
        // district wheel is filled from B's districts, and the first of them becomes the district
        // name.
        int pCurrent = wl_city.getCurrentItem();
        mCurrentCityName = mCurrentCitys.get(pCurrent).name;
        mCurrentDistrict = mCurrentCitys.get(pCurrent).childs;
        // A city with no districts returns here, after clearing the district wheel and
        // mCurrentDistrictName.
        if (mCurrentDistrict == null || mCurrentDistrict.size() == 0) {
            wl_district.setViewAdapter(new ArrayWheelAdapter<>(activity, new ArrayList<String>()));
            mCurrentDistrictName = "";
            return;
        }
        List<String> distristNameList = new ArrayList<>();
        for (int i = 0; i < mCurrentDistrict.size(); i++) {
            distristNameList.add(mCurrentDistrict.get(i).name);
        }

        wl_district.setViewAdapter(new ArrayWheelAdapter<>(activity, distristNameList));
        wl_district.setCurrentItem(0);
        mCurrentDistrictName = distristNameList.get(0);
    }

    // 改变城市选择框
    private void updateCities(Activity activity) {
        // Reads the province wheel's current item, so the names follow the wheel's position rather
        // than the value handed to onChanged.
        int pCurrent = wl_prov.getCurrentItem();
        mCurrentProviceName = mCurrentProvs.get(pCurrent).name;
        mCurrentCitys = mCurrentProvs.get(pCurrent).childs;
        // A province with no cities returns here, after clearing the city and district wheels
        // and their names.
        if (mCurrentCitys == null || mCurrentCitys.size() == 0) {
            wl_city.setViewAdapter(new ArrayWheelAdapter<>(activity, new ArrayList<String>()));
            mCurrentCityName = "";
            mCurrentDistrict = null;
            wl_district.setViewAdapter(new ArrayWheelAdapter<>(activity, new ArrayList<String>()));
            mCurrentDistrictName = "";
            return;
        }
        List<String> cityNameList = new ArrayList<>();
        for (int i = 0; i < mCurrentCitys.size(); i++) {
            cityNameList.add(mCurrentCitys.get(i).name);
        }

        wl_city.setViewAdapter(new ArrayWheelAdapter<>(activity, cityNameList));
        // Resetting the city wheel to 0 before updateAreas makes updateAreas read the new
        // province's first city.
        wl_city.setCurrentItem(0);
        updateAreas(activity);
    }

    public AddressPicker2 setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
        return this;
    }

    public interface OnSelectListener {
        void onSelect(String province, String city, String area);
    }
}
