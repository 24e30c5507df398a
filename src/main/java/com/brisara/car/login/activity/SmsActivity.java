/*
 * Screen that takes a mobile number and an SMS code, in one of two modes picked by the "type"
 * extra: 1 (the default) for registration, any other value for password recovery. setData sets the
 * title and builds an agreement line whose two quoted terms become coloured, clickable spans that
 * open a web page. onClick sends the code with sendSms and starts the countdown on success, or
 * checks the code with checkCode and passes the phone to NewDealerActivity for type 1 or
 * FindPwActivity otherwise. Both requests read the type and binding that setData stores, so
 * setData must run first.
 */
package com.brisara.car.login.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.car.activity.WebActivity;
import com.brisara.car.databinding.ActivitySmsBinding;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.main.network.Request;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.widget.DialogClickableSpan;
import com.brisara.car.widget.LinkMovementMethodOverride;

public class SmsActivity extends BaseActivity implements BaseView {

    /**
     * Assigned in setData; changeColorButton and onClick both read it, so they must not run before
     * setData.
     */
    ActivitySmsBinding smsBinding;

    /**
     * 1 selects registration and anything else password recovery; it is sent with sendSms and
     * decides the next screen after checkCode.
     */
    private int type;

    /**
     * Each string is both the visible link text and a case label in the span's onClick, so editing
     * it changes what is shown and what is matched.
     */
    private static final String USER_PROTOCOL = "\"用户注册协议\"";
    private static final String PRIVACY = "\"隐私政策\"";

    /**
     * Puts the mode under the "type" key, which setData reads back.
     */
    public static void startActivity(Context context, int type) {
        Intent intent = getNewIntent(context, SmsActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_sms;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding binding) {
        smsBinding = (ActivitySmsBinding) binding;
        // With no extra the default 1 applies, so a plain Intent opens the registration mode.
        type = getIntent().getIntExtra("type", 1);
        smsBinding.navigation.title(type == 1 ? "注册" : "找回密码").left(true);
        // setText resets the view, and the later appends build the line in order: prefix, user
        // protocol, the joining word, privacy.
        smsBinding.perms.setText("注册即表示同意用户");
        changeColorButton(USER_PROTOCOL);
        smsBinding.perms.append("和");
        changeColorButton(PRIVACY);
    }

    /**
     * Appends buttonText to the perms view as a span that covers every character, with the primary
     * colour and a click handler that opens the matching web page.
     */
    private void changeColorButton(String buttonText) {
        SpannableString spn = new SpannableString(buttonText);
        // The range 0 to length covers the whole quoted text; the 6-character term plus its 2
        // quote marks gives 0 to 8.
        spn.setSpan(new ForegroundColorSpan(getResColor(R.color.colorPrimary)), 0, buttonText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spn.setSpan(new DialogClickableSpan(buttonText, SmsActivity.this) {
            @Override
            public void onClick(View widget) {
                super.onClick(widget);
                // Java compares strings in a switch by equals, so any text other than the two
                // constants does nothing beyond super.onClick.
                switch (buttonText) {
                    case USER_PROTOCOL:
                        WebActivity.startActivity(SmsActivity.this, "http://contacts.dealer-site.example/#/" + SmsActivity.this.getString(R.string.user_protocol), USER_PROTOCOL);
                        break;
                    case PRIVACY:
                        WebActivity.startActivity(SmsActivity.this, "http://contacts.dealer-site.example/#/" + SmsActivity.this.getString(R.string.privacy), PRIVACY);
                        break;
                }
            }
        }, 0, buttonText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        smsBinding.perms.append(spn);
        // This runs on both calls, and the second call replaces the first listener with an
        // equivalent one.
        smsBinding.perms.setOnTouchListener(new LinkMovementMethodOverride());
    }

    /**
     * Ids other than the two handled cases fall through with no effect.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            //发送验证码
            case R.id.count_down_view:
                String mobile = smsBinding.etMobile.getText().toString().trim();
                // Trimming first means input made only of spaces counts as empty and is rejected.
                if (TextUtils.isEmpty(mobile)) {
                    Toast.show("请输入手机号码！");
                    return;
                }
                Request.requestHttpResult(Api.getDefaultService().sendSms(mobile, type)).subscribe(new RxObserver<HttpResult>(SmsActivity.this) {
                    @Override
                    public void onSuccess(int whichRequest, HttpResult data) {
                        // The countdown starts only when the server reports success; otherwise the
                        // server's message is shown.
                        if (data.isSuccess()){
                            SmsActivity.this.smsBinding.countDownView.start();
                        }else {
                            Toast.show(data.getMsg());
                        }
                    }
                });
                break;
            case R.id.bt_sure:
                // Final because the anonymous observer below captures it to pass on to the next
                // screen.
                final String phone = smsBinding.etMobile.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    Toast.show("请输入手机号码！");
                    return;
                }
                String code = smsBinding.etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    Toast.show("请输入验证码！");
                    return;
                }
                // Only the phone and code are sent; the mode is applied locally once the check
                // succeeds.
                Request.requestHttpResult(Api.getDefaultService().checkCode(phone,code)).subscribe(new RxObserver<HttpResult>(SmsActivity.this) {
                    @Override
                    public void onSuccess(int whichRequest, HttpResult data) {
                        if (data.isSuccess()){
                            if (SmsActivity.this.type == 1){
                                NewDealerActivity.startActivity(SmsActivity.this.mContext,phone);
                            }else {
                                FindPwActivity.startActivity(SmsActivity.this.mContext,phone);
                            }
                        }else {
                            Toast.show(data.getMsg());
                        }
                    }
                });
                break;

        }
    }
}
