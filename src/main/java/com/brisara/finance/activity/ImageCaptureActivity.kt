/*
 * Runs a car-loan application form. The user scans an ID, picks whether the car is used, the
 * vehicle class and the signing method, enters a mobile number, binds a bank card or passes a
 * liveness face check, and accepts the agreements. loadData fetches a dictionary and, when the
 * intent carries an appCode, the saved application. queryInfoModel then serves as the shared state
 * that later steps read and write. Each form change runs checkCompleteStatus to enable the next
 * button, and choices feed requestAnnexStatus, whose server answer sets the face row. Submitting
 * may pass through a verification-code signing dialog before saveQuickApplyInfo and the result
 * page, and the face check runs license fetch, camera permission, LivenessActivity and
 * FaceRecognitionActivity in that order.
 */
package com.brisara.finance.activity

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Message
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatCheckBox
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.brisara.car.R
import com.brisara.car.common.SimpleObserver
import com.brisara.car.main.api.Api
import com.brisara.car.main.utils.ListUtils
import com.brisara.car.main.utils.Toast
import com.brisara.car.main.view.Navigation
import com.brisara.finance.EventbusModel
import com.brisara.finance.base.AppBaseActivityV2
import com.brisara.finance.base.Loading
import com.brisara.finance.base.SimpleNetObserver
import com.brisara.finance.bean.AnnexNewQueryApplyBean
import com.brisara.finance.bean.GetDictionaryListV2
import com.brisara.finance.bean.QueryAuthResultBean
import com.brisara.finance.bean.QueryInfoBean
import com.brisara.finance.bean.QueryVerifyResult
import com.brisara.finance.bean.SalesBean
import com.brisara.finance.net.ApiException
import com.brisara.finance.net.HttpResponse
import com.brisara.finance.net.HttpRxObservable
import com.brisara.finance.net.HttpRxObserverT
import com.brisara.finance.tools.NoUnderLineClickableSpan
import com.brisara.finance.utils.Constants
import com.brisara.finance.utils.ConvertUtils
import com.brisara.finance.utils.LogUtil
import com.brisara.finance.utils.NetUtils
import com.brisara.finance.utils.VerificationUtil
import com.brisara.finance.view.CommonButton
import com.brisara.finance.view.ConfirmDialog
import com.brisara.finance.view.CountDownView
import com.brisara.finance.view.FormCellView
import com.brisara.finance.view.FormCheckCell3
import com.brisara.finance.view.KsSignDialog2
import com.megvii.livenesslib.LivenessActivity
import com.megvii.livenesslib.util.ConUtil
import com.megvii.licensemanager.Manager
import com.megvii.livenessdetection.LivenessLicenseManager
import com.umeng.analytics.MobclickAgent

import io.reactivex.Observable

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlin.Unit


import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ImageCaptureActivity : AppBaseActivityV2(),View.OnClickListener , KsSignDialog2.OnOptionSelectListener,Loading {
    /**
     * Dictionary entries filled by loadData; null until the zipped request succeeds, and handed on
     * to the ID scan screen.
     */
    var listDict: List<GetDictionaryListV2>? = null
    /**
     * Shared application model: filled from the server or created empty in loadData, updated by
     * events, form reads and restarts, and posted as the body of both save calls.
     */
    var queryInfoModel: QueryInfoBean? = null
    /**
     * First faceData entry from the annex query made by the face row; carried into
     * FaceRecognitionActivity after a successful liveness run.
     */
    var currentQueryVerifyResult: QueryVerifyResult? = null
    /**
     * Request code for the camera permission prompt, matched in onRequestPermissionsResult.
     */
    val EXTERNAL_STORAGE_REQ_CAMERA_CODE = 10
    /**
     * Request code for LivenessActivity, matched in onActivityResult.
     */
    private val PAGE_INTO_LIVENESS = 100
    /**
     * Application code from the launching intent, used only to decide whether loadData also
     * fetches the saved application; later steps read queryInfoModel.appCode instead.
     */
    var appCode: String? =null
    var salesInfo: SalesBean? =null
    override fun getLayoutID(): Int {
        return R.layout.actiivty_image_capture
    }

    override fun initOnce() {

        MobclickAgent.onEvent(applicationContext, "ucar_loanapply_page")
        // The navigation back arrow and the system back key both go through notifyReturn, so
        // leaving by either asks first.
        findViewById<Navigation>(R.id.navigation).title(title()).left(true){
            notifyReturn()
        }
        findViewById<FormCheckCell3>(R.id.cell_isOld).setItem(Constants.getDictByType_IsOld())
        findViewById<FormCheckCell3>(R.id.cell_isLcv).setItem(Constants.getDictByType_Lcv())


        findViewById<LinearLayout>(R.id.linear_camera).setOnClickListener( View.OnClickListener {
            MobclickAgent.onEvent(applicationContext, "ucar_loanapply_ocr")
            // The safe cast yields null for listDict when the list is not an ArrayList, so the
            // scan screen may receive no dictionary.
            KSCardIdActivity.enter(this, queryInfoModel?.appCode,salesInfo,listDict as? ArrayList<GetDictionaryListV2>);
        })
        RxCompoundButton.checkedChanges(findViewById<AppCompatCheckBox>(R.id.checkbox)).subscribe(object : SimpleObserver<Boolean>() {
            override fun onNext(t: Boolean) {
                checkCompleteStatus()
            }
        })
        // Changing the used-car or vehicle-class choice re-queries annex status with no callbacks,
        // so the answer lands in setFaceRecognizeStatus.
        findViewById<FormCheckCell3>(R.id.cell_isOld).setOnCheckListener(object : FormCheckCell3.Listener {
            override fun onCheck(it: GetDictionaryListV2.DataBean?) {
                checkCompleteStatus()
                requestAnnexStatus(null,null)
            }

        })
        findViewById<FormCheckCell3>(R.id.cell_isLcv).setOnCheckListener(object : FormCheckCell3.Listener {
            override fun onCheck(it: GetDictionaryListV2.DataBean?) {
                checkCompleteStatus()
                requestAnnexStatus(null,null)

            }
        })
        // Every emission from the mobile cell rechecks completeness, so typing can enable or
        // disable the next button.
        findViewById<FormCellView>(R.id.cell_mobile).nomalObser().subscribe {
            checkCompleteStatus()
        }
        findViewById<RelativeLayout>(R.id.relate_bank_card).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.relate_face_recognize).setOnClickListener(this)

        // The agreement phrase is found with indexOf inside the full sentence; it occurs there, so
        // the start is non-negative and the end is start plus its length, and the same range gets
        // both the click span and the blue color.
        val signString = "请点击并阅读车贷申请相关协议,勾选后表示已同意并阅读"
        val markString = "车贷申请相关协议"
        val spannableString = SpannableString(signString)
        val clickableSpan1 = object : NoUnderLineClickableSpan() {
            override fun onClick(widget: View) {
                MobclickAgent.onEvent(applicationContext, "ucar_loanapply_aggrements1")
                // Agreements belong to an application, so they stay closed until an ID scan has
                // produced an appCode.
                if(TextUtils.isEmpty(queryInfoModel?.appCode)){
                    Toast.show("请先完成证件拍摄")
                    return
                }
                KsSignContractListActivity.enter(this@ImageCaptureActivity,queryInfoModel?.appCode?:null)
            }
        }
        spannableString.setSpan(clickableSpan1, signString.indexOf(markString), signString.indexOf(markString) + markString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#3682f2")), signString.indexOf(markString), signString.indexOf(markString) + markString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        findViewById<TextView>(R.id.tv_book).setText(spannableString)
        // LinkMovementMethod is what lets the clickable span receive taps inside the TextView.
        findViewById<TextView>(R.id.tv_book).setMovementMethod(LinkMovementMethod.getInstance())

        findViewById<FormCheckCell3>(R.id.cell_isOld).value(queryInfoModel?.isOld)
        findViewById<FormCheckCell3>(R.id.cell_isLcv).value(queryInfoModel?.isLcv)
        // Defaults the signing method to "1" when the saved application has none, so the signing
        // cell below starts with a value.
        if(TextUtils.isEmpty(queryInfoModel?.ksCreditSignMethod)){
            queryInfoModel?.ksCreditSignMethod = "1"
        }
        findViewById<FormCellView>(R.id.cell_name).value(queryInfoModel?.proppserName)
        findViewById<FormCellView>(R.id.cell_id_card).value(queryInfoModel?.idno)
        findViewById<FormCellView>(R.id.cell_mobile).value(queryInfoModel?.mobile)
        findViewById<FormCheckCell3>(R.id.cell_signType)
                .setItem(Constants.getDictByType_SignType()).setOnCheckListener(object : FormCheckCell3.Listener{
            override fun onCheck(it: GetDictionaryListV2.DataBean?) {
                // Keeps the model's signing method in step with the cell, then refreshes the
                // button state and annex status.
                queryInfoModel?.ksCreditSignMethod = findViewById<FormCheckCell3>(R.id.cell_signType).valueString()
                checkCompleteStatus()
                requestAnnexStatus(null,null)
            }

        }).value(queryInfoModel?.ksCreditSignMethod)
        // The bank row shows as done only when isbindCards converts to exactly 1.
        setBankCardStatus(ConvertUtils.stringToInt(queryInfoModel?.isbindCards)==1)
        // With no vehicle class restored, "0" is preselected.
        if(findViewById<FormCheckCell3>(R.id.cell_isLcv).value()==null){
            findViewById<FormCheckCell3>(R.id.cell_isLcv).value("0")
        }
        findViewById<AppCompatCheckBox>(R.id.checkbox).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                if(isChecked){
                    MobclickAgent.onEvent(applicationContext, "ucar_loanapply_aggrements")
                }
                // This listener replaces the one checkedChanges set above, so it rechecks too.
                checkCompleteStatus()
            }

        })
        // throttleFirst passes the first tap and drops further taps for two seconds, so a quick
        // double tap submits once. Checks run in a fixed order and stop at the first failure with
        // its own toast; the mobile must pass VerificationUtil.isValidTelNumber.
        RxView.clicks(findViewById<CommonButton>(R.id.btn_next))
                .throttleFirst(2, TimeUnit.SECONDS).subscribe(object : SimpleObserver<Any>(){
                    override fun onNext(t: Any) {
                        super.onNext(t)
                        MobclickAgent.onEvent(applicationContext, "ucar_loanapply_submit")
                        if(TextUtils.isEmpty(queryInfoModel?.appCode)){
                            Toast.show("请先完成证件拍摄")
                            return
                        }
                        if(!VerificationUtil.isValidTelNumber(findViewById<FormCellView>(R.id.cell_mobile).value())){
                            Toast.show("请正确填写申请人手机号")
                            return
                        }
                        if(TextUtils.isEmpty(findViewById<FormCheckCell3>(R.id.cell_isOld).valueString())){
                            Toast.show("未选择是否二手车")
                            return
                        }
                        if(TextUtils.isEmpty(findViewById<FormCheckCell3>(R.id.cell_isLcv).valueString())){
                            Toast.show("未选择车类")
                            return
                        }
                        if(TextUtils.isEmpty(findViewById<FormCheckCell3>(R.id.cell_signType).valueString())){
                            Toast.show("未选择合同签约方式")
                            return
                        }
                        preSaveQuickApplyInfo()
                    }

                })
        // Runs the same checks as the next button but ends in doSaveInfo, which saves without
        // moving to the result page.
        RxView.clicks(findViewById<TextView>(R.id.tv_weichatauth))
                .throttleFirst(2, TimeUnit.SECONDS).subscribe(object : SimpleObserver<Any>(){
                    override fun onNext(t: Any) {
                        super.onNext(t)
                if(TextUtils.isEmpty(queryInfoModel?.appCode)){
                            Toast.show("请先完成证件拍摄")
                            return
                }
                        if(!VerificationUtil.isValidTelNumber(findViewById<FormCellView>(R.id.cell_mobile).value())){
                            Toast.show("请正确填写申请人手机号")
                            return
                        }
                        if(TextUtils.isEmpty(findViewById<FormCheckCell3>(R.id.cell_isOld).valueString())){
                            Toast.show("未选择是否二手车")
                            return
                        }
                        if(TextUtils.isEmpty(findViewById<FormCheckCell3>(R.id.cell_isLcv).valueString())){
                            Toast.show("未选择车类")
                            return
                        }
                        if(TextUtils.isEmpty(findViewById<FormCheckCell3>(R.id.cell_signType).valueString())){
                            Toast.show("未选择合同签约方式")
                            return
                        }
                        doSaveInfo()
                    }
                })
        // queryNeedElec forces the signing method to "1" and fires its listener, replacing any
        // value restored above; setIdInfoStatus then reflects whether an appCode exists.
        queryNeedElec()
        setIdInfoStatus()
    }

    override fun title(): String {
        return "车贷申请"
    }

    /**
     * Listener handed to the base class; unlike notifyReturn it finishes without a confirmation
     * dialog.
     */
    override fun getOnViewClickListener(): View.OnClickListener {
        return object : View.OnClickListener{
            override fun onClick(it: View) {
                MobclickAgent.onEvent(applicationContext, "ucar_loanapply_page1")
                finish()
            }
        }
    }

    override fun initDataAndView() {
    }
    //保存快速申请信息
    private fun preSaveQuickApplyInfo(){
        // Electronic signing ("1") first asks the server for signing status, and only the first
        // signData entry is inspected. If its sealStatus or authStatus is not 1, the
        // verification-code dialog opens and the save happens in confirmCode once the code is
        // accepted; when both are 1 the save happens at once. Other methods save directly. If
        // requestAnnexStatus returns early on its preconditions, neither callback runs and nothing
        // is saved.
        if(findViewById<FormCheckCell3>(R.id.cell_signType).valueString()=="1"){
            requestAnnexStatus(onSuccess@{
                if(ListUtils.isEmpty(it?.signData)){
                    Toast.show("电子签数据返回为空")
                    return@onSuccess
                }
                val queryAuthResultBean = it!!.signData!![0]
                if(ConvertUtils.stringToInt(queryAuthResultBean.sealStatus)!=1
                        ||ConvertUtils.stringToInt(queryAuthResultBean.authStatus)!=1){
                    showMSGDialog(queryAuthResultBean)
                }else{
                    doSaveQuickApplyInfo()
                }
            }, {
                Toast.show(it?.msg)
            })
        }else{
            doSaveQuickApplyInfo()
        }
    }
    /**
     * Copies the form values into queryInfoModel and posts the whole model. On success it opens
     * KSResultActivity with the appCode and closes this screen; errors only show a toast.
     */
    private fun doSaveQuickApplyInfo(){
        queryInfoModel?.appCode = queryInfoModel?.appCode
        queryInfoModel?.isOld = findViewById<FormCheckCell3>(R.id.cell_isOld).valueString()
        queryInfoModel?.isLcv = findViewById<FormCheckCell3>(R.id.cell_isLcv).valueString()
        queryInfoModel?.proppserName = findViewById<FormCellView>(R.id.cell_name).value()
        queryInfoModel?.idno = findViewById<FormCellView>(R.id.cell_id_card)?.value()
        queryInfoModel?.mobile = findViewById<FormCellView>(R.id.cell_mobile)?.value()
        queryInfoModel?.ksCreditSignMethod = findViewById<FormCheckCell3>(R.id.cell_signType).valueString()
        HttpRxObservable.getActHttpResponse(Api.getFinanceService().saveQuickApplyInfo(NetUtils.getRequestBody(queryInfoModel)), this)
                .subscribe(object : HttpRxObserverT<HttpResponse<String>>(this) {
                    override fun onError(e: ApiException?) {
                        Toast.show(e?.msg)
                    }
                    override fun onSuccess(response: HttpResponse<String>) {
                        val intent = Intent(this@ImageCaptureActivity, KSResultActivity::class.java)
                        intent.putExtra("appCode", queryInfoModel?.appCode)
                        startActivity(intent)
                        finish()
                    }

                })
    }
    /**
     * Writes the same fields and posts the model to saveInfo; on success the screen stays open and
     * a toast says the applicant can finish face recognition or electronic signing on their own.
     */
    private fun doSaveInfo() {
        queryInfoModel?.appCode = queryInfoModel?.appCode
        queryInfoModel?.isOld = findViewById<FormCheckCell3>(R.id.cell_isOld).valueString()
        queryInfoModel?.isLcv = findViewById<FormCheckCell3>(R.id.cell_isLcv).valueString()
        queryInfoModel?.proppserName = findViewById<FormCellView>(R.id.cell_name).value()
        queryInfoModel?.idno = findViewById<FormCellView>(R.id.cell_id_card)?.value()
        queryInfoModel?.mobile = findViewById<FormCellView>(R.id.cell_mobile)?.value()
        queryInfoModel?.ksCreditSignMethod = findViewById<FormCheckCell3>(R.id.cell_signType).valueString()
        HttpRxObservable.getActHttpResponse(Api.getFinanceService().saveInfo(NetUtils.getRequestBody(queryInfoModel)), this)
                .subscribe(object : HttpRxObserverT<HttpResponse<String>>(this) {
                    override fun onError(e: ApiException?) {
                        Toast.show(e?.msg)
                    }
                    override fun onSuccess(response: HttpResponse<String>) {
                        Toast.show("申请人可在示例平台公众号完成人脸识别或电子签约")
                    }

                })
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After a successful liveness run, the returned extras are forwarded with the appCode, a
        // flowPeriod of "ks" and the stored verify result. If data is null, extras is null, the
        // puts are skipped and FaceRecognitionActivity receives null.
        if (requestCode == PAGE_INTO_LIVENESS && resultCode == Activity.RESULT_OK) {
            val extras = data?.extras
            extras?.putString("appCode", queryInfoModel?.appCode?:null)
            extras?.putString("flowPeriod", "ks")
            extras?.putSerializable("currentQueryVerifyResult", currentQueryVerifyResult)
            FaceRecognitionActivity.startActivity(this, extras)
        }
    }

    override fun loadData() {
        // EventBus throws when the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        appCode = intent.getStringExtra("appCode")
        salesInfo = (intent.getSerializableExtra("salesInfo") as? SalesBean)?:null

    // Dictionary type "74" and the saved application are requested together; without an appCode
    // the second request is dropped from the list before zipping.
    val observe = HttpRxObservable.getActHttpResponse(Api.getFinanceService().getDictionaryListV2("74"), this)
    val req = HttpRxObservable.getActHttpResponse(Api.getFinanceService().queryInfo(appCode), this)
    val list = arrayListOf<Observable<out HttpResponse<*>>>(
            observe, req)

        if(TextUtils.isEmpty(appCode)){
        list.remove(req)
    }
        // zip emits once all listed answers arrive, with results in list order: t[0] is the
        // dictionary, and t[1] is the application only when it was kept. It yields false when the
        // dictionary is empty, or when the application was requested but came back null. Example:
        // no appCode and a non-empty dictionary give a one-element array and true.
        Observable.zip<HttpResponse<*>, Boolean>(list, object: io.reactivex.functions.Function<Array<Any>, Boolean> {
        override fun apply(t: Array<Any>): Boolean {
            listDict = (t[0] as? HttpResponse<*>)?.result as ArrayList<GetDictionaryListV2>?
            if(t.size>1){
                queryInfoModel = ((t[1] as? HttpResponse<*>))?.result as QueryInfoBean?
            }
            if (ListUtils.isEmpty(listDict)) {
                return false
            }
            if(t.size>1){
                if (queryInfoModel != null) {
                    return true
                }
                return false
            }
            return true
        }

    }).subscribe(object :SimpleNetObserver<Boolean>(){
        // On true, a missing model is replaced by an empty QueryInfoBean so later code can write
        // into it; notifyMSG reports finish or error to the base class.
        override fun onNext(t: Boolean) {
            if(t){
                if(queryInfoModel==null){
                    queryInfoModel = QueryInfoBean()
                }
                notifyMSG(MSG_NOTIFY_FINISH)
            }else{
                notifyMSG(MSG_NOTIFY_ERROR)
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e!!)
            notifyMSG(MSG_NOTIFY_ERROR, e)
        }

    })
    }
    override fun onBackPressed() {
        notifyReturn()
    }
    fun notifyReturn(){
        // The positive button keeps editing by doing nothing; only the negative button finishes
        // the screen.
        ConfirmDialog(this, true).setMessage("申请未发起，是否退出编辑?").setPositiveButton("继续填写", DialogInterface.OnClickListener { _, _ -> }).setNegativeButton("退出", object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                finish()
            }

        }).create().show()
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    /**
     * Delivered on the main thread. It stores the appCode, name and ID number in the model so
     * setIdInfoStatus can show them when the screen returns. Nothing is stored while
     * queryInfoModel is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getAppCodeSuccess(appcodeSuccess: EventbusModel.GetAppCodeSuccess){
        queryInfoModel?.appCode = appcodeSuccess.appCode
        queryInfoModel?.proppserName = appcodeSuccess.name
        queryInfoModel?.idno = appcodeSuccess.idno
    }
    /**
     * Each return to this screen re-applies the signing method and ID status. Once an appCode
     * exists, it re-fetches the application and copies only its bank card fields, then refreshes
     * the bank row; fetch errors are ignored.
     */
    override fun onRestart() {
        super.onRestart()
        queryNeedElec()
        setIdInfoStatus()
        if(TextUtils.isEmpty(queryInfoModel?.appCode)){
           return
        }
        HttpRxObservable.getActHttpResponse(Api.getFinanceService().queryInfo(queryInfoModel?.appCode?:null), this)
                .subscribe(object : HttpRxObserverT<HttpResponse<QueryInfoBean>>(){
                    override fun onError(e: ApiException?) {
                    }
                    override fun onSuccess(response: HttpResponse<QueryInfoBean>?) {
                        queryInfoModel?.cardType = response?.result?.cardType
                        queryInfoModel?.bankCardNo = response?.result?.bankCardNo
                        queryInfoModel?.bankMobile = response?.result?.bankMobile
                        queryInfoModel?.bankCardName = response?.result?.bankCardName
                        queryInfoModel?.isbindCards = response?.result?.isbindCards
                        setBankCardStatus(ConvertUtils.stringToInt(queryInfoModel?.isbindCards)==1)
                    }

                })
    }
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.relate_face_recognize ->{
                MobclickAgent.onEvent(applicationContext, "ucar_loanapply_face")
                // The face check needs an appCode and all three choices, and is refused once the
                // status icon is showing.
                if(TextUtils.isEmpty(queryInfoModel?.appCode?:null)){
                    Toast.show("请先完成证件拍摄")
                    return
                }

                if(isFaceRecognizeSuccess()){
                    Toast.show("人脸识别已完成,无需再次识别")
                    return
                }
                if(TextUtils.isEmpty(findViewById<FormCheckCell3>(R.id.cell_isOld).valueString())){
                    Toast.show("未选择是否二手车")
                    return
                }
                if(TextUtils.isEmpty(findViewById<FormCheckCell3>(R.id.cell_isLcv).valueString())){
                    Toast.show("未选择车类")
                    return
                }
                if(TextUtils.isEmpty(findViewById<FormCheckCell3>(R.id.cell_signType).valueString())){
                    Toast.show("未选择合同签约方式")
                    return
                }
                val uuid = ConUtil.getUUIDString(this)
                // The annex query supplies the face record. A remainCount that is present and
                // converts to 0 or less blocks the attempt. Example: remainCount "0" stops here,
                // while a null remainCount lets it pass.
                requestAnnexStatus(onSuccess@{
                    if(ListUtils.isEmpty(it?.faceData)){
                        Toast.show("人脸识别返回为空")
                        return@onSuccess
                    }
                    currentQueryVerifyResult = it!!.faceData!![0]
                    if(currentQueryVerifyResult?.remainCount!=null
                            &&ConvertUtils.stringToInt(currentQueryVerifyResult?.remainCount)<=0){
                        Toast.show("人脸识别次数已超限")
                        return@onSuccess
                    }
                    // The loading dialog stays up until mHandler receives the license result and
                    // dismisses it.
                    getMLoadDialog()?.show()
                    //联网获取活体检测授权，结果通过mHandler回到主线程
                    Thread({
                        val manager = Manager(this@ImageCaptureActivity)
                        val livenessLicenseManager = LivenessLicenseManager(this@ImageCaptureActivity)
                        manager.registerLicenseManager(livenessLicenseManager)
                        manager.takeLicenseFromNetwork(uuid)
                        // A positive checkCachedLicense result posts 1; zero or less posts 2.
                        if (livenessLicenseManager.checkCachedLicense() > 0) {
                            mHandler.sendEmptyMessage(1)
                        } else {
                            mHandler.sendEmptyMessage(2)
                        }
                    }).start()
                }, {
                    Toast.show(it?.msg)
                })

            }
            R.id.relate_bank_card ->{
                MobclickAgent.onEvent(applicationContext, "ucar_loanapply_bankcard")
                if(TextUtils.isEmpty(queryInfoModel?.appCode)){
                    Toast.show("请先完成证件拍摄")
                    return
                }
                // Prefills the bank screen with the saved bank mobile, falling back to the form
                // mobile when that is empty.
                var bankMobile = queryInfoModel?.bankMobile
                if(TextUtils.isEmpty(bankMobile)){
                    bankMobile = findViewById<FormCellView>(R.id.cell_mobile).value()
                }
                ImageCaptureBankCardActivity.enter(this,queryInfoModel?.appCode,queryInfoModel?.cardType,queryInfoModel?.bankCardNo?:null,bankMobile)
            }
        }
    }
    fun setFaceRecognizeStatus(annexNewQueryApplyBean: AnnexNewQueryApplyBean?){
        // Face status only matters for signing method "1"; for other methods the row is left as is
        // and completeness is not rechecked here.
        if(findViewById<FormCheckCell3>(R.id.cell_signType).valueString()!="1"){
            return
        }
        // Empty faceData hides the row while keeping its space (INVISIBLE) and resets it to the
        // not-done look.
        if(ListUtils.isEmpty(annexNewQueryApplyBean?.faceData)){
            findViewById<RelativeLayout>(R.id.relate_face_recognize).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.iv_face_recognize).setImageResource(R.drawable.icon_face_recognize_enable)
            findViewById<TextView>(R.id.tv_face_recognize).setTextColor(Color.parseColor("#444444"))
            findViewById<ImageView>(R.id.iv_face_recognize_status).visibility = View.INVISIBLE
        }else{
            findViewById<RelativeLayout>(R.id.relate_face_recognize).visibility = View.VISIBLE
            // Only a converted status of 1 counts as done; -1 is the fallback handed to the
            // converter, so a missing status shows as not done.
            val currentStatus = ConvertUtils.stringToInt(annexNewQueryApplyBean?.faceData?.get(0)?.status,-1)
            if(currentStatus==1){
                findViewById<ImageView>(R.id.iv_face_recognize).setImageResource(R.drawable.icon_face_recognize_disable)
                findViewById<TextView>(R.id.tv_face_recognize).setTextColor(Color.parseColor("#66333333"))
                findViewById<ImageView>(R.id.iv_face_recognize_status).visibility = View.VISIBLE
            }else{
                findViewById<ImageView>(R.id.iv_face_recognize).setImageResource(R.drawable.icon_face_recognize_enable)
                findViewById<TextView>(R.id.tv_face_recognize).setTextColor(Color.parseColor("#444444"))
                findViewById<ImageView>(R.id.iv_face_recognize_status).visibility = View.INVISIBLE
            }
        }
        checkCompleteStatus()
    }
    /**
     * Completion is read from the status icon's visibility, so the icon is the only record of face
     * or bank-card success; anything that changes it changes what checkCompleteStatus and the face
     * click see.
     */
    fun isFaceRecognizeSuccess():Boolean{
        return findViewById<ImageView>(R.id.iv_face_recognize_status).visibility== View.VISIBLE
    }
    fun isBankCardSuccess():Boolean{
        return findViewById<ImageView>(R.id.iv_bank_card_status).visibility== View.VISIBLE
    }
    /**
     * Sets the bank row's look and its status icon, which isBankCardSuccess reads, then rechecks
     * the button.
     */
    fun setBankCardStatus(complete:Boolean){
        if(complete){
            findViewById<ImageView>(R.id.iv_bank_card).setImageResource(R.drawable.icon_add_bank_disable)
            findViewById<TextView>(R.id.tv_bank_card).setTextColor(Color.parseColor("#66333333"))
            findViewById<ImageView>(R.id.iv_bank_card_status).visibility = View.VISIBLE
        }else{
            findViewById<ImageView>(R.id.iv_bank_card).setImageResource(R.drawable.icon_add_bank_enable)
            findViewById<TextView>(R.id.tv_bank_card).setTextColor(Color.parseColor("#444444"))
            findViewById<ImageView>(R.id.iv_bank_card_status).visibility = View.INVISIBLE
        }
        checkCompleteStatus()
    }
    fun checkCompleteStatus(){
        // Enables the next button only when all four cells are valid, the agreement box is ticked
        // and, for signing method "1", the bank card or face check is done. Example: method "1",
        // card bound, face not done and box ticked give enabled; the same with the box unticked
        // gives disabled.
        if(findViewById<FormCheckCell3>(R.id.cell_isOld).checkValid()&&
                findViewById<FormCheckCell3>(R.id.cell_isLcv).checkValid()&&
                findViewById<FormCheckCell3>(R.id.cell_signType).checkValid()&&
                findViewById<FormCellView>(R.id.cell_mobile).checkValid()&&
                (findViewById<FormCheckCell3>(R.id.cell_signType).valueString()!="1"||(isBankCardSuccess()||isFaceRecognizeSuccess()))){
            if(findViewById<AppCompatCheckBox>(R.id.checkbox).isChecked){
                findViewById<CommonButton>(R.id.btn_next).isEnabled = true
                return
            }
        }
        findViewById<CommonButton>(R.id.btn_next).isEnabled = false
    }
    fun setIdInfoStatus(){
        // Name and ID number are refreshed first; the ID block is shown and marked done exactly
        // when the model has an appCode.
        findViewById<FormCellView>(R.id.cell_name).value(queryInfoModel?.proppserName)
        findViewById<FormCellView>(R.id.cell_id_card).value(queryInfoModel?.idno)
        if(TextUtils.isEmpty(queryInfoModel?.appCode)){
            findViewById<LinearLayout>(R.id.linear_id).visibility = View.GONE
            findViewById<TextView>(R.id.tv_id_hint).text = "请完成身份证扫描并确认信息"
            findViewById<TextView>(R.id.tv_id_status).text = "未完成"
            findViewById<TextView>(R.id.tv_id_status).setTextColor(Color.parseColor("#999999"))
        }else{
            findViewById<LinearLayout>(R.id.linear_id).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_id_hint).text = "证件已扫描可点击查看"
            findViewById<TextView>(R.id.tv_id_status).text = "已完成"
            findViewById<TextView>(R.id.tv_id_status).setTextColor(Color.parseColor("#444444"))
        }
    }
    /**
     * Loading interface methods both route to the base class's shared load dialog.
     */
    override fun dismissLoading() {
        getMLoadDialog()?.dismiss()
    }
    override fun showLoading() {
        getMLoadDialog()?.show()
    }
    //查询电子签认证相关状态(申请编号、是否二手车、是否轻客、电子签数据(人脸识别次数、人脸识别状态))
    fun requestAnnexStatus(funcSuccess:Function1<AnnexNewQueryApplyBean?,Unit>?,funcFailed:Function1<ApiException?,Unit>?){
        // Returns without calling either callback unless an appCode, used-car and vehicle-class
        // values and a signing cell value all exist. With no success callback the result goes to
        // setFaceRecognizeStatus, and the loading dialog is dismissed before either path.
        if(TextUtils.isEmpty(queryInfoModel?.appCode)){
            return
        }
        if(TextUtils.isEmpty(findViewById<FormCheckCell3>(R.id.cell_isOld).valueString())){
            return
        }
        if(TextUtils.isEmpty(findViewById<FormCheckCell3>(R.id.cell_isLcv).valueString())){
            return
        }
        if(findViewById<FormCheckCell3>(R.id.cell_signType).value()==null){
            return
        }
        getMLoadDialog()?.show()
        val jsobj = JSONObject()
        jsobj.put("appCode",queryInfoModel?.appCode?:null)
        jsobj.put("isLcv",findViewById<FormCheckCell3>(R.id.cell_isLcv).valueString())
        jsobj.put("isOld",findViewById<FormCheckCell3>(R.id.cell_isOld).valueString())
        // isElectron carries the signing method, and annexType is sent as a fixed "10".
        jsobj.put("isElectron",findViewById<FormCheckCell3>(R.id.cell_signType).valueString())
        jsobj.put("annexType","10")
        HttpRxObservable.getActHttpResponse(Api.getFinanceService().queryAnnexForQuickApply(NetUtils.getRequestBodyFromJson(jsobj)), this)
                .subscribe(object : HttpRxObserverT<HttpResponse<AnnexNewQueryApplyBean>>(){
                    override fun onError(e: ApiException?) {
                        getMLoadDialog()?.dismiss()
                        funcFailed?.invoke(e)
                    }
                    override fun onSuccess(response: HttpResponse<AnnexNewQueryApplyBean>?) {
                        getMLoadDialog()?.dismiss()
                        if(funcSuccess!=null){
                            funcSuccess.invoke(response?.result)
                        }else{
                            setFaceRecognizeStatus(response?.result)
                        }
                    }

                })
    }

    fun queryNeedElec(){
       // Forces the signing method to "1", then calls the cell's listener by hand with the current
       // value so the model, button state and annex status refresh as they do on a user pick.
       setSinTypeDianZiOnly()
        if(findViewById<FormCheckCell3>(R.id.cell_signType).listener!=null){
            findViewById<FormCheckCell3>(R.id.cell_signType).listener.onCheck(findViewById<FormCheckCell3>(R.id.cell_signType).value())
        }
    }
    fun setSinTypeDianZiOnly(){
        findViewById<FormCheckCell3>(R.id.cell_signType).value("1")
    }

    /**
     * Built while the activity is constructed on the main thread, so the no-argument Handler
     * constructor binds it to the main looper; 1 means a license is cached, 2 means none is.
     */
    var mHandler:Handler = object :Handler(){
        override fun handleMessage(msg: Message) {
            getMLoadDialog()?.dismiss()
            when (msg.what) {
                1 -> //启动人脸识别页面
                    requestCameraPerm()
                2 -> Toast.show("验证失败！")
            }
        }

    }
    var dialog: AlertDialog? = null
    fun showMSGDialog(queryAuthResultBean: QueryAuthResultBean) {
        // The dialog gets the mobile currently typed in the form rather than the server's value.
        queryAuthResultBean.mobile = findViewById<FormCellView>(R.id.cell_mobile).value()
        // A second request while the dialog is open only logs, so at most one signing dialog is
        // shown at a time.
        if (dialog?.isShowing ?: false) {
            LogUtil.INSTANCE.e("=============")
        } else {
            dialog = KsSignDialog2(this, queryAuthResultBean).setOnOptionSelectListener(this).create()
            dialog?.show()
        }
    }
    /**
     * The dialog's confirm action sends the entered code for checking; a successful check leads to
     * the save.
     */
    override fun onSure(verifiCode: String?, borrowerModel: QueryAuthResultBean?) {
        confirmCode(verifiCode, borrowerModel)
    }

    /**
     * Keeps the dialog's countdown view so getVerifiCode can start it after the code is sent.
     */
    override fun onGetVerifiCode(borrowerModel: QueryAuthResultBean?, countDownView: CountDownView?, verifiCodeType: Int) {
        this.countDownView = countDownView
        getVerifiCode(borrowerModel, verifiCodeType)
    }
    var countDownView:CountDownView?=null
    /**
     * Sends the entered code with the appCode, the dialog's name and ID number and the form
     * mobile. On success the quick application is saved; on failure the server message is shown.
     */
    private fun confirmCode(verifiCode: String?, queryAuthResultBean: QueryAuthResultBean?) {
        getMLoadDialog()?.show()
        val jsonObject = JSONObject()
        jsonObject["appCode"] = queryInfoModel?.appCode
        jsonObject["userName"] = queryAuthResultBean?.userName
        jsonObject["idNo"] = queryAuthResultBean?.idno
        jsonObject["mobile"] = findViewById<FormCellView>(R.id.cell_mobile).value()
        jsonObject["phaseCode"] = "10"
        jsonObject["checkCode"] = verifiCode
        jsonObject["signatureCode"] = "proppserSign"
        HttpRxObservable.getActHttpResponse(Api.getFinanceService().confirmCode(NetUtils.getRequestBodyFromJson(jsonObject)), this).subscribe(object : HttpRxObserverT<HttpResponse<String>>() {
            override fun onError(e: ApiException) {
                getMLoadDialog()?.dismiss()
                Toast.show(e.msg)
            }

            override fun onSuccess(response: HttpResponse<String>) {
                getMLoadDialog()?.dismiss()
                doSaveQuickApplyInfo()
            }

        })
    }

    private fun getVerifiCode(queryAuthResultBean: QueryAuthResultBean?, verifiCodeType: Int) {
        getMLoadDialog()?.show()
        val jsonObject = JSONObject()
        jsonObject["appCode"] = queryInfoModel?.appCode
        jsonObject["userName"] = queryAuthResultBean?.userName
        jsonObject["idNo"] = queryAuthResultBean?.idno
        jsonObject["mobile"] = findViewById<FormCellView>(R.id.cell_mobile).value()
        jsonObject["phaseCode"] = "10"
        // isSendVoice carries verifiCodeType as text.
        jsonObject["isSendVoice"] = verifiCodeType.toString() + ""
        jsonObject["signatureCode"] = "proppserSign"
        HttpRxObservable.getActHttpResponse(Api.getFinanceService().getVerifiCode(NetUtils.getRequestBodyFromJson(jsonObject)), this).subscribe(object : HttpRxObserverT<HttpResponse<String>>() {
            override fun onError(e: ApiException) {
                getMLoadDialog()?.dismiss()
                Toast.show(e.msg)
            }

            override fun onSuccess(response: HttpResponse<String>) {
                getMLoadDialog()?.dismiss()
                // The countdown starts only after the server accepts the send request.
                countDownView?.start()
            }

        })
    }
    private fun requestCameraPerm() {
        // Runtime camera permission applies from API 23; older versions go straight to the
        // liveness page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        arrayOf(Manifest.permission.CAMERA),
                        EXTERNAL_STORAGE_REQ_CAMERA_CODE)
            } else {
                enterNextPage()
            }
        } else {
            enterNextPage()
        }
    }

    private fun enterNextPage() {
        // Started for a result so onActivityResult can pass the liveness output on to
        // FaceRecognitionActivity.
        val intent = Intent(this@ImageCaptureActivity, LivenessActivity::class.java)
        startActivityForResult(intent, PAGE_INTO_LIVENESS)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the camera request code is handled; an empty or denied result shows a toast and
        // ends the flow.
        if (requestCode == EXTERNAL_STORAGE_REQ_CAMERA_CODE) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ConUtil.showToast(this, "获取相机权限失败")
            } else {
                enterNextPage()
            }
        }
    }
}
