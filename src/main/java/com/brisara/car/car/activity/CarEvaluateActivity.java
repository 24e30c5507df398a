/*
 * Fetches candidate models for a VIN and lets the user pick one to get a valuation. It shows the
 * valuation report in an embedded web view and hands the valuation back to the caller. Vehicle
 * parameters arrive as intent extras and are read once in setData. Choosing a list item sends
 * them, with the chosen model id, to EvaluateModel, and the reply in setEvaluate stores the
 * EvalInfo that save later returns. When the screen is started for an existing car, save first
 * posts the report to the server, and the activity finishes only once setPostResult sees success.
 */
package com.brisara.car.car.activity;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.brisara.car.R;
import com.brisara.car.car.adapter.EvaluateAdapter;
import com.brisara.car.car.bean.CarEvaluateListBean;
import com.brisara.car.car.bean.EvalInfo;
import com.brisara.car.car.contract.EvaluateContract;
import com.brisara.car.car.model.EvaluateModel;
import com.brisara.car.databinding.ActivityCarEvaluateBinding;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.main.view.recyclerview.DividerItemDecoration;
import com.brisara.car.main.view.recyclerview.NAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description：获取车辆评估
 */
public class CarEvaluateActivity extends BaseActivity<EvaluateModel> implements EvaluateContract.View {

    private ActivityCarEvaluateBinding evaluateBinding;
    private List<CarEvaluateListBean> evaluateList;
    private EvaluateAdapter evaluateAdapter;

    private String vinNo;
    private String color;
    private String mile;
    private String regDate;
    private String zone;
    private String makeDate;
    private String transferTimes;
    private String interior;
    private String surface;
    private String workState;

    /**
     * Set from the "isEditCar" extra, which defaults to false. It decides whether save posts the
     * report before returning.
     */
    private boolean isEditCar;

    /**
     * Holds the last valuation received. save and setPostResult both read it, and save
     * dereferences it, so submitting only works after a valuation has arrived.
     */
    private EvalInfo carEvaluate;

    private AgentWeb agentWeb;

    @Override
    protected int getLayout() {
        return R.layout.activity_car_evaluate;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        evaluateBinding = (ActivityCarEvaluateBinding) viewDataBinding;
        evaluateBinding
                .navigation
                .left(true)
                .title("获取估价");

        vinNo = getIntent().getStringExtra("vinNo");
        color = getIntent().getStringExtra("color");
        mile = getIntent().getStringExtra("mile");
        regDate = getIntent().getStringExtra("regDate");
        zone = getIntent().getStringExtra("zone");
        isEditCar = getIntent().getBooleanExtra("isEditCar", false);

        makeDate = getIntent().getStringExtra("makeDate");
        transferTimes = getIntent().getStringExtra("transferTimes");
        interior = getIntent().getStringExtra("interior");
        surface = getIntent().getStringExtra("surface");
        workState = getIntent().getStringExtra("workState");

        evaluateList = new ArrayList<>();
        evaluateAdapter = new EvaluateAdapter(this, evaluateList);
        evaluateBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));

        //添加自定义分割线
        evaluateBinding.recyclerview.addItemDecoration(new DividerItemDecoration(this, 0,
                CommonUtils.dp2px(this, 10.0F), Color.parseColor("#ECEDF3")));
        evaluateBinding.recyclerview.setAdapter(evaluateAdapter);

        // Only vinNo is sent when requesting the candidate model list.
        mModel.getEvaluateList(this, vinNo);

        // 条目点击回调
        evaluateAdapter.setOnItemClickListener(new NAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The adapter is told which row is chosen before the request goes out. The submit
                // view is hidden until the new valuation arrives in setEvaluate, so the old report
                // is not offered for submission in the meantime.
                evaluateAdapter.setOnClick(position);

                CarEvaluateListBean carEvaluateListBean = evaluateList.get(position);
                evaluateBinding.tvSubmit.setVisibility(View.GONE);

                Map<String, Object> map = new HashMap<>();
                map.put("vinNo", vinNo);
                map.put("modelId", carEvaluateListBean.getModel_id());
                map.put("zone", zone);
                map.put("regDate", regDate);
                map.put("mile", mile);
                map.put("color", color);
                // Optional parameters missing from the intent are sent as empty strings. The other
                // values, such as zone and mile, are passed as read, even when null.
                map.put("makeDate", makeDate == null ? "" : makeDate);
                map.put("transferTimes", transferTimes == null ? "" : transferTimes);
                map.put("interior", interior == null ? "" : interior);
                map.put("surface", surface == null ? "" : surface);
                map.put("workState", workState == null ? "" : workState);
                mModel.getEvaluate(mContext, map);
            }
        });

    }

    @Override
    public void setEvaluateList(List<CarEvaluateListBean> carList) {
        // Rows are appended to the list the adapter shares, without replacing earlier ones.
        evaluateList.addAll(carList);
        evaluateAdapter.notifyDataSetChanged();
    }

    @Override
    public void setEvaluate(EvalInfo carEvaluate) {
        this.carEvaluate = carEvaluate;
        evaluateBinding.tvSubmit.setVisibility(View.VISIBLE);
        // Each valuation builds a new AgentWeb inside llWebView.
        if (agentWeb != null) {
            // Destroying the previous instance's lifecycle and removing its views first keeps only
            // one report view in llWebView.
            agentWeb.getWebLifeCycle().onDestroy();
        }
        evaluateBinding.llWebView.removeAllViews();
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(evaluateBinding.llWebView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setIndicatorColor(Color.parseColor("#4f79e4"))
                .setWebViewClient(webViewClient)
                .createAgentWeb()
                .ready()
                .go(carEvaluate.reportUrl);
    }

    @Override
    public void setPostResult(HttpResult httpResult) {
        // On success the caller receives the same valuation that save returns directly for a new
        // car. On failure the server message is shown and the screen stays open.
        if (httpResult.isSuccess()) {
            Intent intent = new Intent();
            intent.putExtra("params", carEvaluate);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            Toast.show(httpResult.getMsg());
        }
    }

    /**
     * 证书无效的https页面不予加载
     */
    private WebViewClient webViewClient = new WebViewClient() {
        // Cancelling makes the WebView abort the load on any certificate error, whatever the error
        // type.
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }
    };

    public void save(View view) {
        // For an existing car, only the VIN and report URL are posted, and the outcome is handled
        // in setPostResult. Otherwise the valuation is returned at once as the "params" extra.
        if (isEditCar) {
            Map<String, Object> map = new HashMap<>();
            map.put("vinNo", vinNo);
            map.put("reportUrl", carEvaluate.reportUrl);
            mModel.postEvaluate(this, map);
        } else {
            Intent intent = new Intent();
            intent.putExtra("params", carEvaluate);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

}
