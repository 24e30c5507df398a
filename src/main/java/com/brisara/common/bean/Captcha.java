/*
 * Captcha response holding the random value that login sends back.
 */
package com.brisara.common.bean;

import com.brisara.car.main.bean.BaseBean;

/**
 * 获取验证码
 */
public class Captcha extends BaseBean {
	public String random;
}
