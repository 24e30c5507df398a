/*
 * Feeds a ListView of provinces grouped by first letter, with one extra header row at position 0.
 * The header shows recently browsed cities from saved history in a grid. Rows 1..n show
 * provinceList[position - 1], with a letter title where a new letter group starts. The constructor
 * builds a letter-to-index map once, so a letter index can jump to a group through
 * getLetterPosition. Taps go out through two optional listeners set after construction, and
 * getItem exposes no item objects.
 */
package com.brisara.car.car.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.bean.CityHistory;
import com.brisara.car.main.api.Constant;
import com.brisara.car.main.bean.Province;
import com.brisara.car.main.utils.SearchHistoryUtils;
import com.brisara.car.main.view.GridViewForScroll;

import java.util.HashMap;
import java.util.List;

public class ProvinceAdapter extends BaseAdapter {

    /***
     * 所有省份列表
     * **/
    private List<Province> provinceList;
    private Context mContext;
    public OnProvinceOnClickListener onProvinceOnClickListener;
    /***
     * 索引列表
     * **/
    private HashMap<String, Integer> letterIndexes;

    private OnCityClickListener onCityClickListener;

    public interface OnProvinceOnClickListener {
        void onProvinceOnClick(Province data);
    }

    public interface OnCityClickListener {
        void onCityClick(CityHistory data);
    }

    public ProvinceAdapter(Context contxt, List<Province> provinceList) {
        this.provinceList = provinceList;
        this.mContext = contxt;
        letterIndexes = new HashMap<>();
        // The list is expected to be grouped by letter; if one letter appears in two separate
        // runs, the later run's start overwrites the earlier one.
        for (int i = 0; i < provinceList.size(); i++) {
            //如果当前的首字母和前面的首字母不同就把它加入indexes里面
            String currentLetter = provinceList.get(i).firstWord;
            String lastLetter = "";
            if (i > 0) {
                lastLetter = provinceList.get(i - 1).firstWord;
            }

            if (!TextUtils.equals(currentLetter, lastLetter)) {
                letterIndexes.put(provinceList.get(i).firstWord, i);
            }
        }
    }

    /**
     * Returns the list row for a letter by adding 1 for the header: with runs A at 0, B at 1 to 2
     * and C at 3, getLetterPosition("B") gives 2, and an unknown letter gives 0, which is the
     * header.
     */
    public int getLetterPosition(String letter) {
        Integer integer = letterIndexes.get(letter);
        //没有对应的就让他走到第一个位置上
        return integer == null ? 0 : integer + 1;
    }

    public int getCount() {
        return provinceList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    /**
     * Two types make the ListView keep separate recycled views, so a convertView passed for type 1
     * is an index row and never the header layout.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {

        int type = getItemViewType(position);
        switch (type) {
            case 0:
                // The header is inflated fresh on every call and its history is reloaded, so the
                // grid matches the latest saved history each time the row is drawn.
                convertView = View.inflate(mContext, R.layout.item_car_city_hot, null);
                GridViewForScroll gv_hot = (GridViewForScroll) convertView.findViewById(R.id.gv_hot);
                TextView tv_letter = (TextView) convertView.findViewById(R.id.tv_letter);
                tv_letter.setText("最近浏览");
                final List<CityHistory> list = SearchHistoryUtils.getHistory(mContext, Constant.CITY_HISTORY);
                CityHotAdapter adadpter = new CityHotAdapter(mContext, list);
                gv_hot.setAdapter(adadpter);
                // The handler uses the list captured when the row was drawn, so a tap maps to the
                // entry on screen even if the saved history changes before the next redraw.
                gv_hot.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (onCityClickListener != null) {
                            onCityClickListener.onCityClick(list.get(position));
                        }
                    }
                });
                break;
            case 1:
                if (convertView == null) {
                    convertView = View.inflate(mContext, R.layout.item_province_index, null);
                }
                LinearLayout ll_title = (LinearLayout) ListViewHolder.get(convertView, R.id.ll_title);
                TextView tv_title = (TextView) ListViewHolder.get(convertView, R.id.tv_letter);
                TextView tv_name = (TextView) ListViewHolder.get(convertView, R.id.tv_name);

                Province province = provinceList.get(position - 1);
                // The title shows on the first province and wherever the letter differs from the
                // previous province, the same rule the constructor uses; otherwise it is hidden so
                // a recycled row does not keep an old title.
                if (position == 1) {
                    ll_title.setVisibility(View.VISIBLE);
                    tv_title.setText(province.firstWord);
                } else {
                    String currentLetter = province.firstWord;
                    String lastLetter = provinceList.get(position - 2).firstWord;
                    if (!TextUtils.equals(currentLetter, lastLetter)) {
                        ll_title.setVisibility(View.VISIBLE);
                        tv_title.setText(currentLetter);
                    } else {
                        ll_title.setVisibility(View.GONE);
                    }
                }
                tv_name.setText(provinceList.get(position - 1).name);
                tv_name.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (onProvinceOnClickListener != null) {
                            onProvinceOnClickListener.onProvinceOnClick(provinceList.get(position - 1));
                        }
                    }
                });
                break;
            default:
                break;

        }


        return convertView;
    }

    //省份点击监听
    public void setOnProvinceOnClickListener(OnProvinceOnClickListener listener) {
        this.onProvinceOnClickListener = listener;
    }

    public void setOnCityClickListener(OnCityClickListener listener) {
        this.onCityClickListener = listener;
    }

}
