/*
 * Retrofit service interface for the finance flow's HTTP endpoints. Retrofit builds an
 * implementation in which each method returns an RxJava Observable that sends the request when
 * subscribed. Most calls wrap their reply in HttpResponse, generatorUrl uses HttpResult, and
 * uploadAliPic returns the raw ResponseBody. Paths have no leading slash, so they resolve against
 * the Retrofit base URL. uploadAliPic instead takes a full URL on each call.
 */
package com.brisara.finance.utils;

import com.brisara.car.main.network.HttpResult;
import com.brisara.finance.bean.AnnexNewQueryApplyBean;
import com.brisara.finance.bean.AuthAccessBean;
import com.brisara.finance.bean.CardBin;
import com.brisara.finance.bean.CardIdentifyBean;
import com.brisara.finance.bean.ContractList;
import com.brisara.finance.bean.DuplicateCode;
import com.brisara.finance.bean.GetDictionaryListV2;
import com.brisara.finance.bean.IdCardModel;
import com.brisara.finance.bean.QueryInfoBean;
import com.brisara.finance.bean.SalesBean;
import com.brisara.finance.net.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface CommonService {

    /**
     * The body is sent exactly as the caller built it, so the caller chooses its media type and
     * content.
     */
    @POST("lz-unioncar/etopsmart/cardIdentify")
    Observable<HttpResponse<CardIdentifyBean>> cardIdentify(@Body RequestBody requestBody);

    /**
     * Declared with a raw HttpResponse, so no payload type is given for the reply.
     */
    @POST("lz-unioncar/quickApply/saveBankCard")
    Observable<HttpResponse> saveBankCard(@Body RequestBody requestBody);

    @POST("lz-unioncar/quickApply/getAppCode")
    Observable<HttpResponse<String>> getAppCode(@Body RequestBody requestBody);

    @POST("lz-unioncar/quickApply/saveInfo")
    Observable<HttpResponse<String>> saveInfo(@Body RequestBody requestBody);

    /**
     * All requested dictionary types go in one types query string, and the reply is a list of
     * GetDictionaryListV2 groups.
     */
    @GET("lz-unioncar/dict/getDictionaryList")
    Observable<HttpResponse<List<GetDictionaryListV2>>> getDictionaryListV2(@Query("types") String types);

    /**
     * Both values are query parameters, and Retrofit leaves a null argument out of the URL.
     */
    @GET("lz-unioncar/appInfo/existAppCode")
    Observable<HttpResponse<List<DuplicateCode>>> existAppCode(@Query("idNo") String idNo,@Query("appCode") String appCode);

    @POST("lz-unioncar/annexNew/saveImage")
    Observable<HttpResponse> saveImage(@Body RequestBody requestBody);

    @GET("lz-unioncar/quickApply/queryInfo")
    Observable<HttpResponse<QueryInfoBean>> queryInfo(@Query("appCode") String appCode);

    /**
     * Uses the HttpResult wrapper rather than HttpResponse, unlike the lz-unioncar calls.
     */
    @GET("interface/generatorUrl")
    Observable<HttpResult<String>> generatorUrl(@Query("code") String code, @Query("api_code") String api_code, @Query("signature") String signature);


    @GET("lz-unioncar/appInfo/queryQuickStatus")
    Observable<HttpResponse<String>> queryQuickStatus(@Query("appCode") String appCode);

    @POST("lz-unioncar/annexNew/queryForQuickApply")
    Observable<HttpResponse<AnnexNewQueryApplyBean>> queryAnnexForQuickApply(@Body RequestBody requestBody);

    @POST("lz-unioncar/electronic/sendSms")
    Observable<HttpResponse<String>> getVerifiCode(@Body RequestBody requestBody);

    @POST("lz-unioncar/electronic/confirm")
    Observable<HttpResponse<String>> confirmCode(@Body RequestBody requestBody);

    @POST("lz-unioncar/faceVerify/faceVerify")
    Observable<HttpResponse<Boolean>> verify(@Body RequestBody body);

    /**
     * Form-encoded, so appCode, fileType and num go as form fields rather than a body object; a
     * null field is omitted.
     */
    @FormUrlEncoded
    @POST("lz-unioncar/annexNew/authAccess")
    Observable<HttpResponse<List<AuthAccessBean>>> authAccess(@Field("appCode") String appCode, @Field("fileType") String fileType, @Field("num") Integer num);


    @POST("lz-unioncar/quickApply/quickApply")
    Observable<HttpResponse<String>> saveQuickApplyInfo(@Body RequestBody requestBody);

    /**
     * Four query parameters; any passed as null are dropped from the URL.
     */
    @GET("lz-unioncar/electronic/contractList")
    Observable<HttpResponse<ContractList>> contractList(@Query("appCode") String appCode,@Query("flowPeriod") String flowPeriod,@Query("targetType") String targetType,@Query("phaseCode") String phaseCode);


    @GET("lz-unioncar/appInfo/getBankInfoByCardBin")
    Observable<HttpResponse<CardBin>> cardBinV2(@Query("cardBin") String cardBin);

    @GET("clm/crm/getSales")
    Observable<HttpResponse<List<SalesBean>>> getSales();

    @Headers("Content-Type: application/octet-stream")
    @PUT
    Observable<ResponseBody> uploadAliPic(@Url String url, @Header("x-oss-meta-author") String headTitle, @Header("Content-Type") String content, @Body RequestBody body);

    @POST("lz-unioncar/faceVerify/idCard")
    Observable<HttpResponse<IdCardModel>> idCard(@Body RequestBody requestBody);

}
