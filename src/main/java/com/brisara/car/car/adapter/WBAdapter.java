/*
 * Binds one CarWB record to an item_wb row for the NAdapter base, writing its time, mileage, type,
 * detail and extra items into five text fields.
 */
package com.brisara.car.car.adapter;

import android.content.Context;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.bean.CarWB;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.view.recyclerview.NAdapter;
import com.brisara.car.main.view.recyclerview.NViewHolder;

import java.util.List;

public class WBAdapter extends NAdapter<CarWB> {


    public WBAdapter(Context context, List<CarWB> mDatas) {
        super(context, mDatas);
    }

    @Override
    public int getLayout() {
        return R.layout.item_wb;
    }

    @Override
    public void onBind(NViewHolder holder, CarWB data, int position) {
        TextView right1 = holder.getView(R.id.right1);
        TextView right2 = holder.getView(R.id.right2);
        TextView right3 = holder.getView(R.id.right3);
        TextView right4 = holder.getView(R.id.right4);
        TextView right5 = holder.getView(R.id.right5);
        right1.setText(CommonUtils.getNYRHFTime(data.getWbTime()));
        right2.setText(data.getMile() + "");
        right3.setText(data.getType());
        right4.setText(data.getDetail());
        //其他项目每项一行
        List<String> others = data.getOthers();
        // Each entry is followed by a newline, so ["A", "B"] gives "A\nB\n" with a trailing line
        // break, and an empty list gives empty text.
        String content = "";
        for (int i = 0; i < others.size(); i++) {
            String other = others.get(i);
            content += other + "\n";
        }
        right5.setText(content);

    }
}
