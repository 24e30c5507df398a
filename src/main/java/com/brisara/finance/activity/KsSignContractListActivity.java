/*
 * Lists one application's contract documents in a three-column grid and opens a tapped document in
 * a web page. enter passes the application code in the intent; loadData reads it, fetches the list
 * from the finance service into contractInfoList and signals the base activity with a finish or
 * error message, while initDataAndView binds the grid adapter to that list.
 */
package com.brisara.finance.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brisara.car.R;
import com.brisara.car.car.activity.WebActivity;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.utils.ListUtils;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.main.view.Navigation;
import com.brisara.finance.base.AppBaseActivityV2;
import com.brisara.finance.bean.ContractList;
import com.brisara.finance.net.ApiException;
import com.brisara.finance.net.HttpResponse;
import com.brisara.finance.net.HttpRxObservable;
import com.brisara.finance.net.HttpRxObserverT;
import com.brisara.finance.utils.DividerGridItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Des:电子签约协议列表
 */

public class KsSignContractListActivity extends AppBaseActivityV2 {

    /**
     * Application code read from the intent in loadData; it is appended to a contract url when the
     * cell is tapped, not when the cell is bound.
     */
    private String appCode;
    private Navigation navigation;
    /**
     * Rows shown by the grid; replaced by the server result in onSuccess.
     */
    List<ContractList.ContractInfoListBean> contractInfoList;
    private RecyclerView recyclerView;
    private CommonAdapter<ContractList.ContractInfoListBean> contractAdapter;
    ProgressDialog progressDialog;


    @Override
    public int getLayoutID() {
        return R.layout.activity_ks_sign_contract_list;
    }

    @Override
    public String title() {
        return "车贷申请相关协议";
    }

    @Override
    protected void initOnce() {

    }

    @Override
    protected void initDataAndView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        navigation = (Navigation) findViewById(R.id.topbar);
        navigation.title(title()).left(true);

        // Each cell hides the check view, shows the contract name and opens the contract url on
        // tap.
        contractAdapter = new CommonAdapter<ContractList.ContractInfoListBean>(
                this, R.layout.item_fm_contract,contractInfoList) {
            @Override
            protected void convert(
                    ViewHolder holder,
                    ContractList.ContractInfoListBean contractModel,
                    int position) {
                holder.getView(R.id.iv_check).setVisibility(View.GONE);
                ((TextView) holder.getView(R.id.tv_name))
                        .setText(contractModel.name);
                holder.getConvertView().setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String url = contractModel.url;
                                // A cell with an empty url does nothing on tap; otherwise a url u
                                // becomes u?appCode=A&role=1 for appCode A, and the web page gets
                                // this screen's title.
                                if (!TextUtils.isEmpty(url)) {
                                    url += "?appCode=" + appCode;
                                    url += "&role=" + 1;
                                    WebActivity.startActivity(KsSignContractListActivity.this, url,title());
                                }
                            }
                        });

            }
        };
        // The grid layout and its divider decoration both use three columns, so they must be
        // changed together.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new DividerGridItemDecoration(this,3));
        recyclerView.setAdapter(contractAdapter);

    }

    @Override
    protected void loadData() {
        appCode = getIntent().getStringExtra("appCode");
        // The request goes through HttpRxObservable, which binds it to this activity's lifecycle
        // and delivers results on the main thread.
        HttpRxObservable.getActHttpResponse(Api.getFinanceService()
                .contractList(appCode,"ks","1","10"), this)
                .subscribe(new HttpRxObserverT<HttpResponse<ContractList>>() {

                    @Override
                    protected void onError(ApiException e) {
                        notifyMSG(AppBaseActivityV2.Companion.getMSG_NOTIFY_ERROR(),e);
                        Toast.show(e.getMsg());
                    }

                    @Override
                    protected void onSuccess(HttpResponse<ContractList> response) {
                        // A null result or an empty contract list is treated as an error, so
                        // contractInfoList keeps its previous value.
                        if (response.getResult() == null
                                || ListUtils.isEmpty(response.getResult().contractInfoList)) {
                            notifyMSG(AppBaseActivityV2.Companion.getMSG_NOTIFY_ERROR());
                        } else {
                            contractInfoList = response.getResult().contractInfoList;
                            notifyMSG(AppBaseActivityV2.Companion.getMSG_NOTIFY_FINISH());
                        }
                    }
                });
    }

    /**
     * Starts this screen for the given application code, which loadData reads back under the same
     * appCode extra key.
     */
    public static void enter(Context context,String  appCode){
        Intent intent = new Intent(context,KsSignContractListActivity.class);
        intent.putExtra("appCode",appCode);
        context.startActivity(intent);
    }
}
