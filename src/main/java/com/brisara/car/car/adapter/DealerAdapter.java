/*
 * Lists CarDealer entries by dealer name with no selection state. DealerMultipleAdapter shows the
 * same data type with check icons.
 */
package com.brisara.car.car.adapter;

import android.content.Context;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.bean.CarDealer;
import com.brisara.car.main.view.recyclerview.NAdapter;
import com.brisara.car.main.view.recyclerview.NViewHolder;

import java.util.List;

public class DealerAdapter extends NAdapter<CarDealer> {

    public DealerAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    @Override
    public int getLayout() {
        return R.layout.item_car_dealer;
    }

    @Override
    public void onBind(NViewHolder holder, CarDealer carDealer, int position) {
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        // The row shows only getDealerName; other dealer fields are not displayed.
        tv_name.setText(carDealer.getDealerName());
    }
}
