/*
 * Retrofit interface for the common finance endpoints, with each call returning an RxJava
 * Observable of HttpResult around its payload. The login and captcha calls feed LoginActivity. The
 * statistics and unread-count calls feed HomeFragment. The order and message list calls take a
 * JSON request body and return paged wrappers: Item for orders and Record for messages.
 */
package com.brisara.common;

import com.brisara.car.main.bean.User;
import com.brisara.car.main.network.HttpResult;
import com.brisara.common.bean.Captcha;
import com.brisara.common.bean.Item;
import com.brisara.common.bean.Msg;
import com.brisara.common.bean.Order;
import com.brisara.common.bean.Record;
import com.brisara.common.bean.StatisticsAppInfo;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 网络请求接口
 */
public interface ApiFinanceService {

	@POST("uaa/clm/signin?mobile")
	Observable<HttpResult<User>> loginCommom(
			@Body RequestBody requestBody);


	/**
	 * 获取验证码
	 */
	@GET("uaa/captcha")
	Observable<HttpResult<Captcha>> getCode(@Query("mobile") String mobile);



	/**
	 * The access token goes as a query parameter; HomeFragment sends an empty string when no user
	 * is saved.
	 */
	@GET("lz-unioncar/appInfo/getStatisticsAppInfo")
	Observable<HttpResult<StatisticsAppInfo>> getStatisticsAppInfo(@Query("access_token") String accessToken);

	/**
	 * 获取订单记录
	 */
	@POST("lz-unioncar/appInfo/queryDeatilPage")
	Observable<HttpResult<Item<Order>>> getOrderList(@Body RequestBody requestBody);
	/**
	 * 获取未读消息数量
	 */
	@GET("notifylayer/notifynews/notreadcount/{newsType}")
	Observable<HttpResult<Integer>> getMsgNum(@Path("newsType") String newsType);

	@POST("notifylayer/notifynews/list")
	Observable<HttpResult<Record<Msg>>> getCommonMsgList(
			@Body RequestBody requestBody);
}
