/*
 * Loads the valuation report from the "evaluateReportUrl" intent extra into an AgentWeb view under
 * a fixed title. Its WebViewClient cancels loading on any SSL certificate error, so a page with a
 * bad certificate is never shown.
 */
package com.brisara.car.car.activity;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.brisara.car.R;
import com.brisara.car.databinding.ActivityEvaluateReportBinding;
import com.brisara.car.main.base.BaseActivity;

/**
 *APP: 评估报告界面
 */

public class EvaluateReportActivity extends BaseActivity {

    private ActivityEvaluateReportBinding reportBinding;

    @Override
    protected int getLayout() {
        return R.layout.activity_evaluate_report;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding binding) {
        reportBinding = (ActivityEvaluateReportBinding)binding;
        reportBinding.navigation.title("估价报告").left(true);
        String evaluateReportUrl = getIntent().getStringExtra("evaluateReportUrl");

        // webViewClient is declared below, but field initializers run during construction, so it
        // is already set here.
        AgentWeb.with(this)
                .setAgentWebParent(reportBinding.llWebView,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setIndicatorColor(Color.parseColor("#4f79e4"))
                .setWebViewClient(webViewClient)
                .createAgentWeb()
                .ready()
                .go(evaluateReportUrl);
    }

    /**
     * handler.cancel() stops the request instead of going ahead, so the view stays without that
     * page.
     */
    private WebViewClient webViewClient = new WebViewClient(){//https证书错误时拒绝加载

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }
    };
}
