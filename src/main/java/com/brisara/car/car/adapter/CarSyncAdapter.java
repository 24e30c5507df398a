/*
 * Renders one row per publishing channel and lets the user choose the extra inputs a channel
 * needs, forwarding every action to an OnSyncOptionListener. onBindViewHolder shows the sales
 * picker, vehicle chooser and brand chooser only for unpublished rows whose labels ask for them.
 * Each choice is kept on the CarSync bean, so rebinding shows it. The vehicle and brand choices
 * are made outside: onClickSyncItem reports the row, and the caller writes the result back through
 * notifyPosition58 or notifyPositionSuning. Option buttons call onClickOption, which turns an
 * option code into one listener call carrying the bean's current choices.
 */
package com.brisara.car.car.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.bean.CarOutBrand;
import com.brisara.car.car.bean.CarSync;
import com.brisara.car.car.bean.FiveEightObj;
import com.brisara.car.car.bean.OutnetOption;
import com.brisara.car.car.bean.Salers;
import com.brisara.car.main.view.NAdapter;
import com.brisara.car.widget.PopSelectWindow;
import com.brisara.car.widget.TextButton;

import java.util.List;

public class CarSyncAdapter extends NAdapter<CarSync> implements TextButton.OnClickOptionListener {

    public CarSyncAdapter(Context context, int layoutResId, OnItemClickListener listener) {
        super(context, layoutResId, listener);
    }

    @Override
    public void onBindViewHolder(NViewHolder holder, final CarSync carSync, final int position) {
        holder.setText(R.id.tv_name, carSync.outnetName);
        holder.setText(R.id.tv_city_account, carSync.cityAccount);
        final LinearLayout ll_sales = (LinearLayout) holder.getView(R.id.ll_sales);
        LinearLayout ll_cars = (LinearLayout) holder.getView(R.id.ll_cars);
        TextView tv_error = (TextView) holder.getView(R.id.tv_error);

        //销冠
        final List<Salers> salerses = carSync.sale;
        List<String> labels = carSync.label;
        // The sales section appears only when the row is unpublished (syncStatus 0), is labelled
        // "s" and has at least one salesperson; otherwise it is hidden.
        if (carSync.syncStatus == 0 && labels.contains("s") && salerses != null && salerses.size() != 0) {
            ll_sales.setVisibility(View.VISIBLE);
            final TextView tv_select = (TextView) holder.getView(R.id.tv_select);
            // Shows the stored choice as name and phone joined by two spaces, or the prompt text
            // while nothing is chosen.
            tv_select.setText(carSync.selectSalers == null ? "请选择" : carSync.selectSalers.name + "  " + carSync.selectSalers.phone);
            tv_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mContext must be an Activity for the popup. The popup is as wide as the text
                    // view and lists this row's salespeople.
                    new PopSelectWindow<Salers>((Activity) mContext, carSync.sale, tv_select.getMeasuredWidth()).setOnPopSelectListener(new PopSelectWindow.OnPopSelectListener<Salers>() {
                        @Override
                        public void onPopSelect(Salers item) {
                            // The choice is written to the bean as well as the text, so it
                            // survives rebinding and is what onClickOption later sends.
                            carSync.selectSalers = item;
                            tv_select.setText(item.name + "  " + item.phone);
                        }
                    }).show(tv_select);
                }
            });
        } else {
            ll_sales.setVisibility(View.GONE);
        }

        //58车型
        if (carSync.syncStatus == 0 && labels.contains("c")) {
            ll_cars.setVisibility(View.VISIBLE);
            TextView view = (TextView) holder.getView(R.id.tv_car);
            if (carSync.fiveEightObj != null) {
                view.setText(carSync.fiveEightObj.vehicleName);
            } else {
                view.setText("请选择");
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSyncOptionListener != null) {
                        onSyncOptionListener.onClickSyncItem(position);
                    }
                }
            });
        } else {
            ll_cars.setVisibility(View.GONE);
        }
        //苏宁车系
        LinearLayout ll_cars_suning = (LinearLayout) holder.getView(R.id.ll_cars_suning);
        // Label "b" section follows the same pattern, with the chosen brand delivered through
        // notifyPositionSuning.
        if (carSync.syncStatus == 0 && labels.contains("b")) {
            ll_cars_suning.setVisibility(View.VISIBLE);
            TextView textView = (TextView) holder.getView(R.id.tv_car_suning);
            if (carSync.brand == null) {
                textView.setText("请选择");
            } else {
                textView.setText(carSync.brand.getBrandName());
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSyncOptionListener != null) {
                        onSyncOptionListener.onClickSyncItem(position);
                    }
                }
            });
        } else {
            ll_cars_suning.setVisibility(View.GONE);
        }

        /**
         * 错误提示
         */
        if (carSync.syncStatus == 0 && !TextUtils.isEmpty(carSync.errmsg)) {
            tv_error.setVisibility(View.VISIBLE);
            tv_error.setText("失败原因：" + carSync.errmsg);
        } else {
            tv_error.setVisibility(View.GONE);
        }

        /**
         * 操作
         */
        LinearLayout ll_options = (LinearLayout) holder.getView(R.id.ll_options);
        List<OutnetOption> options = carSync.operations;
        // Rows are recycled, so buttons added for an earlier item are removed first. Without this,
        // a reused row would show both items' buttons.
        ll_options.removeAllViews();
        if (options != null && options.size() > 0) {
            for (int i = 0; i < options.size(); i++) {
                // Each button carries its option and this row's position, and reports clicks to
                // onClickOption below.
                TextButton textButton = new TextButton(mContext, options.get(i), position).setOnClickOptionListener(this);
                ll_options.addView(textButton);
            }
        }

        TextView tv_sync_status = (TextView) holder.getView(R.id.tv_sync_status);
        String status;
        // syncStatus 1 reads as published and 2 as publishing. 0 and any other value read as
        // unpublished.
        switch (carSync.syncStatus) {
            case 0:
                status = "未发布";
                break;
            case 1:
                status = "已发布";
                break;
            case 2:
                status = "发布中";
                break;
            default:
                status = "未发布";
                break;
        }
        tv_sync_status.setText(status);

    }

    /**
     * Stores the vehicle chosen for the row at positon and refreshes all rows, so that row's
     * section shows the vehicle name.
     */
    public void notifyPosition58(int positon, FiveEightObj fiveEightCar) {
        CarSync d = getData(positon);
        d.fiveEightObj = fiveEightCar;
        notifyDataSetChanged();
    }

    /**
     * Works like notifyPosition58 but for the brand, which onBind shows through getBrandName.
     */
    public void notifyPositionSuning(int positon, CarOutBrand brand) {
        CarSync d = getData(positon);
        d.brand = brand;
        notifyDataSetChanged();
    }

    /**
     * Receives picker requests and option actions. The picker taps check it for null, but
     * onClickOption calls it directly, so it must be set before option buttons are clicked.
     */
    public OnSyncOptionListener onSyncOptionListener;

    public void setOnSyncOptionListener(OnSyncOptionListener onSyncOptionListener) {
        this.onSyncOptionListener = onSyncOptionListener;
    }

    @Override
    public void onClickOption(OutnetOption option, int position) {
        CarSync carSync = getData(position);
        // Code 1 publishes. The sales and vehicle flags repeat the bind-time visibility rules, and
        // the brand flag depends only on label "b". The current choices, which may still be null,
        // are passed alongside.
        if (option.code == 1) {//发布
            onSyncOptionListener.onSync(carSync.outnetCode, carSync.syncStatus == 0 && carSync.label.contains("s") && carSync.sale != null
                    && carSync.sale.size() != 0, carSync.selectSalers, carSync.syncStatus == 0 && carSync.label.contains("c"), carSync.fiveEightObj, carSync.label.contains("b"), carSync.brand, carSync.account);
        } else if (option.code == 2) {//取消发布
            onSyncOptionListener.onCancleSync(carSync.outnetCode, carSync.account);
        } else if (option.code == 3) {//刷新
            onSyncOptionListener.onSyncRefresh(carSync.outnetCode, carSync.account);
        } else if (option.code == 4) {//跳转
            onSyncOptionListener.onSyncWatch(carSync.url);
        } else if (option.code == 5){//解除授权
            onSyncOptionListener.onClearAuthorization(carSync.account);
        }
    }

    /**
     * onClickSyncItem is called from the vehicle and brand sections; every other method is called
     * from the option buttons through onClickOption.
     */
    public interface OnSyncOptionListener {

        //点击选择车系：position 渠道
        void onClickSyncItem(int position);

        //发布：outnetCode 渠道，saler 销冠，car 58车型，brand 苏宁车系
        void onSync(String outnetCode, boolean isSync, Salers saler, boolean isCarSync, FiveEightObj car, boolean isBrand, CarOutBrand brand, String account);

        //下架
        void onCancleSync(String outCode, String account);

        //刷新
        void onSyncRefresh(String outCode, String account);

        //查看
        void onSyncWatch(String url);

        //解除授权
        void onClearAuthorization(String account);
    }
}
