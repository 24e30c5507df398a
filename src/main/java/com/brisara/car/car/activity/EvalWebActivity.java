/*
 * Shows an evaluation page in AgentWeb and collects a report URL and an evaluation text that the
 * page hands over through a JavaScript bridge named "youche". When the user leaves by going back
 * past the first page, by the navigation arrow or by the finish icon, savaEval posts both values
 * with the VIN. On success it returns them to the caller as an EvalInfo result. If any of the
 * three values is missing, the screen closes with no result.
 */
package com.brisara.car.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.brisara.car.R;
import com.brisara.car.car.bean.EvalInfo;
import com.brisara.car.databinding.ActivityWebBinding;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.network.RxSchedulers;
import com.brisara.car.main.utils.MyLog;
import com.brisara.car.main.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class EvalWebActivity extends BaseActivity implements BaseView {

    AgentWeb mAgentWeb;

    ActivityWebBinding webBinding;

    private String reportUrl;
    private String evaluation;

    private String vinNo;

    /**
     * Opens the page for a result. The caller gets RESULT_OK and an EvalInfo under "params" only
     * after a successful save.
     */
    public static void startActivity(Activity context, String url,String title,String vinNo,int requestCode) {
        Intent intent = new Intent(context, EvalWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("vinNo", vinNo);
        context.startActivityForResult(intent,requestCode);
    }

    public static class AndroidInterface {
        private EvalWebActivity activity;

        public AndroidInterface(EvalWebActivity activity) {
            this.activity = activity;
        }

        /**
         * Called from page script on the WebView's bridge thread, not the UI thread; it only
         * stores the two strings for savaEval to send later.
         */
        @JavascriptInterface
        public void evalInfo(String reportUrl, String evaluation) {
            activity.setEvaluation(reportUrl, evaluation);
            MyLog.d("savaEval::reportUrl2222:"+reportUrl);
            MyLog.d("savaEval::evaluation:22222"+evaluation);
        }

    }

    @Override
    public void onBackPressed() {
        // Back first steps through the web history; only when none is left does it try to save and
        // close.
        if (!mAgentWeb.back()) {
           savaEval();
        }
    }

    @Override
    protected void onPause() {
        // The WebView is paused, resumed and destroyed together with the activity.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding binding) {
        webBinding = (ActivityWebBinding) binding;

        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        vinNo = getIntent().getStringExtra("vinNo");

        webBinding.navigation.title(title).left(true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mAgentWeb.back()) {
                    savaEval();
                }
            }
        });

        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(webBinding.flWeb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setIndicatorColor(Color.parseColor("#4f79e4"))
                .createAgentWeb()
                .ready()
                .go(url);

        // Exposes AndroidInterface to page script under the name "youche", so the page can call
        // evalInfo.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("youche", new AndroidInterface(this));

        webBinding.ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                savaEval();
            }
        });
    }

    private void savaEval() {
        // If any value is null there is nothing to save, so the screen closes without setting a
        // result and the caller receives RESULT_CANCELED.
        if (reportUrl == null || evaluation == null || vinNo==null) {
            finish();
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("vinNo", vinNo);
        map.put("evaluation", evaluation);
        map.put("reportUrl", reportUrl);

        Api.getDefaultService().postCarevalute(map)
                .compose(RxSchedulers.<HttpResult>io_main())
                .subscribe(new RxObserver<HttpResult>(this, this, true) {
                    @Override
                    public void onSuccess(int whichRequest, HttpResult result) {
                        if (result.isSuccess()) {
                            EvalInfo info = new EvalInfo();
                            info.reportUrl = reportUrl;
                            info.evaluation = evaluation;
                            Intent intent = new Intent();
                            intent.putExtra("params",info);
                            setResult(Activity.RESULT_OK,intent);
                            ToastUtils.show(mContext, "保存成功");
                        }else {
                            ToastUtils.show(mContext, "保存失败");
                        }
                        // Closes in both cases; when the save fails, no result is set.
                        finish();
                    }
                });
    }

    /**
     * Overwrites the previous pair, so the last call from the page is the one that gets saved.
     */
    public void setEvaluation(String reportUrl,String evaluation) {
        this.reportUrl = reportUrl;
        this.evaluation = evaluation;
    }
}
