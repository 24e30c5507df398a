/*
 * Shows price strings in a grid. setPriceList wraps the list in a new PriceAdapter on every call,
 * replacing any earlier adapter. The adapter inflates item_details_price for each entry, logs the
 * value and writes the string into that row's tv_ text view.
 */
package com.brisara.car.car.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisara.car.R;
import com.brisara.car.car.adapter.ListViewHolder;
import com.brisara.car.main.utils.MyLog;
import com.brisara.car.main.view.GridViewForScroll;
import com.brisara.car.main.view.ListAdapter;

import java.util.List;

public class CarDetailsPriceView extends FrameLayout {
    @BindView(R.id.gv_price)
    GridViewForScroll gv_price;


    public CarDetailsPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_car_details_price, this);
        ButterKnife.bind(this, this);
    }

    public void setPriceList(List<String> priceList) {
        gv_price.setAdapter(new PriceAdapter(getContext(), priceList));
    }

    /**
     * Supplies the row layout through getLayout and fills each row in bindData with the string at
     * that position.
     */
    static class PriceAdapter extends ListAdapter<String> {
        public PriceAdapter(Context context, List<String> dataList) {
            super(context, dataList);
        }

        @Override
        public int getLayout() {
            return R.layout.item_details_price;
        }

        @Override
        public void bindData(View view, String price, int position) {
            MyLog.d("aaaaaaa::" + price);
            // ListViewHolder.get finds tv_ inside the row view that was passed in.
            TextView tv_ = ListViewHolder.get(view, R.id.tv_);
            tv_.setText(price);
        }
    }
}
