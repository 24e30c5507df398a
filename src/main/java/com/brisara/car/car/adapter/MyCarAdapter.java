/*
 * Binds one car listing to a row of item_car for the NAdapter recycler base, which takes the
 * layout from getLayout and calls onBind for each position with that row's CarListBean. onBind
 * sets the age marker, model name and logo, a status icon, the update time, the dealer, a price in
 * units of ten thousand, and a tag list built from the bean's auth entries.
 */
package com.brisara.car.car.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.bean.CarAuth;
import com.brisara.car.car.bean.CarListBean;
import com.brisara.car.car.view.CarOldTextView;
import com.brisara.car.car.view.tagview.Tag;
import com.brisara.car.car.view.tagview.TagListView;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.utils.ImageUtils;
import com.brisara.car.main.view.recyclerview.NAdapter;
import com.brisara.car.main.view.recyclerview.NViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyCarAdapter extends NAdapter<CarListBean> {


    public MyCarAdapter(Context context, List<CarListBean> mDatas) {
        super(context, mDatas);
    }

    @Override
    public int getLayout() {
        return R.layout.item_car;
    }

    @Override
    public void onBind(NViewHolder holder, CarListBean data, int position) {
        CarOldTextView tv_old = holder.getView(R.id.tv_old);
        TextView tv_reg_date = holder.getView(R.id.tv_reg_date);
        TextView tv_update = holder.getView(R.id.tv_update);
        TextView tv_desc = holder.getView(R.id.tv_desc);
        TextView tv_dealer = holder.getView(R.id.tv_dealer);
        TextView tv_price = holder.getView(R.id.tv_price);
        TagListView tagListView = holder.getView(R.id.tagListView);
        ImageView iv_status = holder.getView(R.id.iv_status);
        ImageView iv_logo = holder.getView(R.id.iv_logo);

        tv_old.isOld(data.getHasOld() == 1);//是否需要关闭老化

        //车型名称后台可以直接拿到，前面的空格给车标留位置
        tv_desc.setText("               " + data.getCarModelLib().showName);
        ImageUtils.load(mContext, iv_logo, data.getCarLogo());


        //按车辆状态展示对应图标
        if (data.getStatus() == 0) {
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.drawable.cg1);
        } else if (data.getStatus() == 1) {
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.drawable.selling1);
        } else if (data.getStatus() == 2) {
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.drawable.sell1);
        } else if (data.getStatus() == 3) {
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.drawable.book1);
        } else {
            iv_status.setVisibility(View.GONE);
        }

        tv_update.setText(CommonUtils.getNYRTime(data.getUpdateTime()));
        tv_dealer.setText(data.getDealerName());
        // The price string must parse as a number: "156000" becomes 156000.0, which divided by
        // 10000 gives 15.6, and format2 turns that into the text placed before the 万元 unit.
        double networkPrice = Double.parseDouble(data.getNetworkPrice());
        tv_price.setText(CommonUtils.format2(networkPrice / 10000.00) + "万元");

        // A new tag list is built on every bind and passed to setTags, so this car's tags are not
        // added to a list from an earlier bind; an empty auth list gives no tags, and the list
        // must not be null because size() is called on it.
        List<Tag> tagsList = new ArrayList<>();
        List<CarAuth> authQdList = data.getAuthQdList();
        for (int i = 0; i < authQdList.size(); i++) {
            Tag tag = new Tag();
            tag.setTitle(authQdList.get(i).getAuthName());
            tagsList.add(tag);
        }
        tagListView.setTags(tagsList);

    }
}
