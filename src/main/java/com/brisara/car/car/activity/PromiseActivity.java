/*
 * Lets the user pick one to three promise slogans from the cached config, then downloads a car
 * info card PDF for the given car with those slogans and opens it in a preview. startActivity
 * passes the car id and output file name as extras, which setData reads back. A tap on a row
 * toggles that name in PromiseAdapter's selection list, and this list drives the row colours and
 * is also what submit sends. Submit checks the count and asks for storage permission; save() then
 * joins the names, requests the file, writes the stream to disk and hands the file to
 * PreviewPdfActivity.
 */
package com.brisara.car.car.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.databinding.ActivityPromiseBinding;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.api.Constant;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.bean.CommonBean;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.network.Request;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.utils.FileSizeUtil;
import com.brisara.car.main.utils.SharePrefUtil;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.main.view.NAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class PromiseActivity extends BaseActivity implements NAdapter.OnItemClickListener<CommonBean>, BaseView {

    ActivityPromiseBinding promiseBinding;
    PromiseAdapter adapter;
    private String carId;
    private String pdfName;

    /**
     * Both extras are read in setData, and pdfName becomes the file name the downloaded card is
     * written under.
     */
    public static void startActivity(Context context,String carId,String pdfName){
        Intent intent = new Intent(context,PromiseActivity.class);
        intent.putExtra("carId",carId);
        intent.putExtra("pdfName",pdfName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_promise;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        promiseBinding = (ActivityPromiseBinding) viewDataBinding;
        promiseBinding.navigation.title("承诺口号")
                .left(true);
        carId = getIntent().getStringExtra("carId");
        pdfName = getIntent().getStringExtra("pdfName");
        promiseBinding.item.setItem("选择承诺口号（必选，可多选，最多可选三个）").isMust(true);
        Config config = (Config) SharePrefUtil.getObj(mContext, "config");
        // Rows come from config.car_chengruokouhao, and this activity is the item click listener,
        // so row taps arrive in onItemClick.
        adapter = new PromiseAdapter(this, config.car_chengruokouhao, R.layout.item_promise, this);
        promiseBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        promiseBinding.recyclerview.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View itemView, CommonBean item, int position) {
        // Selection is keyed by the item's name, so two items with the same name toggle together.
        adapter.onClickItem(item.name);
    }

    /**
     * Bound to tv_submit by PromiseActivity_ViewBinding; clicks on any other id do nothing.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.tv_submit) {
            List<String> stringList = adapter.getStringList();
            // An empty selection and a selection of more than three each stop with a toast before
            // any permission prompt; for example, four picks show the limit toast.
            if (stringList.size() == 0) {
                Toast.show("请选择承诺口号");
                return;
            } if (stringList.size() > 3) {
                Toast.show("承诺口号最多三项");
                return;
            } else {
                // Write permission is requested because save() writes the downloaded PDF under
                // Constant.PICPATHNORMAL; if it is denied, only a toast is shown.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    save();
                                } else {
                                    Toast.show("保存图片需要读写存储权限！");
                                }
                            }
                        });
            }
        }
    }

    /**
     * Joins the names with commas and no trailing comma, e.g. ["A","B","C"] becomes "A,B,C", and
     * sends that with carId to downCarInfoCard.
     */
    private void save() {
        List<String> stringList = adapter.getStringList();
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < stringList.size(); i++) {
            if (i == stringList.size() - 1) {
                stringBuffer.append(stringList.get(i));
            } else {
                stringBuffer.append(stringList.get(i) + ",");
            }
        }

        Request.requestHttpResult(Api.getDefaultService().downCarInfoCard(carId, stringBuffer.toString()))
                .map(new Function<ResponseBody, File>() {
                    @Override
                    public File apply(ResponseBody responseBody) throws Exception {
                        InputStream is = responseBody.byteStream();
                        File file = FileSizeUtil.inputstreamToPDF(is, pdfName, Constant.PICPATHNORMAL);
                        if (file != null) {
                            return file;
                        } else {
                            throw new IOException("导出失败!");
                        }
                    }
                }).subscribe(new RxObserver<File>(this) {
            @Override
            public void onSuccess(int whichRequest, File file) {
                PreviewPdfActivity.startActivity(mContext,file);
                finish();
            }
        });
    }


    /**
     * Keeps the selected names in stringList in click order; getStringList returns this same list
     * object, so the activity sees every toggle.
     */
    static class PromiseAdapter extends NAdapter<CommonBean> {
        public List<String> stringList = new ArrayList<>();

        public PromiseAdapter(Context context, List<CommonBean> list, int layout, OnItemClickListener<CommonBean> itemClickListener) {
            super(context, list, layout, itemClickListener);
        }

        @Override
        public void onBindViewHolder(NViewHolder holder, CommonBean item, int position) {
            holder.setText(R.id.tv_item, item.name);
            TextView textView = (TextView) holder.getView(R.id.tv_item);
            FrameLayout fl_bg = (FrameLayout) holder.getView(R.id.fl_bg);
            // Background and text colour both depend on whether the name is currently selected, so
            // rebinding after a toggle refreshes the highlight.
            fl_bg.setBackgroundColor(stringList.contains(item.name) ? Color.parseColor("#4f79e4") : Color.parseColor("#ffffff"));
            textView.setTextColor(stringList.contains(item.name) ? Color.parseColor("#ffffff") : Color.parseColor("#444444"));
        }

        /**
         * Adds the name if it is absent and removes it if present; nothing caps the count here,
         * because the limit of three is checked only on submit.
         */
        public void onClickItem(String str) {
            if (stringList.contains(str)) {
                stringList.remove(str);
            } else {
                stringList.add(str);
            }
            // Rebinds every row because the clicked position is not passed in.
            notifyDataSetChanged();
        }

        public List<String> getStringList() {
            return stringList;
        }
    }
}
