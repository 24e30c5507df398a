/*
 * Shows the result of a face check handed over in the launching bundle and, if the check passed,
 * uploads the captured images and submits the verification. initDataAndView copies the bundle
 * extras into fields. parseResult then either shows the failure state or builds a request map and
 * passes the raw images to batchUpload. batchUpload asks the finance service for one upload entry
 * per image, pushes each image to that entry's URL, saves the returned tokens, and only after a
 * successful save calls up to submit the map. The outcome appears in the image view and button,
 * and the loading dialog opened at start is dismissed on each finishing path.
 */
package com.brisara.finance.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.alibaba.fastjson.JSONArray
import com.brisara.car.R
import com.brisara.car.main.api.Api
import com.brisara.car.main.application.CarApplication
import com.brisara.car.main.utils.Base64Utils
import com.brisara.car.main.utils.ListUtils
import com.brisara.car.main.utils.Toast
import com.brisara.car.main.view.Navigation
import com.brisara.finance.EventbusModel
import com.brisara.finance.base.AppBaseActivityV2
import com.brisara.finance.bean.AuthAccessBean
import com.brisara.finance.bean.QueryVerifyResult
import com.brisara.finance.net.AddCookiesInterceptor
import com.brisara.finance.net.ApiException
import com.brisara.finance.net.HttpResponse
import com.brisara.finance.net.HttpResultFunction
import com.brisara.finance.net.HttpRxObservable
import com.brisara.finance.net.HttpRxObserverT
import com.brisara.finance.net.ReceivedCookiesInterceptor
import com.brisara.finance.net.RetrofitUtils
import com.brisara.finance.net.ServerSuccessFunction
import com.brisara.finance.utils.AliYunInterceptor
import com.brisara.finance.utils.CommonService
import com.brisara.finance.utils.FileUtils
import com.brisara.finance.utils.PrefTags
import com.brisara.finance.utils.PrefUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class FaceRecognitionActivity : AppBaseActivityV2() {


	private var iv_: ImageView? = null
	private var bt_: Button? = null
	/**
	 * Holds the verification record from the bundle; its fields are copied into the request map,
	 * and its targetType becomes role.
	 */
	private var currentQueryVerifyResult: QueryVerifyResult? = null

	/**
	 * Sent to authAccess, stored as orderId in each saved image entry and placed in the verify
	 * map.
	 */
	private var appCode: String? = null
	private var role: String? = null
	/**
	 * Together with role, selects the image code that getImageCode returns.
	 */
	private var flowPeriod: String? = null

	protected override fun initOnce() {}

	override fun getLayoutID(): Int {
		return R.layout.activity_face_recogntion
	}

	protected override fun initDataAndView() {
		bt_ = findViewById(R.id.bt_) as Button
		iv_ = findViewById(R.id.iv_) as ImageView
		//titlebar相关设置
		(findViewById(R.id.navigation) as Navigation).title("人脸识别").left(true)
		val intent = intent
		// The extras are required, so launching without them throws here; startActivity in the
		// companion supplies them.
		val bundle = intent.extras!!
		appCode = bundle.getString("appCode")
		flowPeriod = bundle.getString("flowPeriod")
		// A missing or differently typed extra gives null rather than an exception, which leaves
		// role null and makes getImageCode return null.
		currentQueryVerifyResult = bundle.getSerializable("currentQueryVerifyResult") as? QueryVerifyResult
		role = currentQueryVerifyResult?.targetType
		// Shown before any work starts; every branch below that ends the flow dismisses it.
		mLoadDialog?.show()
		parseResult(bundle)
	}

	protected override fun loadData() {
		// Builds the upload client only once; the per-image upload step in batchUpload
		// dereferences retrofit with !!, so this must have run by then.
		if (retrofit == null) {
			retrofit = getRetrofit()
		}
		notifyMSG(AppBaseActivityV2.MSG_NOTIFY_FINISH)
	}

	/**
	 * 解析结果
	 */
	private fun parseResult(bundle: Bundle) {
		val resultOBJ = bundle.getString("result")
		try {
			// A missing "result" extra makes this constructor throw, which lands in the catch
			// below and shows the upload error toast.
			val result = JSONObject(resultOBJ)
			val isSuccess = result.getString("result") == resources.getString(R.string.verify_success)
			if (!isSuccess) {
				mLoadDialog?.dismiss()
				iv_!!.setImageResource(R.drawable.face_error)
				bt_!!.setText("识别失败，请重试")
				return
			}

			// If "images" is absent, the cast of null to a non-null Map throws and is handled by
			// the same catch.
			@Suppress("UNCHECKED_CAST")
			val images = bundle.getSerializable("images") as Map<String, ByteArray>
			val delta = bundle.getString("delta")
			val files = HashMap<String, String>()//base64字符串

			val imgList = ArrayList<ByteArray?>()
			// Map iteration order fixes the order of imgList. Only files skips "image_env". For
			// example, keys image_best and image_env give one Base64 entry in files but two byte
			// arrays in imgList, so authAccess is asked for 2 entries.
			for (s in images.keys) {
				if (s != "image_env") {
					val file = images[s]
					val encode = Base64Utils.encode(file)
					files[s] = encode
				}
				imgList.add(images[s])
			}

			val map = HashMap<String, Any?>()
			map.put("delta", delta)
			map.put("appCode", appCode)
			map.put("role", role)
			map.put("flowPeriod", flowPeriod)
			// Only the Base64 images go into the verify request; the raw bytes in imgList go to
			// the separate upload.
			map.put("imageMap", files)

			//保存 需要的字段
			map.put("phaseCode", currentQueryVerifyResult?.phaseCode)
			map.put("userName", currentQueryVerifyResult?.userName)
			map.put("idno", currentQueryVerifyResult?.idno)
			map.put("targetType", currentQueryVerifyResult?.targetType)
			map.put("validateLimit", currentQueryVerifyResult?.validateLimit)
			map.put("validate", currentQueryVerifyResult?.validate)
			map.put("joinTargetType", currentQueryVerifyResult?.joinTargetType)
			map.put("joinValidateLimit", currentQueryVerifyResult?.joinValidateLimit)
			map.put("joinValidate", currentQueryVerifyResult?.joinValidate)

			batchUpload(imgList, map)

		} catch (e: Exception) {
			mLoadDialog?.dismiss()
			Toast.show("上传异常")
			e.printStackTrace()
		}

	}


	private fun batchUpload(list: ArrayList<ByteArray?>, map: HashMap<String, Any?>) {
		// The count passed to authAccess is the size of list, and the server's reply drives the
		// rest of the chain. The entries are then uploaded one at a time in order, collected,
		// turned into a save request and saved, and up runs only after that save succeeds.
		Api.getFinanceService()
				.authAccess(appCode, "01", ListUtils.getSize(list))
				.map(ServerSuccessFunction())
				.compose(bindUntilEvent(ActivityEvent.DESTROY))
				.onErrorResumeNext(HttpResultFunction<List<AuthAccessBean>>())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.concatMap(object : Function<HttpResponse<List<AuthAccessBean>>, Observable<AuthAccessBean>> {
					@Throws(Exception::class)
					override fun apply(authAccessBeanHttpResponse: HttpResponse<List<AuthAccessBean>>): Observable<AuthAccessBean> {
						// The entry at position i receives list[i], so the reply must hold no more
						// entries than list does.
						val size = authAccessBeanHttpResponse.result.size
						for (i in 0..size - 1) {
							authAccessBeanHttpResponse.result[i].index = i
							authAccessBeanHttpResponse.result[i].name = "人脸识别照片"
							// Every entry gets the same code, derived from flowPeriod and role.
							authAccessBeanHttpResponse.result[i].code = getImageCode()
							// Cleared, so the save request later sends a null id for every image.
							authAccessBeanHttpResponse.result[i].id = null
							authAccessBeanHttpResponse.result[i].img_base64 = list[i]
						}
						return Observable.fromIterable(authAccessBeanHttpResponse.result)
					}
				})
				.concatMap(object : Function<AuthAccessBean, Observable<AuthAccessBean>> {
					@Throws(Exception::class)
					override fun apply(authAccessBean: AuthAccessBean): Observable<AuthAccessBean> {
						// The bytes are written to a temporary file with a timestamped name so
						// they can be sent as an octet-stream body.
						val file = FileUtils.getFile(this@FaceRecognitionActivity, authAccessBean.img_base64,
								"PNG" + System.currentTimeMillis())
						val mediaType = MediaType.parse("application/octet-stream")
						val photo = RequestBody.create(mediaType, file)
						// The upload response is discarded. Mapping back to the same bean keeps
						// its code, name and token for the save step.
						return retrofit!!.create(CommonService::class.java)
								.uploadAliPic(authAccessBean.url, authAccessBean.headerMap.xossmetaauthor, authAccessBean.headerMap.ContentType, photo)
								.map { authAccessBean }.compose(this@FaceRecognitionActivity.bindUntilEvent<AuthAccessBean>(ActivityEvent.DESTROY))
								.subscribeOn(Schedulers.io())
								.observeOn(AndroidSchedulers.mainThread())

					}
				})
				.toList()
				.map(object : Function<List<AuthAccessBean>, RequestBody> {
					@Throws(Exception::class)
					override fun apply(authAccessBeen: List<AuthAccessBean>): RequestBody {
						// If no entries come through, throwing sends the chain to the error
						// consumer, which shows the upload error and closes the screen.
						if (ListUtils.isEmpty(authAccessBeen))
							throw Exception()
						val total = com.alibaba.fastjson.JSONObject()
						val jsonArray = JSONArray()
						for (bean in authAccessBeen) {
							// Entries without a token are left out. If none has one, an empty
							// saveImageList is still sent.
							if (!TextUtils.isEmpty(bean.token)) {
								val jsonObject = com.alibaba.fastjson.JSONObject()
								jsonObject.put("replaceByCode", "1")
								jsonObject.put("orderId", appCode)
								jsonObject.put("code", bean.code)
								jsonObject.put("name", bean.name)
								jsonObject.put("id", bean.id)
								jsonObject.put("token", bean.token)
								// The user id and name come from stored preferences, not from the
								// verification record.
								jsonObject.put("userId", PrefUtils.getString(this@FaceRecognitionActivity, PrefTags.userId))
								jsonObject.put("userName", PrefUtils.getString(this@FaceRecognitionActivity, PrefTags.trueName))
								jsonArray.add(jsonObject)
							}
						}
						total.put("saveImageList", jsonArray)
						return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), total.toString())
					}
				})
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(Consumer<RequestBody> {
					//保存
					HttpRxObservable.getActHttpResponse(Api.getFinanceService().saveImage(it), this)
							.subscribe(object : HttpRxObserverT<HttpResponse<*>>() {
								// A failed save closes the screen without attempting verification.
								override fun onError(e: ApiException) {
									mLoadDialog?.dismiss()
									Toast.show("保存异常")
									this@FaceRecognitionActivity.finish()
								}

								// The verify request is sent only after the images are saved.
								override fun onSuccess(httpResponse: HttpResponse<*>) {
									//上传
									up(map)
								}
							})
				},
						Consumer<Throwable> {
							// Reached for any error in the chain above, from authAccess through
							// building the save body.
							mLoadDialog?.dismiss()
							Toast.show("上传异常")
							this@FaceRecognitionActivity.finish()
						})
	}

	fun up(map: Map<String, *>) {
		//上传
		val gson = gson
		// The whole map, including null fields, is serialized with the shared gson instance.
		val requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), gson.toJson(map))
		HttpRxObservable.getActHttpResponse(Api.getFinanceService().verify(requestBody), this)
				.subscribe(object : HttpRxObserverT<HttpResponse<Boolean>>() {
					override fun onSuccess(faceModel: HttpResponse<Boolean>?) {
						mLoadDialog?.dismiss()
						// Success needs a response, a success flag and a non-null result. A result
						// of false, or any failed check, falls through to recognizeFail with the
						// server message if there is one.
						if (faceModel != null && faceModel.isSuccess && faceModel.result != null) {
							if (faceModel.result == true) {
								iv_!!.setImageResource(R.drawable.face_success)
								bt_!!.setText("识别通过，请返回")
								// Both events are posted only on a passed verification.
								EventBus.getDefault().post(EventbusModel.UpdateOrder())
								EventBus.getDefault().post(EventbusModel.FaceRecognizeSuccess())

							} else {
								if (!TextUtils.isEmpty(faceModel!!.msg)) {
									Toast.show(faceModel.msg)
								}
								recognizeFail()
							}
						} else {
							if (!TextUtils.isEmpty(faceModel?.msg)) {
								Toast.show(faceModel!!.msg)
							}
							recognizeFail()
						}
					}

					override fun onError(e: ApiException) {
						mLoadDialog?.dismiss()
						if (!TextUtils.isEmpty(e.msg)) {
							Toast.show(e.msg)
						}
						recognizeFail()
					}
				})
	}


	/**
	 * 识别失败
	 */
	fun recognizeFail() {
		// Produces the same failure display that parseResult sets when the face check itself
		// failed.
		iv_!!.setImageResource(R.drawable.face_error)
		bt_!!.setText("识别失败，请重试")
	}

	/**
	 * 返回或者重试
	 */
	fun back(v: View) {
		// The button reads either "retry" or "return", but both cases just close the screen.
		finish()
	}

	//--------------------------------------------------------

	internal var retrofit: Retrofit? = null

	fun getRetrofit(): Retrofit {
		val builder = OkHttpClient.Builder()
		builder.addInterceptor(AliYunInterceptor())
		builder.build()

		val builder2 = OkHttpClient.Builder()
		// Connect, write and read timeouts are each 300 seconds. The cookie interceptors use the
		// application context, so they do not hold this activity.
		val okClient = builder2.connectTimeout(300, TimeUnit.SECONDS).writeTimeout(300, TimeUnit.SECONDS)
				.readTimeout(300, TimeUnit.SECONDS)//设置读取超时时间
				.addInterceptor(AddCookiesInterceptor(CarApplication.getContext()))
				.addInterceptor(ReceivedCookiesInterceptor(CarApplication.getContext()))
				.sslSocketFactory(RetrofitUtils.createSSLSocketFactory())
				.build()

		// Each upload takes its full address from its entry's url, so the base URL here serves
		// only as Retrofit's required default.
		return Retrofit.Builder()
				.client(okClient)
				.baseUrl(com.brisara.car.main.network.RxRetrofit.baseUrl("http://api.finance.example/"))
				.addConverterFactory(GsonConverterFactory.create())
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.build()
	}

	/**
	 * 根据流程状态获取图片类别
	 */
	fun getImageCode(): String? {
		// Returns null when either input is missing. With "ks", role is ignored. For example,
		// flowPeriod "ys" with role "2" gives "ys_po_rlsb". A combination not listed, such as "dq"
		// with role "5", also returns null.
		if (flowPeriod == null || role == null)
			return null
		var type: String? = null
		if (flowPeriod == "ks") {
			type = "ks_zdr_rlsb"
		} else if (flowPeriod == "ys") {
			if (role == "1")
				type = "sjyh_code"
			else if (role == "2")
				type = "ys_po_rlsb"
			else if (role == "3")
				type = "ys_dbr_rlsb"
		} else if (flowPeriod == "dq") {
			if (role == "1")
				type = "dq_zdr"
			else if (role == "2")
				type = "dq_po_rlsb"
			else if (role == "3")
				type = "dq_dbr_rlsb"
			else if (role == "4")
				type = "dq_xs_rlsb"
		}
		return type
	}


	companion object {

		/**
		 * The bundle should carry result, images, delta, appCode, flowPeriod and
		 * currentQueryVerifyResult, since initDataAndView and parseResult read them.
		 */
		fun startActivity(context: Context, bundle: Bundle?) {

			val intent = Intent(context, FaceRecognitionActivity::class.java)
			intent.putExtras(bundle)
			context.startActivity(intent)
		}
	}
}
