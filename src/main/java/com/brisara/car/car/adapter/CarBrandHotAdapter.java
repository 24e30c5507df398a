/*
 * Feeds a ListView whose row 0 is a 热门品牌 grid of hot brands and whose later rows are CarBrand
 * entries grouped by first word, so list position p shows dataList[p - 1]. Each call to
 * notifyDataSetChanged inserts a 不限品牌 entry with first word ☆ at the front of dataList and then
 * rebuilds the letter index. getLetterPosition adds 1 to turn that index into a list position. The
 * grid reads hotList, which notifyHot refills, and both the grid and the brand rows send taps to
 * the same listener.
 */
package com.brisara.car.car.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.brisara.car.R;
import com.brisara.car.car.bean.CarBrand;
import com.brisara.car.main.bean.BandBean;
import com.brisara.car.main.bean.BandImage;
import com.brisara.car.main.utils.ReadAssetsUtils;
import com.brisara.car.main.view.GridViewForScroll;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarBrandHotAdapter extends BaseAdapter {

    private List<CarBrand> dataList;
    /**
     * Hot brands shown in the grid; this adapter owns the list, so the grid adapter and its click
     * handler see the same contents after notifyHot.
     */
    private List<CarBrand> hotList = new ArrayList<>();
    private Context mContext;
    private HashMap<String, Integer> letterIndexes;
    private Map<String, String> imageMap;

    public CarBrandHotAdapter(Context contxt, List<CarBrand> carBrandList) {
        this.dataList = carBrandList;
        this.mContext = contxt;
        this.letterIndexes = new HashMap<>();

        //品牌图标，按make_code索引
        String imageJson = ReadAssetsUtils.getImageJson(contxt);
        BandImage bandImage = new Gson().fromJson(imageJson, BandImage.class);
        List<BandBean> data = bandImage.data;

        imageMap = new HashMap<>();
        for (int i = 0; i < data.size(); i++) {
            BandBean bandBean = data.get(i);
            imageMap.put(bandBean.make_code, bandBean.img_base64);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Inserted at index 0 before indexing, so the placeholder is indexed under ☆ at 0 and
        // every real brand shifts down by one.
        dataList.add(0, new CarBrand("☆", "不限品牌", "-1"));

        for (int i = 0; i < dataList.size(); i++) {
            String currentLetter = dataList.get(i).getFirstWord();
            String lastLetter;
            if (i > 0) {
                lastLetter = dataList.get(i - 1).getFirstWord();
            } else {
                lastLetter = "";
            }
            // Records the first row of each run; for example ☆, A, A, B gives ☆→0, A→1, B→3.
            if (!TextUtils.equals(currentLetter, lastLetter)) {
                letterIndexes.put(dataList.get(i).getFirstWord(), i);
            }
        }

        super.notifyDataSetChanged();
    }

    /**
     * 根据字母获得列表位置
     *
     * @param letter
     * @return
     */
    public int getLetterPosition(String letter) {
        // Example: with ☆, A, A, B, letter B is at index 3 and list position 4, because row 0 is
        // the hot grid. An unknown letter returns 0, the hot grid row.
        Integer integer = letterIndexes.get(letter);
        //加1 多加上热门品牌那一个
        return integer == null ? 0 : integer + 1;
    }

    @Override
    public int getCount() {
        // One extra row for the hot grid at position 0.
        return dataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the hot grid and type 1 is a brand row; the two types keep ListView from
        // recycling one kind of row as the other.
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Created each time row 0 is bound; notifyHot calls it, so row 0 must have been bound before
     * notifyHot runs.
     */
    private CarHotAdapter carHotAdapter;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case 0:
                // Row 0 is inflated fresh on every bind instead of reusing convertView, and it
                // gets a new CarHotAdapter over the shared hotList.
                convertView = View.inflate(mContext, R.layout.item_car_brand_hot, null);
                GridViewForScroll gv_hot = convertView.findViewById(R.id.gv_hot);
                TextView tv_letter = convertView.findViewById(R.id.tv_letter);
                tv_letter.setText("热门品牌");
                carHotAdapter = new CarHotAdapter(mContext, hotList, imageMap);
                gv_hot.setAdapter(carHotAdapter);
                gv_hot.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (onCarSeriesOnClickListener != null) {
                            onCarSeriesOnClickListener.onCarSeriesOnClick(hotList.get(position));
                        }
                    }
                });
                break;

            case 1:
                if (convertView == null) {
                    convertView = View.inflate(mContext, R.layout.item_brand_index, null);
                }

                LinearLayout ll_title = ListViewHolder.get(convertView, R.id.ll_title);
                TextView tv_letter1 = ListViewHolder.get(convertView, R.id.tv_letter);
                TextView tv_name = ListViewHolder.get(convertView, R.id.tv_name);
                ImageView iv_icon = ListViewHolder.get(convertView, R.id.iv_icon);

                // Position 1 shows dataList[0], the placeholder entry, which gets no icon.
                if (position == 1) {
                    iv_icon.setVisibility(View.GONE);
                } else {
                    iv_icon.setVisibility(View.VISIBLE);
                }

                //显示面板
                final CarBrand carBrand = dataList.get(position - 1);

                if (imageMap.get(carBrand.getMakeCode()) != null) {
                    iv_icon.setImageBitmap(getBitmap(imageMap.get(carBrand.getMakeCode())));
                } else {
                    iv_icon.setImageResource(R.drawable.car_default);
                }


                //设置首字母和名称
                if (position == 1) {
                    //第一项
                    ll_title.setVisibility(View.VISIBLE);

                    tv_letter1.setText(carBrand.getFirstWord());
                    iv_icon.setVisibility(View.GONE);
                } else {
                    //下一项，和上一项的首字母是否一样
                    String currentLetter = carBrand.getFirstWord();
                    // dataList[position - 2] is the brand in the row above; position 1 never
                    // reaches this branch.
                    String lastLetter = dataList.get(position - 2).getFirstWord();
                    if (!TextUtils.equals(currentLetter, lastLetter)) {
                        //不一样才显示
                        ll_title.setVisibility(View.VISIBLE);

                        tv_letter1.setText(currentLetter);
                    } else {
                        ll_title.setVisibility(View.GONE);
                    }
                }


                tv_name.setText(dataList.get(position - 1).getDescriptionChinese());
                tv_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onCarSeriesOnClickListener != null) {
                            // Reports dataList[position - 1], the brand shown in this row.
                            onCarSeriesOnClickListener.onCarSeriesOnClick(dataList.get(position - 1));
                        }
                    }
                });
                break;

        }
        return convertView;
    }

    //base64 to bitmap
    public Bitmap getBitmap(String base64) {
        // Decodes the Base64 text into a Bitmap on each bind; decodeByteArray returns null for
        // bytes that are not an image.
        byte[] imageByte = Base64.decode(base64, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageByte, 0, imageByte.length);
        return bitmap;
    }

    /**
     * Copies the given brands into hotList rather than keeping the caller's list, then refreshes
     * the grid; carHotAdapter stays null until row 0 has been bound.
     */
    public void notifyHot(List<CarBrand> hotList) {

        this.hotList.clear();
        this.hotList.addAll(hotList);
        carHotAdapter.notifyDataSetChanged();
    }

    /**
     * 点击车系逻辑
     */
    public OnCarSeriesOnClickListener onCarSeriesOnClickListener;

    /**
     * Receives brands tapped in either the hot grid or the brand rows.
     */
    public interface OnCarSeriesOnClickListener {
        void onCarSeriesOnClick(CarBrand carBrand);
    }

    public void setOnCarSeriesOnClickListener(OnCarSeriesOnClickListener onCarSeriesOnClickListener) {
        this.onCarSeriesOnClickListener = onCarSeriesOnClickListener;
    }
}
