/*
 * Feeds a grid with one cell per CarBrand, building each cell in code instead of inflating a
 * layout. getView reuses a cell through the ViewHolder kept in its tag. It then looks up the
 * brand's make code in imageMap, decodes that Base64 text into a bitmap, and falls back to
 * car_default when the map or the entry is missing. The label is the brand's Chinese description.
 */
package com.brisara.car.car.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.bean.CarBrand;

import java.util.List;
import java.util.Map;

/**
 * Grid of hot brands: an icon over the brand name. It keeps the list it is given, which
 * CarBrandHotAdapter refills in place before notifyDataSetChanged.
 */
public class CarHotAdapter extends BaseAdapter {

    private Context mContext;
    private List<CarBrand> hotList;
    /**
     * Base64 brand icons by make code.
     */
    private Map<String, String> imageMap;

    public CarHotAdapter(Context context, List<CarBrand> hotList, Map<String, String> imageMap) {
        this.mContext = context;
        this.hotList = hotList;
        this.imageMap = imageMap;
    }

    @Override
    public int getCount() {
        return hotList.size();
    }

    @Override
    public Object getItem(int position) {
        return hotList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position serves as the id, so ids shift whenever the list is refilled.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder(mContext);
            convertView = holder.root;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CarBrand carBrand = hotList.get(position);
        String base64 = imageMap == null ? null : imageMap.get(carBrand.getMakeCode());
        if (base64 != null) {
            // Decoding runs on every bind, a recycled cell included; text that isn't valid Base64
            // makes decode throw IllegalArgumentException, and bytes that aren't an image make
            // decodeByteArray return null, which clears the icon.
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            holder.iv_icon.setImageBitmap(bitmap);
        } else {
            holder.iv_icon.setImageResource(R.drawable.car_default);
        }
        holder.tv_name.setText(carBrand.getDescriptionChinese());
        return convertView;
    }

    static class ViewHolder {
        LinearLayout root;
        ImageView iv_icon;
        TextView tv_name;

        ViewHolder(Context context) {
            // Sizes are dp turned into pixels: at density 2.0 the padding is 16px and the icon
            // 72px square.
            float density = context.getResources().getDisplayMetrics().density;
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(Gravity.CENTER_HORIZONTAL);
            int pad = (int) (8 * density);
            root.setPadding(0, pad, 0, pad);
            iv_icon = new ImageView(context);
            int size = (int) (36 * density);
            root.addView(iv_icon, new LinearLayout.LayoutParams(size, size));
            tv_name = new TextView(context);
            tv_name.setTextSize(12);
            tv_name.setTextColor(Color.parseColor("#333333"));
            tv_name.setSingleLine(true);
            // The name sits half the padding below the icon, 8px at density 2.0.
            tv_name.setPadding(0, pad / 2, 0, 0);
            root.addView(tv_name);
        }
    }
}
