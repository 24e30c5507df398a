/*
 * Completes sign-up for the phone passed in. onClick checks the user name and both password
 * entries, then calls setPw with the name, phone, hashed password and device details. On success
 * the returned user gets setLeague(true), is saved, and MainActivity starts in a cleared task.
 * NewDealerActivity opens this screen after the server accepts a dealer record.
 */
package com.brisara.car.login.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.databinding.ActivityRegisnterBinding;
import com.brisara.car.main.activity.MainActivity;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.api.Constant;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.bean.User;
import com.brisara.car.main.network.Request;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.utils.Md5Util;
import com.brisara.car.main.utils.SystemUtil;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.main.utils.UserPreferences;

public class RegisterActivity extends BaseActivity implements View.OnClickListener, BaseView {

    ActivityRegisnterBinding regisnterBinding;
    private String phone;

    @Override
    protected int getLayout() {
        return R.layout.activity_regisnter;
    }

    public static void startActivity(Context context, String phone) {
        Intent intent = getNewIntent(context, RegisterActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        regisnterBinding = (ActivityRegisnterBinding) viewDataBinding;
        regisnterBinding.navigation.left(true).title("注册");
        phone = getIntent().getStringExtra("phone");
        // The confirm button is wired directly here, so onClick treats every click as a submit and
        // never checks the view id.
        regisnterBinding.btSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        {
            String pw = regisnterBinding.etPw.getText().toString().trim();
            String pwAgain = regisnterBinding.etPwAgain.getText().toString().trim();
            String userName = regisnterBinding.etUserName.getText().toString().trim();

            // Checks stop at the first failure, in this order: user name, empty passwords, format,
            // then match.
            if (TextUtils.isEmpty(userName)) {
                Toast.show("账户名称不能为空");
                return;
            }
            if (TextUtils.isEmpty(pw) || TextUtils.isEmpty(pwAgain)) {
                Toast.show("密码不能为空");
                return;
            }
            // Same rule as FindPwActivity: 6 to 12 ASCII letters or digits after trimming. For
            // example, "pass12" passes, while "pass1" (5 characters) fails.
            String regExp = "^[A-Za-z0-9]{6,12}$";
            if (!pw.matches(regExp)) {
                Toast.show("密码6-12位,数字+字母");
                return;
            }
            if (!TextUtils.equals(pw, pwAgain)) {
                Toast.show("两次输入密码不一致");
                return;
            }
            // Same setPw call as password recovery, but with the entered user name in place of an
            // empty string.
            Request.request(Api.getDefaultService().setPw(userName, phone
                    , Md5Util.getMD5LowerCase(Constant.getSign() + pw), 1, "android"
                    , SystemUtil.getSystemVersion(), SystemUtil.getDeviceBrand(), SystemUtil.getSystemModel()))
                    .subscribe(new RxObserver<User>(this) {
                        @Override
                        public void onSuccess(int whichRequest, User user) {
                            user.setLeague(true);
                            UserPreferences.getInstance().saveUser(mContext, user);
                            Intent i = new Intent(mContext, MainActivity.class);
                            // Clearing the task drops the earlier screens from the back stack, so
                            // back from MainActivity does not return to sign-up.
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i);
                            finish();
                        }
                    });
        }
    }
}
