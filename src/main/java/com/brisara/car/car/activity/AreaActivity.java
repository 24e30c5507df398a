/*
 * Lets the user pick a province and then one of its cities, and returns the choice to the caller
 * through setResult. setData loads the province list from the Config stored in shared preferences,
 * tags each province with the first letter of its pinyin and sorts by that letter. The list is
 * shown with a side index bar that jumps to the first province with the tapped letter. Tapping a
 * province fills areaBean's province fields, loads its cities into a second list and slides that
 * panel in. Tapping a city, or an entry in the optional recent-history header, saves that area to
 * history and finishes with it under the "result" extra.
 */
package com.brisara.car.car.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import com.brisara.car.R;
import com.brisara.car.car.bean.AreaBean;
import com.brisara.car.car.view.QuickIndexBar;
import com.brisara.car.databinding.ActivityAreaBinding;
import com.brisara.car.main.api.Constant;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.bean.CommonBean;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.bean.Province;
import com.brisara.car.main.utils.HistoryUtil;
import com.brisara.car.main.utils.SharePrefUtil;
import com.brisara.car.main.utils.ViewUtils;
import com.brisara.car.main.view.NAdapter;
import com.brisara.car.main.view.SimpleAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AreaActivity extends BaseActivity implements NAdapter.OnItemClickListener<Province> {


    ActivityAreaBinding activityAreabinding;
    ProvAdapter provAdapter;
    NAdapter<CommonBean> cityAdapter;
    /**
     * Built up across two taps: onItemClick sets the province name and code, then the city click
     * adds the city name and code before returning it, so the city step depends on a province
     * having been tapped first.
     */
    AreaBean areaBean;
    /**
     * Loaded from shared preferences under "config"; its che300Area list supplies the provinces
     * shown.
     */
    private Config config;

    @Override
    protected int getLayout() {
        return R.layout.activity_area;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding binding) {
        activityAreabinding = (ActivityAreaBinding) binding;
        activityAreabinding.navigation.title("选择").left(true);
        areaBean = new AreaBean();
        config = (Config) SharePrefUtil.getObj(this, "config");
        provAdapter = new ProvAdapter(mContext, R.layout.item_prov, this);
        activityAreabinding.recyclePron.setLayoutManager(new LinearLayoutManager(this));
        activityAreabinding.recyclePron.setAdapter(provAdapter);
        // Scrolls so the first province with the tapped letter sits at the top. getLocation
        // already adds one when the history header occupies position 0.
        activityAreabinding.quickindexbar.setOnLetterChangeListener(new QuickIndexBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                int pos = provAdapter.getLocation(letter);
                ((LinearLayoutManager) activityAreabinding.recyclePron.getLayoutManager()).scrollToPositionWithOffset(pos, 0);
            }
        });
        // getProvince returns new, sorted Province objects, so the list held by config is not
        // reordered.
        List<Province> list = getProvince(config.che300Area);
        provAdapter.replaceData(list);
        cityAdapter = new NAdapter<CommonBean>(mContext, R.layout.item_car_city, new NAdapter.OnItemClickListener<CommonBean>() {
            @Override
            public void onItemClick(View view, CommonBean carLevel, int position) {
                areaBean.city = carLevel.name;
                areaBean.cityCode = carLevel.code;
                returnResult(areaBean);
            }
        }) {
            @Override
            public void onBindViewHolder(NViewHolder holder, CommonBean carLevel, int position) {
                holder.setText(R.id.tv_name, carLevel.name);
            }
        };

        activityAreabinding.recycleCity.setLayoutManager(new LinearLayoutManager(mContext));
        activityAreabinding.recycleCity.setAdapter(cityAdapter);
        // The history header and the extra index letter are only added when there is at least one
        // saved area.
        final List<AreaBean> historyList = HistoryUtil.getHistory(Constant.AREA);
        if (historyList.size() != 0) {
            View headerView = LayoutInflater.from(this).inflate(R.layout.header_area_history, null);
            GridView gv_history = (GridView) headerView.findViewById(R.id.gv_history);
            gv_history.setAdapter(new SimpleAdapter<AreaBean>(this, historyList, R.layout.item_area_history) {
                @Override
                public void onBindViewHolder(NViewHolder viewHolder, AreaBean area, int position) {
                    viewHolder.setText(R.id.tv_city_name, area.city);
                }
            });
            gv_history.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    // A history tap returns the stored AreaBean as it is, without touching the
                    // shared areaBean.
                    returnResult(historyList.get(position));
                }
            });
            // The header scrolls with the province list and shifts every province row down by one.
            provAdapter.addHeaderView(headerView);
        }
        // Index letters come from the sorted list, one per run of equal first letters.
        List<String> strings = getString(list);
        if (historyList.size() != 0) {
            // No province has "历" as its firstWord, so tapping it makes getLocation return 0,
            // which scrolls to the history header at the top.
            strings.add(0, "历");
        }
        activityAreabinding.quickindexbar.setLetters(strings);
    }

    /**
     * The caller receives the chosen AreaBean in the "result" extra with RESULT_OK, under the
     * given requestCode.
     */
    public static void startActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, AreaActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    public void onItemClick(View view, Province province, int position) {
        areaBean.prov = province.name;
        // Appending "" turns the code into a string for the AreaBean.
        areaBean.provCode = province.code + "";
        cityAdapter.replaceData(province.citys);
        // Slides in the city panel; onClick on R.id.view slides it out again.
        ViewUtils.rightShow(this, activityAreabinding.ll);
    }

    /**
     * Wired to the R.id.view click by AreaActivity_ViewBinding.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view:
                ViewUtils.rightGone(this, activityAreabinding.ll);
                break;
        }
    }

    /**
     * Province adapter that draws letter group headers and maps an index letter to a scroll
     * position.
     */
    static class ProvAdapter extends NAdapter<Province> {

        public ProvAdapter(Context context, int layoutIdNoHeader, OnItemClickListener<Province> listener) {
            super(context, layoutIdNoHeader, listener);
        }

        @Override
        public void onBindViewHolder(NViewHolder holder, Province province, int position) {
            holder.setText(R.id.tv_name, province.name);
            holder.setText(R.id.tv_letter, province.firstWord);
            LinearLayout ll_letter = (LinearLayout) holder.getView(R.id.ll_letter);
            // A letter header is shown on the first row and wherever the letter differs from the
            // previous row. This relies on the list being sorted: for letters A, B, B, headers
            // show on rows 0 and 1 and are hidden on row 2.
            if (position == 0) {
                ll_letter.setVisibility(View.VISIBLE);
            } else {
                ll_letter.setVisibility(province.firstWord.equals(getData(position - 1).firstWord) ? View.GONE : View.VISIBLE);
            }

        }

        /**
         * Linear search for the first province with the letter. It returns that index, plus one
         * when a header view is present, and returns 0 when nothing matches.
         */
        public int getLocation(String letter) {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).firstWord.equals(letter)) {
                    return mHeaderSparseArray.size() == 0 ? i : i + 1;

                }

            }
            return 0;
        }
    }

    private List<Province> getProvince(List<Province> list) {
        List<Province> provinceList = new ArrayList<>();
        // Configures the pinyin library with its Chinese city lexicon before any names are
        // converted.
        Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(mContext)));
        for (int i = 0; i < list.size(); i++) {
            Province province1 = list.get(i);
            String str = Pinyin.toPinyin(province1.name, "");
            // Keeps only the first character of the joined pinyin as the group letter.
            Province province = new Province(str.subSequence(0,1).toString(),list.get(i).name);
            province.code = province1.code;
            province.citys = province1.citys;
            provinceList.add(province);
        }
        // Sorts on the first character only. Collections.sort is stable, so provinces that share a
        // letter keep their order from config.
        Collections.sort(provinceList, new Comparator<Province>() {
            @Override
            public int compare(Province o1, Province o2) {
                return o1.firstWord.charAt(0) - o2.firstWord.charAt(0);
            }
        });
        return provinceList;

    }

    /**
     * 返回索引栏展示的字符串
     */
    private List<String> getString(List<Province> provinceList) {
        // Collapses runs of equal letters, for example A, A, B, C, C gives A, B, C. It relies on
        // the list already being sorted, and an empty list gives an empty result.
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < provinceList.size(); i++) {
            if (i == 0) {
                stringList.add(provinceList.get(i).firstWord);
            } else {
                if (!provinceList.get(i).firstWord.equals(provinceList.get(i - 1).firstWord)) {
                    stringList.add(provinceList.get(i).firstWord);
                }
            }
        }
        return stringList;
    }

    private void returnResult(AreaBean areaBean) {
        // History is saved before finishing, so the next opening shows this area in the header.
        HistoryUtil.saveHistory(Constant.AREA, areaBean);
        Intent intent = new Intent();
        intent.putExtra("result", areaBean);
        setResult(RESULT_OK, intent);
        finish();
    }
}
