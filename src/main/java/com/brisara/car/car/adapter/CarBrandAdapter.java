/*
 * Feeds a ListView of CarBrand rows grouped by first word, each with a brand icon, a Chinese
 * description and a letter header at the start of its group. Icons come from an asset JSON that
 * the constructor parses into a make-code map. They are decoded from Base64 each time a row is
 * bound, falling back to a default drawable. Taps on a name go to the registered listener, and
 * getLetterPosition answers from the index that notifyDataSetChanged rebuilds.
 */
package com.brisara.car.car.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarBrandAdapter extends BaseAdapter {

    /**
     * Held by reference; callers change it, then call notifyDataSetChanged.
     */
    private List<CarBrand> dataList;
    private Context mContext;
    /**
     * Maps a first word to the position of the first row of its run.
     */
    private HashMap<String, Integer> letterIndexes;
    /**
     * Maps make_code to Base64 image text; a later duplicate make_code replaces an earlier one.
     */
    private Map<String, String> imageMap;

    public CarBrandAdapter(Context contxt, List<CarBrand> carBrandList) {
        this.dataList = carBrandList;
        this.mContext = contxt;
        this.letterIndexes = new HashMap<>();

        //品牌图标，按make_code索引
        String imageJson = ReadAssetsUtils.getImageJson(contxt);
        // Every new adapter re-reads and re-parses the asset.
        BandImage bandImage = new Gson().fromJson(imageJson, BandImage.class);
        List<BandBean> data = bandImage.data;

        imageMap = new HashMap<>();
        for (int i = 0; i < data.size(); i++) {
            BandBean bandBean = data.get(i);
            imageMap.put(bandBean.make_code, bandBean.img_base64);
        }
    }

    /**
     * Rebuilds the letter index before refreshing. It stores the first row of each run of equal
     * first words. For example, first words A, A, B give A→0 and B→2. The index is filled only
     * here, so call this after each load.
     */
    @Override
    public void notifyDataSetChanged() {
        // Clearing first drops letters no longer in the list, so lookups cannot return a position
        // for a letter that has gone.
        letterIndexes.clear();
        for (int i = 0; i < dataList.size(); i++) {
            String currentLetter = dataList.get(i).getFirstWord();
            String lastLetter;
            if (i > 0) {
                lastLetter = dataList.get(i - 1).getFirstWord();
            } else {
                // The empty seed makes row 0 start a run whenever its first word is non-empty.
                lastLetter = "";
            }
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
        // An unknown letter, or any letter asked for before the first refresh, yields 0, the first
        // row.
        Integer integer = letterIndexes.get(letter);
        return integer == null ? 0 : integer;
    }

    @Override
    public int getCount() {
        return dataList.size();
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
     * The header rule mirrors the index: rows with first words A, A, B show headers on rows 0 and
     * 2 and hide the one on row 1.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_brand_index, null);
        }

        LinearLayout ll_title = ListViewHolder.get(convertView, R.id.ll_title);
        TextView tv_letter = ListViewHolder.get(convertView, R.id.tv_letter);
        TextView tv_name = ListViewHolder.get(convertView, R.id.tv_name);
        ImageView iv_icon = ListViewHolder.get(convertView, R.id.iv_icon);
        //显示面板
        final CarBrand carBrand = dataList.get(position);

        // A brand whose make code has no entry gets car_default, which also replaces an icon left
        // on a recycled view.
        if (imageMap.get(carBrand.getMakeCode()) != null) {
            iv_icon.setImageBitmap(getBitmap(imageMap.get(carBrand.getMakeCode())));
        } else {
            iv_icon.setImageResource(R.drawable.car_default);
        }

        //设置首字母和名称
        if (position == 0) {
            //第一项
            ll_title.setVisibility(View.VISIBLE);
            tv_letter.setText(carBrand.getFirstWord());
        } else {
            //下一项，和上一项的首字母是否一样
            String currentLetter = carBrand.getFirstWord();
            String lastLetter = dataList.get(position - 1).getFirstWord();
            if (!TextUtils.equals(currentLetter, lastLetter)) {
                //不一样才显示
                ll_title.setVisibility(View.VISIBLE);
                tv_letter.setText(currentLetter);
            } else {
                // GONE lets a recycled row that had a header drop it fully.
                ll_title.setVisibility(View.GONE);
            }
        }

        tv_name.setText(dataList.get(position).getDescriptionChinese());
        // The listener is replaced on each bind and reads the final position, so it reports the
        // brand now shown in this row.
        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCarSeriesOnClickListener != null) {
                    onCarSeriesOnClickListener.onCarSeriesOnClick(dataList.get(position));
                }
            }
        });
        return convertView;
    }

    //base64 to bitmap
    public Bitmap getBitmap(String base64) {
        // Runs on every bind. decode throws on malformed Base64, and decodeByteArray returns null
        // for bytes that are not an image.
        byte[] imageByte = Base64.decode(base64, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageByte, 0, imageByte.length);
        return bitmap;
    }

    /**
     * 点击车系逻辑
     */
    public OnCarSeriesOnClickListener onCarSeriesOnClickListener;

    /**
     * Receives the tapped CarBrand; nothing happens until a listener is set.
     */
    public interface OnCarSeriesOnClickListener {
        void onCarSeriesOnClick(CarBrand carBrand);
    }

    public void setOnCarSeriesOnClickListener(OnCarSeriesOnClickListener onCarSeriesOnClickListener) {
        this.onCarSeriesOnClickListener = onCarSeriesOnClickListener;
    }
}
