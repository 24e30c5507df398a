/*
 * Sets a new password for the phone number handed in through startActivity. onClick validates the
 * two entries, sends the hashed password with device details through setPw, and on success saves
 * the returned user and opens MainActivity in a fresh task. The phone extra is read once in
 * setData and reused for the request.
 */
package com.brisara.car.login.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.databinding.ActivityFindPwBinding;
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

public class FindPwActivity extends BaseActivity implements BaseView {

    ActivityFindPwBinding findPwBinding;
    private String phone;

    @Override
    protected int getLayout() {
        return R.layout.activity_find_pw;
    }

    /**
     * Puts the phone number into the "phone" extra that setData reads back; getNewIntent comes
     * from BaseActivity.
     */
    public static void startActivity(Context context, String phone) {
        Intent intent = getNewIntent(context, FindPwActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
        findPwBinding = (ActivityFindPwBinding) viewDataBinding;
        findPwBinding.navigation.title("找回密码").left(true);
        phone = getIntent().getStringExtra("phone");
    }

    public void onClick(View v) {
        // Only the confirm button is handled; clicks with any other id do nothing.
        if (v.getId() == R.id.bt_sure) {
            String pw = findPwBinding.etPw.getText().toString().trim();
            String pwAgain = findPwBinding.etPwAgain.getText().toString().trim();

            if (TextUtils.isEmpty(pw) || TextUtils.isEmpty(pwAgain)) {
                Toast.show("密码不能为空");
                return;
            }
            // Whole-string match on the trimmed text: 6 to 12 ASCII letters or digits. For
            // example, "abc123" passes, while "abc12" (5 characters) and "abc-123" fail.
            String regExp = "^[A-Za-z0-9]{6,12}$";
            if (!pw.matches(regExp)) {
                Toast.show("密码6-12位,数字+字母");
                return;
            }
            if(!TextUtils.equals(pw,pwAgain)){
                Toast.show("两次输入密码不一致");
                return;
            }
            // The first argument is empty because this screen has no user name field. The literal
            // 1 and "android" are passed as they stand, followed by OS version, brand and model
            // from SystemUtil.
            Request.request(Api.getDefaultService().setPw("", phone
                    , Md5Util.getMD5LowerCase(Constant.getSign() + pw), 1, "android"
                    , SystemUtil.getSystemVersion(), SystemUtil.getDeviceBrand(), SystemUtil.getSystemModel()))
                    .subscribe(new RxObserver<User>(this) {
                        @Override
                        public void onSuccess(int whichRequest, User user) {
                            UserPreferences.getInstance().saveUser(mContext, user);
                            Intent i = new Intent(mContext, MainActivity.class);
                            // NEW_TASK with CLEAR_TASK removes the earlier screens, so pressing
                            // back in MainActivity does not return here.
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i);
                            finish();
                        }
                    });
        }
    }
}
