/*
 * Shows a list of price explanation entries taken from the Config object cached in shared
 * preferences. setData sets up the title bar and a vertical list, then gives a PriceAdapter the
 * config's car_price_explain list, which binds one CommonBean per row.
 */
package com.brisara.car.car.activity;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.databinding.ActivityPriceBinding;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.bean.CommonBean;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.utils.SharePrefUtil;
import com.brisara.car.main.view.recyclerview.NAdapter;
import com.brisara.car.main.view.recyclerview.NViewHolder;

import java.util.List;

public class PriceDescriptionActivity extends BaseActivity {

    ActivityPriceBinding priceBinding;
    Config config;

    @Override
    protected int getLayout() {
        return R.layout.activity_price;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        priceBinding = (ActivityPriceBinding) viewDataBinding;
        priceBinding.navigation.title("价格信息说明").left(true);
        priceBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The config must already be stored under "config", because its car_price_explain list is
        // read on the next line.
        config = (Config) SharePrefUtil.getObj(mContext, "config");
        priceBinding.recyclerview.setAdapter(new PriceAdapter(mContext,config.car_price_explain));
    }

    /**
     * Inflates item_price_ for each entry and fills its two text views from the bean.
     */
    static class PriceAdapter extends NAdapter<CommonBean> {
        public PriceAdapter(Context context, List<CommonBean> list) {
            super(context, list);
        }

        @Override
        public int getLayout() {
            return R.layout.item_price_;
        }

        @Override
        public void onBind(NViewHolder holder, CommonBean commonBean, int position) {
            TextView tv_name = (TextView) holder.getView(R.id.tv_name);
            TextView tv_code = (TextView) holder.getView(R.id.tv_code);
            // tv_name receives the bean's code and tv_code receives its name.
            tv_name.setText(commonBean.code);
            tv_code.setText(commonBean.name);
        }
    }
}
