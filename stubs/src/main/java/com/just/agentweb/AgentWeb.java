// Stand-in for AgentWeb (not served by any registry): a WebView with JavaScript on, added to the
// given parent with a thin progress indicator; go(url) loads the page.
package com.just.agentweb;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {
    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle(webView);
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder(webView);
    }

    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private boolean indicator;
        private int indicatorColor;
        private WebViewClient client = new WebViewClient();
        private AgentWeb agentWeb;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        public Builder useDefaultIndicator() {
            indicator = true;
            return this;
        }

        public Builder setIndicatorColor(int color) {
            indicatorColor = color;
            return this;
        }

        public Builder setWebViewClient(WebViewClient webViewClient) {
            client = webViewClient;
            return this;
        }

        public Builder createAgentWeb() {
            WebView webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(client);
            FrameLayout frame = new FrameLayout(activity);
            frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
            if (indicator) {
                final ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
                bar.getProgressDrawable().setColorFilter(indicatorColor, PorterDuff.Mode.SRC_IN);
                frame.addView(bar, new FrameLayout.LayoutParams(-1, (int) (3 * activity.getResources().getDisplayMetrics().density)));
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        bar.setProgress(newProgress);
                        bar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                    }
                });
            }
            parent.addView(frame, params);
            agentWeb = new AgentWeb(webView);
            return this;
        }

        public Builder ready() {
            return this;
        }

        public AgentWeb go(String url) {
            agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }

    public static class WebLifeCycle {
        private final WebView webView;

        WebLifeCycle(WebView webView) {
            this.webView = webView;
        }

        /**
         * Pauses only this view; AgentWeb's lifecycle also calls pauseTimers, which halts
         * JavaScript timers for every WebView in the process.
         */
        public void onPause() {
            webView.onPause();
        }

        public void onResume() {
            // AgentWeb also calls resumeTimers here, so pairing this with another library's pause
            // may leave timers stopped.
            webView.onResume();
        }

        public void onDestroy() {
            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
    }

    public static class JsInterfaceHolder {
        private final WebView webView;

        JsInterfaceHolder(WebView webView) {
            this.webView = webView;
        }

        public JsInterfaceHolder addJavaObject(String name, Object object) {
            webView.addJavascriptInterface(object, name);
            return this;
        }
    }
}
