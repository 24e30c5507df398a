/*
 * Lists dealers with a check icon and tracks a multi-selection as dealer codes rather than
 * positions. setOnClick toggles one row's code and addAll selects every row. onBind draws each
 * icon from whether the row's code is in the list, and getSelectList hands that same list to
 * callers.
 */
package com.brisara.car.car.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.bean.CarDealer;
import com.brisara.car.main.view.recyclerview.NAdapter;
import com.brisara.car.main.view.recyclerview.NViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DealerMultipleAdapter extends NAdapter<CarDealer> {

    /**
     * Holds codes, not positions, so two dealers sharing a code always show the same state, and
     * selecting either one selects both.
     */
    public List<String> selectedCodes = new ArrayList<>();

    public DealerMultipleAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    @Override
    public int getLayout() {
        return R.layout.item_car_dealer_multiple;
    }

    @Override
    public void onBind(NViewHolder holder, CarDealer carDealer, int position) {
        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
        tv_name.setText(carDealer.getDealerName());

        ImageView imageView = (ImageView) holder.getView(R.id.iv_);
        if (selectedCodes.contains(carDealer.getDealerCode())) {
            imageView.setImageResource(R.drawable.car_auth_ok);
        } else {
            imageView.setImageResource(R.drawable.car_auth_no);
        }
    }

    public void setOnClick(int p) {
        // p indexes the adapter's current list. Tapping a selected dealer removes its code and
        // tapping an unselected one adds it; for example, codes [A] become [] after tapping A's
        // row.
        CarDealer dealer = mList.get(p);
        if (selectedCodes.contains(dealer.getDealerCode())) {
            selectedCodes.remove(dealer.getDealerCode());
        } else {
            selectedCodes.add(dealer.getDealerCode());
        }
        notifyDataSetChanged();
    }

    /**
     * Selects every dealer. Clearing first and skipping codes already added keeps codes from being
     * added twice.
     */
    public void addAll() {
        selectedCodes.clear();
        for (int i = 0; i < mList.size(); i++) {
            if (!selectedCodes.contains(mList.get(i).getDealerCode())) {
                selectedCodes.add(mList.get(i).getDealerCode());
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live field itself, so later taps or addAll change what the caller already holds.
     */
    public List<String> getSelectList() {
        return selectedCodes;
    }
}
