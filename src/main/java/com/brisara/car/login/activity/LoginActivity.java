/*
 * Signs a user in with an account and password. login rejects empty fields, hashes the password
 * with the sign prefix and hands it with device details to the model. The model calls back
 * loginSuccess, which marks the user, saves it and opens MainActivity in a cleared task. onClick
 * opens SmsActivity with mode 2 for tv_find_pw and mode 1 for tv_register.
 */
package com.brisara.car.login.activity;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.databinding.ActivityLoginBinding;
import com.brisara.car.login.contract.LoginContract;
import com.brisara.car.login.model.LoginModel;
import com.brisara.car.main.activity.MainActivity;
import com.brisara.car.main.api.Constant;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.bean.User;
import com.brisara.car.main.utils.Md5Util;
import com.brisara.car.main.utils.StatusbarUI;
import com.brisara.car.main.utils.SystemUtil;
import com.brisara.car.main.utils.Toast;
import com.brisara.car.main.utils.UserPreferences;

public class LoginActivity extends BaseActivity<LoginModel> implements LoginContract.View {

    private ActivityLoginBinding activityLoginBinding;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        // Gives the status bar a transparent colour; the boolean is passed to StatusbarUI as it
        // stands.
        StatusbarUI.setStatusBarUIMode(this,
                getResources().getColor(R.color.colorTransparent), true);
        activityLoginBinding = (ActivityLoginBinding) viewDataBinding;
    }

    public void login(View view) {
        // Both values are trimmed, so an entry made only of spaces is rejected as empty.
        String username = activityLoginBinding.etUsername.getText().toString().trim();
        String password = activityLoginBinding.etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            Toast.show("请输入账号！");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            Toast.show("请输入密码！");
            return;
        }
        // The model receives only the MD5 of the sign prefix plus password, never the plain text.
        mModel.login(this,username,Md5Util.getMD5LowerCase(Constant.getSign() + password), "android",SystemUtil.getSystemVersion(),
                SystemUtil.getDeviceBrand(),SystemUtil.getSystemModel());
    }



    @Override
    public void loginSuccess(User user) {
        // setLeague(true) is applied before saving so that the stored user carries it, as
        // RegisterActivity also does.
        user.setLeague(true);
        UserPreferences.getInstance().saveUser(this, user);
        Intent intent = new Intent(mContext, MainActivity.class);
        // Clearing the task removes this screen, so back from MainActivity does not return to
        // login.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_find_pw:
                SmsActivity.startActivity(this,2);
                break;
            case R.id.tv_register:
                SmsActivity.startActivity(this,1);
                break;
            case R.id.tv_swatch:

                // tv_swatch only closes this screen.
                finish();
                break;
        }
    }
}
