/*
 * Lets the user choose publishing channels, either for a new entry or to edit an existing one.
 * setData reads the already chosen channels ("authQdList"), an optional "tid" and "stockType" from
 * the intent, then asks the model for the full channel list. That list arrives through setAuthList
 * and is appended to the list the adapter shows. With no tid, save hands the selection back to the
 * caller; with a tid, it sends the selection as JSON through the model, and setEditAuthResult
 * finishes on success. Both the back key and the navigation arrow ask for confirmation before
 * closing.
 */
package com.brisara.car.car.activity;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.brisara.car.R;
import com.brisara.car.car.adapter.CarAuthAdapter;
import com.brisara.car.car.bean.CarAuth;
import com.brisara.car.car.contract.AuthQdContract;
import com.brisara.car.car.model.AuthQdModel;
import com.brisara.car.databinding.ActivityAuthqdBinding;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.utils.MyLog;
import com.brisara.car.main.utils.Toast;
import com.necer.ndialog.NDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布渠道
 */
public class CarAuthQdActivity extends BaseActivity<AuthQdModel> implements AuthQdContract.View {
    private ActivityAuthqdBinding authqdBinding;
    /**
     * The same list object is passed to authAdapter, so setAuthList only has to append and notify.
     */
    private List<CarAuth> carAuthListTotal;
    private CarAuthAdapter authAdapter;
    private String stockType;
    /**
     * null means a new entry; a value switches the button label to "修改" and makes save send the
     * edit through the model.
     */
    private String tid = null;



    @Override
    protected int getLayout() {
        return R.layout.activity_authqd;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding binding) {
        authqdBinding = (ActivityAuthqdBinding) binding;
        authqdBinding.navigation.title("发布渠道").left(true, v -> {
            thisFinish();
        });
        List<CarAuth> authQdList = (List<CarAuth>) getIntent().getSerializableExtra("authQdList");
        tid = getIntent().getStringExtra("tid");
        authqdBinding.tvSubmit.setText(tid == null ? "保存" : "修改");

        carAuthListTotal = new ArrayList<>();
        authAdapter = new CarAuthAdapter(this, carAuthListTotal, authQdList);
        authqdBinding.listview.setAdapter(authAdapter);

        stockType = getIntent().getStringExtra("stockType");
        mModel.getAauthList(mContext, stockType);

        authqdBinding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggles selection on the channel at that position; the selection itself is held
                // by the adapter.
                authAdapter.setSelectPosition(carAuthListTotal.get(position));
            }
        });
    }

    @Override
    public void setAuthList(List<CarAuth> carAuthList) {
        carAuthListTotal.addAll(carAuthList);
        authAdapter.notifyDataSetChanged();

    }

    @Override
    public void setEditAuthResult(HttpResult result) {
        // Finishes only on success, but the server message is shown in both cases.
        if (result.isSuccess()) {
            setResult(RESULT_OK);
            finish();

        }
        Toast.show(result.getMsg());
    }

    public void save(View view) {
        ArrayList<CarAuth> selectList = authAdapter.getSelectList();
        // An empty selection blocks both the new and the edit path.
        if (selectList.size() == 0) {
            Toast.show("请选择发布渠道！");
            return;
        }

        if (tid == null) { //新增
            Intent it = new Intent();
            it.putExtra("params", selectList);
            setResult(RESULT_OK, it);
            finish();

        } else { //编辑
            // Gson writes these fields under their own names: tid, stockType and authQdList.
            Params params = new Params();
            params.tid = tid;
            params.stockType = stockType;
            params.authQdList = selectList;
            String json = new Gson().toJson(params);
            MyLog.d("json:::" + json);
            mModel.EditAauthList(mContext, json);
        }


    }

    /**
     * JSON body for the edit request; renaming a field changes the key that is sent.
     */
    static class Params {
        public String tid;
        public String stockType;
        public List<CarAuth> authQdList;
    }

    @Override
    public void onBackPressed() {
        thisFinish();
    }

    private void thisFinish() {
        new NDialog(mContext)
                .setMessage("确定退出编辑")
                .setOnConfirmListener(new NDialog.OnConfirmListener() {
                    @Override
                    public void onClick(int which) {
                        // Only which == 1 finishes the activity.
                        if (which == 1) {
                            CarAuthQdActivity.this.finish();
                        }
                    }
                }).create(100).show();
    }
}
