/*
 * Shows a url in an AgentWeb browser placed inside flWeb, under a navigation bar titled from the
 * intent. startActivity packs the url and title as extras that setData reads back, and setData is
 * where mAgentWeb is built, so the back handlers and lifecycle forwards depend on it having run.
 * Both the back key and the navigation arrow step back through web history before closing, while
 * ivFinish closes at once.
 */
package com.brisara.car.car.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.brisara.car.R;
import com.brisara.car.databinding.ActivityWebBinding;
import com.brisara.car.main.base.BaseActivity;

/**
 * A plain titled web page: EvalWebActivity without its page bridge and save step.
 */
public class WebActivity extends BaseActivity {

    AgentWeb mAgentWeb;

    ActivityWebBinding webBinding;

    /**
     * The extra keys "url" and "title" must stay in step with the ones setData reads.
     */
    public static void startActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Steps back through the web history first and closes only when none is left.
        if (!mAgentWeb.back()) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        // Each lifecycle forward reaches the web view before the activity's own super call.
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

        // The left arrow repeats the history-first logic of onBackPressed.
        webBinding.navigation.title(title).left(true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mAgentWeb.back()) {
                    finish();
                }
            }
        });

        // The page loads into flWeb at full size, with the default progress indicator tinted
        // #4f79e4.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(webBinding.flWeb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setIndicatorColor(Color.parseColor("#4f79e4"))
                .createAgentWeb()
                .ready()
                .go(url);

        // Closes no matter how much web history remains.
        webBinding.ivFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
