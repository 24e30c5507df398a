/*
 * Phone login by SMS code. The code button checks the number, stores it in mobile and requests a
 * code whose random value is kept for login. The login button checks the number again, requires it
 * to match the one the code went to, requires a code, and then posts number, random and code. On
 * success the user is saved and MainActivity opens as a new task. Any error shows in tvError,
 * which the watcher clears on each edit.
 */
package com.brisara.common.ui;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.brisara.car.R;
import com.brisara.car.databinding.ActivityCommonLoginBinding;
import com.brisara.car.main.api.Api;
import com.brisara.car.main.base.BaseActivity;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.bean.User;
import com.brisara.car.main.network.ApiException;
import com.brisara.car.main.network.Request;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.utils.CommonUtils;
import com.brisara.car.main.utils.StatusbarUI;
import com.brisara.car.main.utils.UserPreferences;
import com.brisara.common.bean.Captcha;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 登陆UCar
 */

public class LoginActivity extends BaseActivity implements BaseView {
	private ActivityCommonLoginBinding loginBinding;
	/**
	 * Set each time the code button is pressed, even before validation; login refuses to run while
	 * it is still null.
	 */
	private String mobile;
	/**
	 * Taken from the captcha response and sent back as randomMobile; it stays null until a code
	 * request succeeds.
	 */
	private String random;

	/**
	 * Shared by both inputs, so any edit hides the previous error.
	 */
	private TextWatcher textWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			loginBinding.tvError.setText("");
			loginBinding.tvError.setVisibility(View.INVISIBLE);
		}
	};


	@Override
	protected int getLayout() {
		return R.layout.activity_common_login;
	}

	@Override
	protected void setData(Bundle savedInstanceState, ViewDataBinding viewDataBinding) {
		StatusbarUI.setStatusBarUIMode(this, getResources().getColor(R.color.colorTransparent), true);
		loginBinding = (ActivityCommonLoginBinding) viewDataBinding;
		// Idle label, then a seconds suffix while counting down, all in the same colour.
		loginBinding.countDownView.setStyle("获取验证码", Color.parseColor("#345DD0"), Color.parseColor("#345DD0"), "s后重新获取", Color.parseColor("#345DD0"));
		loginBinding.etCode.addTextChangedListener(textWatcher);
		loginBinding.etMobile.addTextChangedListener(textWatcher);
		MobclickAgent.onEvent(getApplicationContext(), "ucar_login_page");
	}


	/**
	 * LoginActivity_ViewBinding routes the code button, the login button and tv_swatch here;
	 * tv_swatch just finishes the activity.
	 */
	public void onClik(View view) {
		switch (view.getId()) {
			case R.id.tv_swatch:
				MobclickAgent.onEvent(getApplicationContext(), "ucar_login_switch");
				finish();
				break;
			case R.id.count_down_view:
				MobclickAgent.onEvent(getApplicationContext(), "ucar_login_code");
				mobile = loginBinding.etMobile.getText().toString().trim();
				// Only the length is checked: exactly 11 characters after trimming, whatever they
				// are.
				if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
					loginBinding.tvError.setVisibility(View.VISIBLE);
					loginBinding.tvError.setText("请输入正确的手机号码");
					return;
				}
				getCode();
				break;
			case R.id.tv_login:
				MobclickAgent.onEvent(getApplicationContext(), "ucar_login_confirm");
				String m = loginBinding.etMobile.getText().toString().trim();
				if (TextUtils.isEmpty(m) || m.length() != 11) {
					loginBinding.tvError.setVisibility(View.VISIBLE);
					loginBinding.tvError.setText("请输入正确的手机号码");
					return;
				}
				// Without a prior code request there is no number or random value to log in with.
				if (mobile == null) {
					loginBinding.tvError.setVisibility(View.VISIBLE);
					loginBinding.tvError.setText("请获取验证码");
					return;
				}
				// Stops a login with a number other than the one the code was sent to, since
				// random belongs to that request.
				if (!m.equals(mobile)) {
					loginBinding.tvError.setVisibility(View.VISIBLE);
					loginBinding.tvError.setText("输入手机号码和获取验证码号码不一致");
					return;
				}
				String code = loginBinding.etCode.getText().toString().trim();
				if (TextUtils.isEmpty(code)) {
					loginBinding.tvError.setVisibility(View.VISIBLE);
					loginBinding.tvError.setText("请输入验证码");
					return;
				}
				login(code);
				break;
		}
	}

	/**
	 * The body maps userAccount, randomMobile and captchaMobile to the stored number, the random
	 * value and the typed code.
	 */
	private void login(String code) {
		Map<String, String> map = new HashMap<>();
		map.put("userAccount", mobile);
		map.put("randomMobile", random);
		map.put("captchaMobile", code);

		Request.request(Api.getCommonFinanceService().loginCommom(CommonUtils.getRequestBody(map))).subscribe(new RxObserver<User>(this) {
			@Override
			public void onSuccess(int whichRequest, User user) {
				user.setLeague(false);
				UserPreferences.getInstance().saveUser(mContext, user);
				Intent intent = new Intent(mContext, MainActivity.class);
				// Clearing the task removes this screen from the back stack, so Back from
				// MainActivity does not return to login.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
				finish();
			}

			@Override
			public void onError(int whichRequest, ApiException error) {
				// Shows the server or network error text and stays on the login screen.
				loginBinding.tvError.setVisibility(View.VISIBLE);
				loginBinding.tvError.setText(error.message);
			}
		});
	}


	//获取验证码
	private void getCode() {
		// The countdown starts only after a code is issued, so a failed request leaves the button
		// usable.
		Request.request(Api.getCommonFinanceService().getCode(mobile)).subscribe(new RxObserver<Captcha>(this) {
			@Override
			public void onSuccess(int whichRequest, Captcha captcha) {
				random = captcha.random;
				loginBinding.countDownView.start();
			}
		});
	}
}
