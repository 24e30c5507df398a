/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Retrofit builds the
 * implementation, and each method turns its annotated arguments into one request. The request goes
 * to a path relative to the configured base URL, or, for the picture download, to a URL the caller
 * passes in. Almost every response is parsed into the HttpResult wrapper, typed with the expected
 * payload; the two download calls return the raw ResponseBody instead. Arguments travel as query
 * parameters on GET calls, as form fields on form-encoded POST calls, or as multipart parts for
 * the single upload. Some paths are reached through more than one method, which differ only in the
 * fields sent or in the payload type expected.
 */
package com.brisara.car.main.api;

import com.brisara.car.car.bean.Car58Family;
import com.brisara.car.car.bean.Car58Series;
import com.brisara.car.car.bean.CarAuth;
import com.brisara.car.car.bean.CarBrand;
import com.brisara.car.car.bean.CarData;
import com.brisara.car.car.bean.CarDealer;
import com.brisara.car.car.bean.CarEvaluateListBean;
import com.brisara.car.car.bean.CarHotSearch;
import com.brisara.car.car.bean.CarListBean;
import com.brisara.car.car.bean.CarOutBrand;
import com.brisara.car.car.bean.CarSearchDealer;
import com.brisara.car.car.bean.CarSearchSeries;
import com.brisara.car.car.bean.CarSeries;
import com.brisara.car.car.bean.CarSync;
import com.brisara.car.car.bean.CarWB;
import com.brisara.car.car.bean.CityDealer;
import com.brisara.car.car.bean.ClueListBean;
import com.brisara.car.car.bean.EvalInfo;
import com.brisara.car.car.bean.InputCarParams;
import com.brisara.car.car.bean.OutSync;
import com.brisara.car.car.bean.ProvCity;
import com.brisara.car.clue.FollowBean;
import com.brisara.car.customer.bean.CustomBean;
import com.brisara.car.customer.bean.CustomerPush;
import com.brisara.car.customer.bean.FlowCustomBean;
import com.brisara.car.customer.bean.Follow;
import com.brisara.car.customer.bean.InputCustomerParams;
import com.brisara.car.customer.bean.PushParam;
import com.brisara.car.customer.bean.StaffEnquiries;
import com.brisara.car.feedback.FeedbackBean;
import com.brisara.car.follow.bean.AllCarPurchase;
import com.brisara.car.follow.bean.CarPurchase;
import com.brisara.car.follow.bean.ManageListBean;
import com.brisara.car.follow.bean.PurchaseListBean;
import com.brisara.car.follow.bean.SaleFollowListBean;
import com.brisara.car.home.HomePageData;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.bean.Dealer;
import com.brisara.car.main.bean.DealerProv;
import com.brisara.car.main.bean.HomeAuthQdBean;
import com.brisara.car.main.bean.UpLoadResult;
import com.brisara.car.main.bean.User;
import com.brisara.car.main.network.HttpResult;
import com.brisara.car.message.bean.MessageList;
import com.brisara.car.message.bean.MessageSet;
import com.brisara.car.message.bean.MessageType;
import com.brisara.car.mine.bean.CarStatistics;
import com.brisara.car.mine.bean.PayGate;
import com.brisara.car.mine.bean.PayRecord;
import com.brisara.car.mine.bean.PayType;
import com.brisara.car.mine.bean.Qrcode;
import com.brisara.car.mine.bean.SysMsg;
import com.brisara.car.update.UpdateBean;
import com.brisara.common.bean.Unused;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * 发送短信验证码:operate 0:注册发送短信，1:修改绑定手机发送短信，2:修改绑定手机后保存新手机号
     */
    @GET(value = "user/sendSms")
    Observable<HttpResult> sendSms(@Query("phone") String phone,@Query("operate") int operate);

    /**
     * 校验验证码
     */
    @GET(value = "user/checkCode")
    Observable<HttpResult> checkCode(@Query("phone") String phone, @Query("code") String code);

    /**
     * 新增经销商
     */
    @FormUrlEncoded
    @POST(value = "user/register")
    Observable<HttpResult> newDealer(@FieldMap Map<String, Object> params);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST(value = "user/login")
    Observable<HttpResult<User>> login(@Field("userName") String userName, @Field("password") String password, @Field("appSysType") String appSysType,
                               @Field("sysVersion") String sysVersion, @Field("brand") String brand, @Field("model") String model);

    /**
     * 设置密码
     */
    @FormUrlEncoded
    @POST(value = "user/setPassword")
    Observable<HttpResult<User>> setPw(@Field("userName") String userName, @Field("phone") String phone,
                             @Field("password") String password, @Field("operType") int operType, @Field("appSysType") String appSysType,
                             @Field("sysVersion") String sysVersion, @Field("brand") String brand, @Field("model") String model);

    /**
     * 更新基础数据及业务配置项
     */
    @GET(value = "common/getConfigData")
    Observable<HttpResult<Config>> getConfigData(@Query("version") String version);

    /**
     * 登出
     */
    @GET(value = "user/logout")
    Observable<HttpResult<User>> logout();


    /**
     * 提交车主意见反馈
     */
    @FormUrlEncoded
    @POST(value = "feedback/add")
    Observable<HttpResult> addFeedback(@Field("content") String content, @Field("appSysType") String appSysType,
                                       @Field("sysVersion") String sysVersion, @Field("brand") String brand, @Field("model") String model);

    /**
     * 车主意见反馈列表
     */
    @FormUrlEncoded
    @POST(value = "feedback/getFeedbackList")
    Observable<HttpResult<List<FeedbackBean>>> getFeedbackList(@Field("pageNo") Integer pageNo);

    /**
     * 经销商列表
     */
    @GET(value = "common/getDealerByProvinceAndCity")
    Observable<HttpResult<List<Dealer>>> getCarSourceDealer(@Query("province") String province, @Query("city") String city, @Query("dealerName") String dealerName, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 线索-列表
     */
    @FormUrlEncoded
    @POST("clue/page")
    Observable<HttpResult<List<ClueListBean>>> getClue(@Field("pageNo") Integer pageNo, @Field("pageSize") Integer pageSize,
                                                       @Field("brandName")  String brandName, @Field("familyName")  String familyName, @Field("dealerCode")  String dealerCode,@Field("dealerName") String dealerName,
                                                       @Field("dealerProvince")  String dealerProvince, @Field("dealerCity")  String dealerCity, @Field("level") String level);

    /**
     * 线索-取消关注
     */
    @GET(value = "clue/cancelFollow")
    Observable<HttpResult<FollowBean>> cancelFollow(@Query("clueId") Integer clueId);

    /**
     * 线索-关注
     */
    @GET(value = "clue/follow")
    Observable<HttpResult<FollowBean>> follow(@Query("clueId") Integer clueId);

    /**
     * 线索-联系
     */
    @GET(value = "clue/contact")
    Observable<HttpResult> contact(@Query("clueId") Integer clueId);

    /**
     * 线索-淘汰
     */
    @GET(value = "clue/cancel")
    Observable<HttpResult> cancelBusiness(@Query("clueId") String clueId);

    /**
     * 主页信息
     */
    @GET(value = "common/getHomePageData")
    Observable<HttpResult<HomePageData>> getHomePageData();


    /**
     * 获取叮当号
     */
    @GET(value = "interface/generatorUrl")
    Observable<HttpResult> getWb();

    /**
     * 获取所有经销商包括省份和城市
     */
    @GET(value = "user/getAllProvinceAndCity")
    Observable<HttpResult<List<DealerProv>>> getAllProvinceAndCity();

    /**
     * 车源列表，查询list
     */
    @FormUrlEncoded
    @POST("car/getCarList")
    Observable<HttpResult<List<CarListBean>>> getCarList(@Field("emissionStandard") String emissionStandard, @Field("tranCase") String tranCase, @Field("oilSupply") String oilSupply,
                                             @Field("authQd") String authQd, @Field("mile") String mile, @Field("carYear") String carYear,
                                             @Field("price") String price, @Field("carBodyType") String carBodyType, @Field("dealerProvince") String dealerProvince,
                                             @Field("dealerCity") String dealerCity, @Field("dealerCode") String dealerCode,@Field("dealerName") String dealerName,
                                             @Field("bodyColor") String bodyColor, @Field("brandName") String brandName, @Field("familyName") String familyName,
                                             @Field("stockType") String stockType, @Field("hasOld") String hasOld, @Field("pageNo") Integer pageNo);

    /**
     * 客户列表
     */
    @FormUrlEncoded
    @POST("customer/getCustomerList")
    Observable<HttpResult<List<CustomBean>>> getMyCustomerList(@Field("pageNo") Integer pageNo, @Field("realName") String realName,
                                                       @Field("mobile") String mobile, @Field("level") Integer level,
                                                       @Field("userIds") String userIds, @Field("pushStatus") Integer pushStatus);

    /**
     * 经销商车源列表
     */
    @FormUrlEncoded
    @POST("car/getMyDealerCarList")
    Observable<HttpResult<List<CarListBean>>> getMyDealerCarList(@Field("emissionStandard") String emissionStandard, @Field("tranCase") String tranCase, @Field("oilSupply") String oilSupply,
                                                       @Field("mile") String mile, @Field("carYear") String carYear,
                                                       @Field("price") String price, @Field("carBodyType") String carBodyType,
                                                       @Field("hasRelease") String hasRelease, @Field("status") String status,@Field("bodyColor") String bodyColor,
                                                       @Field("brandName") String brandName, @Field("familyName") String familyName,
                                                       @Field("stockType") String stockType, @Field("hasOld") String hasOld,
                                                       @Field("pageNo") Integer pageNo,@Field("sourceDealerCode") String sourceDealerCode, @Field("outnetCode") String outnetCode);

    /**
     * 车源统计
     */
    @GET(value = "car/getCarManager")
    Observable<HttpResult<CarStatistics>> getCarStatistics(@Query("type") int type);


    /**
     * 客户录入保存客户
     */
    @FormUrlEncoded
    @POST("customer/inputCustomer")
    Observable<HttpResult<CustomerPush>> inputCustomer(@Field("params") String params);

    /**
     * 客户详情
     */
    @GET(value = "customer/getCustomerById")
    Observable<HttpResult<InputCustomerParams>> getCustomerDetails(@Query("tid") String tid);

    /**
     * 客户修改保存
     */
    @FormUrlEncoded
    @POST("customer/updateCustomer")
    Observable<HttpResult> updateCustomer(@Field("params") String params);


    /**
     * 客户验重
     */
    @GET("customer/getCustomerExist")
    Observable<HttpResult<String>> getCustomerExist(@Query("mobile") String  mobile);

    /**
     * 车源核定保存车源
     */
    @FormUrlEncoded
    @POST("common/saveCarModel")
    Observable<HttpResult<String>> saveCar(@FieldMap Map<String, Object> params);


    /**
     * 车源验重
     * @param vinNo
     */
    @FormUrlEncoded
    @POST("car/getCarExist")
    Observable<HttpResult<String>> getCarExist(@Field("vinNo") String  vinNo);

    /**
     * 车源详情
     */
    @FormUrlEncoded
    @POST("car/getCarInfo")
    Observable<HttpResult<InputCarParams>> getCarDetails(@Field("tid") String tid, @Field("authQdId") String authQdId);

    /**
     * 车源修改保存
     */
    @FormUrlEncoded
    @POST("car/updateCar")
    Observable<HttpResult> updateCar(@Field("params") String params);

    /**
     * 获取车源授权渠道
     * @param stockType
     */
    @GET("car/getAuthQdByStockType")
    Observable<HttpResult<List<CarAuth>>> getCarAuthQdList(@Query("stockType") String stockType);


    /**
     * 搜索获取热门车源品牌
     *
     */
    @GET("car/getHotCarBrand")
    Observable<HttpResult<List<CarBrand>>> getHotBand();

    /**
     * 获取热门车源搜索
     *
     */
    @GET("car/getHotSearch")
    Observable<HttpResult<List<CarHotSearch>>> getHotSearch();

    /**
     * 提交搜索内容
     *
     */
    @FormUrlEncoded
    @POST("car/saveHotSearch")
    Observable<HttpResult> saveHotSearch(@Field("makeCode")String makeCode, @Field("brandName")String brandName,
                                         @Field("familyCode")String familyCode, @Field("familyName")String familyName);

    /**
     * 车源判定搜索获取车源品牌
     */
    @GET("common/getCarBrandList")
    Observable<HttpResult<List<CarBrand>>> getCarBrands();


    /**
     * 车源判定搜索获取车源车系
     * @param makeCode 品牌Id
     */
    @GET("common/getCarSeriesByBrand")
    Observable<HttpResult<List<CarSeries>>> getCarSeries(@Query("makeCode") String makeCode);


    /**
     * 车源判定搜索获取车型
     * @param makeCode 品牌Id
     * @param familyCode 车系Id
     * @param carYear 年份
     */
    @GET("common/getCarVehicle")
    Observable<HttpResult<CarData>> getCarItems(@Query("makeCode") String makeCode, @Query("familyCode") String familyCode, @Query("carYear") String carYear, @Query("yearGroup") String yearGroup);

    /**
     * 车源判定搜索获取车源年份
     * @param makeCode 品牌Id
     * @param familyCode 车系Id
     */
    @FormUrlEncoded
    @POST("common/getCarYears")
    Observable<HttpResult<List<String >>> getCarYear(@Field("makeCode") String makeCode, @Field("familyCode") String familyCode);

    /**
     * 获取车源统计
     * 搜索btn
     */
    @FormUrlEncoded
    @POST("car/getMyCarList")
    Observable<HttpResult<List<CarListBean>>> getMyCarList(@Field("stockType") String stockType, @Field("status") String status,@Field("pageNo") int pageNo);


    /**
     * 搜索
     * 条件btn
     */
    @FormUrlEncoded
    @POST("car/getMyCarList")
    Observable<HttpResult<List<CarListBean>>> getMyCarList(@Field("emissionStandard") String emissionStandard, @Field("tranCase") String tranCase, @Field("oilSupply") String oilSupply,
                                                           @Field("mile") String mile, @Field("carYear") String carYear,
                                                           @Field("price") String price, @Field("carBodyType") String carBodyType,
                                                           @Field("hasRelease") String hasRelease, @Field("status") String status,@Field("bodyColor") String bodyColor,
                                                           @Field("brandName") String brandName, @Field("familyName") String familyName,
                                                           @Field("stockType") String stockType, @Field("hasOld") String hasOld,
                                                           @Field("pageNo") Integer pageNo, @Field("sourceDealerCode") String sourceDealerCode, @Field("outnetCode") String outnetCode);

    /**
     * 判定第三方车源字段获取
     * @param vinNo 车辆vin码
     */
    @FormUrlEncoded
    @POST("common/getChe300Model")
    Observable<HttpResult<List<CarEvaluateListBean>>> getCarevaluteList(@Field("vinNo") String vinNo);



    /**
     * 车辆评估详情
     */
    @FormUrlEncoded
    @POST("common/getChe300Eval")
    Observable<HttpResult<EvalInfo>> getCarevalute(@FieldMap Map<String, Object> params);

    /**
     * 车辆评估保存
     */
    @FormUrlEncoded
    @POST("car/saveCarEval")
    Observable<HttpResult> postCarevalute(@FieldMap Map<String, Object> params);

    /**
     * 草稿车源获取
     */
    @FormUrlEncoded
    @POST("car/getMyCarList")
    Observable<HttpResult<List<CarListBean>>> getCarDraft(@Field("status") int status, @Field("pageNo") int pageNo);

    /**
     * 送评草稿删除
     */
    @GET("car/deleteByIds")
    Observable<HttpResult> delDraft(@Query("ids") String ids);

    /**
     * 发布58同城车源
     */
    @FormUrlEncoded
    @POST("outnet/syncOutnet")
    Observable<HttpResult> syncOutnet(@Field("carId") String carId, @Field("outnetCode") String outnetCode, @Field("name") String name, @Field("phone") String phone, @Field("fiveEightId") String fiveEightId, @Field("brandCode") String brandCode, @Field("brandName") String brandName, @Field("account") String account);

    /**
     * 获取所有经销商
     */
    @GET("common/getAllDealerProvince")
    Observable<HttpResult<List<String>>> getAllDealerProvince();

    /**
     * 获取当前登录用户所在门店
     */
    @GET("user/getDealer")
    Observable<HttpResult<com.brisara.car.mine.bean.Dealer>> getDealer();

    /**
     * 按所在省份获取所有经销商
     */
    @GET("common/getAllDealerByProvince")
    Observable<HttpResult<List<CityDealer>>> getAllDealerByProvince(@Query("province") String province);

    /**
     * 下架
     */
    @FormUrlEncoded
    @POST("outnet/cancelOutnet")
    Observable<HttpResult> cancelOutnet(@Field("carId") String carId, @Field("outnetCode") String outnetCode, @Field("account") String account);

    /**
     * 续期
     */
    @FormUrlEncoded
    @POST("outnet/refreshOutnet")
    Observable<HttpResult> refreshOutnet(@Field("carId") String carId, @Field("outnetCode") String outnetCode, @Field("account") String account);

    /**
     * 获取58品牌
     */
    @GET("outnet/getBrand")
    Observable<HttpResult<List<CarOutBrand>>> get58CarBrands();

    /**
     * 获取58品牌-车系
     */
    @GET("outnet/getSeriesByBrand")
    Observable<HttpResult<List<Car58Series>>> getCar58Series(@Query("brandName") String brandName);

    /**
     * 获取58品牌-车系-车型
     */
    @GET("outnet/getVehicle")
    Observable<HttpResult<List<Car58Family>>> getCar58Familys(@Query("brandName") String brandName, @Query("familyName") String familyName);

    /**
     * 清除58授权
     */
    @GET("outnet/clearAuth")
    Observable<HttpResult> clearAuth58(@Query("account") String account);

    /**
     * 车源同步
     */
    @FormUrlEncoded
    @POST("car/inputCar")
    Observable<HttpResult<OutSync>> inputCar(@Field("params") String params);

    /**
     * 车辆是否采集
     */
    @GET("car/getCarWbData")
    Observable<HttpResult<Integer>> getCarWb(@Query("vinNo") String vinNo);

    /**
     * 车辆采集
     */
    @FormUrlEncoded
    @POST("car/updateAuthQd")
    Observable<HttpResult> updateAuthQd(@Field("params") String params);

    /**
     * 获取采集详情
     */
    @GET("car/findCarWbData")
    Observable<HttpResult<List<CarWB>>> getCarWbDetails(@Query("vinNo") String vinNo);

    /**
     * 版本更新检测接口
     */
    @FormUrlEncoded
    @POST("common/getVersionData")
    Observable<HttpResult<UpdateBean>> getVersionData(@Field("appType") Integer appType);

    /**
     * 已售出车源-处理结果
     */
    @FormUrlEncoded
    @POST("car/saveCarSoldResult")
    Observable<HttpResult> saveCarSoldResult(@Field("carId") String carId, @Field("status") int status, @Field("dealPrice") String dealPrice,
                                             @Field("deposit") String deposit, @Field("payMode") int payMode, @Field("dealTime") String dealTime,
                                             @Field("customerName") String customerName, @Field("customerMobile") String customerMobile);

    /**
     * 获取当前用户收到的消息列表
     * 1 线索流转消息
     * 2 客户流转消息
     * 3 意见反馈回复
     * 4 系统升级消息
     * 5 功能调整消息
     * 6 维护升级公告
     */
    @GET("clue/msgList")
    Observable<HttpResult<List<MessageType>>> getMessageType();

    /**
     * 查询消息设置
     * 1 线索流转消息
     * 2 客户流转消息
     * 3 意见反馈回复
     * 4 系统升级消息
     * 5 功能调整消息
     * 6 维护升级公告
     */
    @GET("clue/msgSetQuery")
    Observable<HttpResult<MessageSet>> getMessageSet();

    /**
     * 修改消息设置
     * @param msgType 消息类型
     * @param operate 1 开 0 关
     * 1 线索流转消息
     * 2 客户流转消息
     * 3 意见反馈回复
     * 4 系统升级消息
     * 5 功能调整消息
     * 6 维护升级公告
     */
    @GET("clue/setMsg")
    Observable<HttpResult> setMsg(@Query("msgType") int msgType, @Query("operate") int operate);

    /**
     * 获取线索流转消息列表
     * @param targetUserId  接收消息用户id
     */
    @FormUrlEncoded
    @POST("clue/msgDetailPage")
    Observable<HttpResult<List<MessageList>>> getMessageList(@Field("targetUserId") String targetUserId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * 获取系统消息列表
     */
    @FormUrlEncoded
    @POST("clue/readSetUpMsg")
    Observable<HttpResult<List<SysMsg>>> getSysMsg(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);


    /**
     * 获取系统消息数量
     */
    @GET("clue/getMsgNumber")
    Observable<HttpResult<SysMsg>> getSysMsgNum();

    /**
     * 下载二维码图片
     */
    @GET
    Observable<ResponseBody> savePic(@Url String url);


    /**
     * 保存客户跟单内容
     */
    @FormUrlEncoded
    @POST("followup/insertSaleToCustomer")
    Observable<HttpResult> insertSaleToCustomer(@Field("customerId") String customerId, @Field("visitTime") String visitTime, @Field("level") String level, @Field("content") String content, @Field("isFlowUp") int isFlowUp);

    /**
     * 获取销售跟单车辆详情
     * @param customerId 客户ID
     * @param tid 车源ID
     * @param type true 包含客户信息 false 不包含客户信息
     */
    @FormUrlEncoded
    @POST("followup/getSaleDetails")
    Observable<HttpResult<InputCustomerParams>> getSaleFollowDetail(@Field("customerId") String customerId, @Field("tid") String tid, @Field("type") int type);

    /**
     * 获取销售管理回复详情
     * @param customerId 客户ID
     * @param tid 车源ID
     */
    @FormUrlEncoded
    @POST("followup/getManageBySaleDetails")
    Observable<HttpResult<InputCustomerParams>> getManageBySaleDetails(@Field("customerId") String customerId, @Field("tid") String tid);

    /**
     * 跟单消息列表
     * @param page 页码
     * @param type 跟到哪一步 0全部1初访/带看2试驾/谈价3预定4签约5出库
     * @param level 等级 0全部ABCD
     */
    @FormUrlEncoded
    @POST("followup/getSaleByManage")
    Observable<HttpResult<List<ManageListBean>>> getManageFollowList(@Field("page") int page, @Field("type") int type, @Field("level") String level, @Field("userId") String userId);

    /**
     * 订车跟单消息列表
     * @param type 跟到哪一步 1全部2初访/带看3试驾/谈价4预定5签约6出库
     * @param pageNo 页码
     */
    @FormUrlEncoded
    @POST("followup/getPurchaseList")
    Observable<HttpResult<List<PurchaseListBean>>> getPuchaseList(@Field("type") int type, @Field("pageNo") int pageNo);


    /**
     * 回复客户
     * @param tid 车辆ID
     * @param replyContent 回复内容
     */
    @FormUrlEncoded
    @POST("followup/insertManageReply")
    Observable<HttpResult> insertManageReply(@Field("tid") String tid, @Field("replyContent") String replyContent, @Field("customerId") String customerId, @Field("level") String level);

    /**
     * 销售订车跟单列表
     * @param page 页码
     */
    @GET("followup/getAllCarPurchases")
    Observable<HttpResult<List<AllCarPurchase>>> getAllCarPurchases(@Query("pageNo") int page);

    /**
     * 获取销售跟单列表
     * @param type 跟到哪一步 0全部1初访/带看2试驾/谈价3预定4签约5出库
     * @param pageNo 页码
     */
    @FormUrlEncoded
    @POST("followup/getSaleList")
    Observable<HttpResult<List<SaleFollowListBean>>> getSaleFollowList(@Field("type") int type, @Field("pageNo") int pageNo);

    /**
     * 获取汽车上牌地城市信息
     */
    @GET("common/getProvinceAndCity")
    Observable<HttpResult<List<ProvCity>>> getProvCity();


    /**
     * 新增订车保存保存
     */
    @FormUrlEncoded
    @POST("followup/insertCarPurchase")
    Observable<HttpResult> inputPurchaseFollow(@Field("params") String params);

    /**
     * 更新订车保存
     */
    @FormUrlEncoded
    @POST("followup/updateCarPurchase")
    Observable<HttpResult> updateCarPurchase(@Field("params") String params);

    /**
     * 录入销售订车跟单
     * @param visitTime 日期
     * @param result 处理结果
     * @param remarks 处理内容
     * @param willPrice 心理价位
     * @param carPurchaseId 车辆订单ID
     * @param userId
     */
    @FormUrlEncoded
    @POST("followup/insertPurchase")
    Observable<HttpResult> insertPurchase(@Field("visitTime") String visitTime, @Field("result") String result, @Field("remarks") String remarks,
                                          @Field("willPrice") String willPrice, @Field("carPurchaseId") String carPurchaseId, @Field("userId") String userId);

    /**
     * 获取车辆订单详情
     * @param type type 0 全部 1 初访/带看 2 试驾/谈价 3 预定 4 签约 5 出库
     * @param carPurchaseId 车辆订单ID
     */
    @GET("followup/getCarPurchase")
    Observable<HttpResult<CarPurchase>> getCarPurchase(@Query("tid") String tid, @Query("carPurchaseId") String carPurchaseId,
                                                       @Query("type") int type);

    /**
     * 车源匹配客户
     */
    @FormUrlEncoded
    @POST("customer/getMatchCustomers")
    Observable<HttpResult> getMatchCustomerNums(@Field("carId") Integer carId, @Field("pageNo") Integer pageNo);

    /**
     * Posts the same carId and pageNo to customer/getMatchCustomers as getMatchCustomerNums does.
     * The difference is that this method parses the payload as a list of CustomBean, while the
     * sibling declares a raw HttpResult and leaves the payload untyped. For carId 12 and pageNo 2,
     * the form body is carId=12&pageNo=2. Both arguments are boxed, so a null one is omitted from
     * the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("customer/getMatchCustomers")
    Observable<HttpResult<List<CustomBean>>> getMatchCustomers(@Field("carId") Integer carId, @Field("pageNo") Integer pageNo);

    /**
     * 客户匹配车源
     */
    @FormUrlEncoded
    @POST("car/getMatchCar")
    Observable<HttpResult> getMatchCarNums(@Field("customerId") Integer customerId, @Field("pageNo") Integer pageNo);

    /**
     * Mirrors getMatchCarNums on car/getMatchCar with identical customerId and pageNo fields. The
     * only difference is that the payload here is typed as a list of CarListBean, the same element
     * type the car list methods return. For customerId 7 and pageNo 1, the form body is
     * customerId=7&pageNo=1. A null field is dropped rather than sent blank.
     */
    @FormUrlEncoded
    @POST("car/getMatchCar")
    Observable<HttpResult<List<CarListBean>>> getMatchCar(@Field("customerId") Integer customerId, @Field("pageNo") Integer pageNo);

    /**
     * 获取跟单下级
     */
    @GET("clue/getLaterUsers")
    Observable<HttpResult<List<StaffEnquiries>>> getSubordinate();

    /**
     * 线索留言
     */
    @FormUrlEncoded
    @POST("clue/leaveMsg")
    Observable<HttpResult> leaveMsg(@Field("clueId") String clueId, @Field("content") String content, @Field("targetUserId") String userid);

    /**
     * 删除组内对话
     */
    @GET("clue/deleteMsg")
    Observable<HttpResult> deleteMsg(@Query("targetUserId") String userId);

    /**
     * 线索分享
     */
    @FormUrlEncoded
    @POST("clue/share")
    Observable<HttpResult> shareBusiness(@Field("customerId") String customerId, @Field("dealerCodes") List<String> dealerCodes, @Field("token") String token);

    /**
     * 线索淘汰当前正在跟进者客户等级不为空，并且为AbA+B+C
     */
    @GET("clue/push")
    Observable<HttpResult<PushParam>> pushBusiness(@Query("clueId") String clueId, @Query("customerId") String customerId);

    /**
     * 上传头像
     */
    @Multipart
    @POST("fileplatform/outer/upload")
    Observable<HttpResult<UpLoadResult>> upPic(@Part MultipartBody.Part file, @Part("privateKey") RequestBody pk, @Part("seqNo") RequestBody fileName, @Part("busiSysCode") RequestBody mechainDealerCode, @Part("fileContent") RequestBody check);

    /**
     * 检查账号绑定
     */
    @GET("interface/getUnused")
    Observable<HttpResult<Unused>> getUnused();


    /**
     * Fetches a list of PayGate entries with a bare GET on pay/getPayGate. No arguments are sent,
     * so any selection or filtering of the entries is done by the server alone.
     */
    @GET("pay/getPayGate")
    Observable<HttpResult<List<PayGate>>> getPayGate();

    /**
     * Returns a list of PayType parsed from pay/getPayMethods. Like getPayGate, it takes no
     * arguments, so the list is chosen entirely by the server.
     */
    @GET("pay/getPayMethods")
    Observable<HttpResult<List<PayType>>> getPayType();

    /**
     * Looks up one payment by its payId, sent as a query parameter on pay/getPayInfo. The payload
     * is parsed as a Qrcode, the same type the two getQrcode variants return. A null payId is left
     * out of the URL entirely, so the server then receives no payId parameter at all rather than
     * an empty one.
     */
    @GET("pay/getPayInfo")
    Observable<HttpResult<Qrcode>> getPayInfo(@Query("payId") String payId);

    /**
     * Pages through PayRecord data on pay/getPayList/wh. Because pageNo is a primitive int, it is
     * always included; for example, pageNo 1 yields the form body pageNo=1. Unlike most paged
     * calls here, the payload is a single PayRecord object rather than a list. getQYPayList has
     * the same shape but posts to the path ending in sh.
     */
    @FormUrlEncoded
    @POST("pay/getPayList/wh")
    Observable<HttpResult<PayRecord>> getPayList(@Field("pageNo") int pageNo);

    /**
     * Sends every entry of params as a form field to pay/getQrcode/wh and parses a Qrcode from the
     * result. Each key becomes a field name as given, each value is converted to its string form,
     * and the fields follow the map's iteration order. A null key or a null value makes Retrofit
     * throw an IllegalArgumentException while building the request, so absent entries must be left
     * out of the map, not stored as null. For instance, a map holding k1=5 and k2=x posts
     * k1=5&k2=x.
     */
    @FormUrlEncoded
    @POST("pay/getQrcode/wh")
    Observable<HttpResult<Qrcode>> getQrcode(@FieldMap Map<String, Object> params);

    /**
     * Sends the same request as getPayList, paged by an always-present int pageNo, but to
     * pay/getPayList/sh. Both methods return a PayRecord, so the caller selects the path only by
     * choosing which method to invoke.
     */
    @FormUrlEncoded
    @POST("pay/getPayList/sh")
    Observable<HttpResult<PayRecord>> getQYPayList(@Field("pageNo") int pageNo);


    /**
     * Counterpart of getQrcode for the path ending in sh. The same map-to-form conversion applies,
     * including the rejection of null keys and values, and the response is again parsed as a
     * Qrcode.
     */
    @FormUrlEncoded
    @POST("pay/getQrcode/sh")
    Observable<HttpResult<Qrcode>> getQYQrcode(@FieldMap Map<String, Object> params);

    /**
     * Posts tid, password, newPassword and confirmPassword as four form fields to user/updatePwd.
     * The interface itself does not compare newPassword with confirmPassword, so any matching rule
     * lies outside this call. A null string is omitted from the body rather than sent blank, and
     * the result is an untyped HttpResult.
     */
    @FormUrlEncoded
    @POST("user/updatePwd")
    Observable<HttpResult> editPw(@Field("tid") String tid, @Field("password") String password, @Field("newPassword") String newPassword, @Field("confirmPassword") String confirmPassword);


    /**
     * Requests car/downCarInfoCard for the given tid, with data passed as a second query
     * parameter. Unlike most calls, the body is not parsed into HttpResult; the raw ResponseBody
     * comes back so the caller can read its bytes. Under OkHttp's rules, that body must be fully
     * read or closed to release the underlying connection.
     */
    @GET("car/downCarInfoCard")
    Observable<ResponseBody> downCarInfoCard(@Query("tid") String tid, @Query("data") String data);

    /**
     * 流转客户列表
     * @param pageNo
     * @param pageSize
     */
    @FormUrlEncoded
    @POST("clue/flowCustomerPage")
    Observable<HttpResult<List<FlowCustomBean>>> getFlowCustomerList(@Field("pageNo") Integer pageNo, @Field("pageSize") Integer pageSize,
                                                                    @Field("surName") String surName, @Field("level") Integer level, @Field("userId") String userId);

    /**
     * Posts hasSuccess and hasFail as int values, which are always present. The String parameter
     * named groupId is sent under the form field name params, so the server receives that value as
     * params, not as a field called groupId. With hasSuccess 1, hasFail 0 and groupId g, the body
     * reads hasSuccess=1&hasFail=0&params=g. The payload is parsed as a Follow.
     */
    @FormUrlEncoded
    @POST("customer/getCustomerLevel")
    Observable<HttpResult<Follow>> getCustomerLevel(@Field("hasSuccess") int hasSuccess, @Field("hasFail") int hasFail, @Field("params") String groupId);

    /**
     * 获取当前用户的经销商列表
     */
    @GET("common/getDealerByUserId")
    Observable<HttpResult<List<CarDealer>>> getDealerList();

    /**
     * Loads a list of HomeAuthQdBean from car/getAuthQdList with no arguments. getCarAuthQdList,
     * by contrast, filters car/getAuthQdByStockType by a stockType value; this call sends no
     * filter at all.
     */
    @GET("car/getAuthQdList")
    Observable<HttpResult<List<HomeAuthQdBean>>> getHomeAuthQdList();

    /**
     * Loads brands with a GET under the publish path and parses them as CarOutBrand. That is the
     * same element type the outnet/getBrand call returns, so one brand model serves both lists. No
     * arguments are sent.
     */
    @GET("publish/suning/brand")
    Observable<HttpResult<List<CarOutBrand>>> getSuningCarBrands();

    /**
     * Fetches a list of CarSync from outnet/getDealerOutnet for the car with the given carId. Like
     * syncOutnet, cancelOutnet and refreshOutnet, it identifies the car by a String carId. Here,
     * though, the id goes into the query string rather than a form field, and a null carId removes
     * the parameter from the URL.
     */
    @GET("outnet/getDealerOutnet")
    Observable<HttpResult<List<CarSync>>> getSync(@Query("carId") String carId);

    /**
     * Performs a free-text series lookup by putting searchData into the query string of
     * car/searchCarSeries. Retrofit percent-encodes the value, so spaces or non-ASCII characters
     * can be passed as typed. Results are CarSearchSeries entries, separate from the CarSeries
     * list that getCarSeries returns for a brand code.
     */
    @GET("car/searchCarSeries")
    Observable<HttpResult<List<CarSearchSeries>>> searchCarSeries(@Query("searchData") String searchData);

    /**
     * Searches dealers by name on common/searchDealer and returns CarSearchDealer entries.
     * dealerName is sent as an encoded query parameter. An empty string is still sent as
     * dealerName= with no value, while null drops the parameter altogether, so the server receives
     * two different requests for those two cases.
     */
    @GET("common/searchDealer")
    Observable<HttpResult<List<CarSearchDealer>>> searchDealer(@Query("dealerName") String dealerName);

}
