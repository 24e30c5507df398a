/*
 * Collects an applicant's ID details for a car loan application, working in one of two modes
 * chosen by whether an appCode arrives in the Intent. Without one, the user photographs both sides
 * of an ID card through the camera SDK, uploads the images for recognition, checks the filled
 * form, and a new appCode is requested. With one, the saved applicant info is fetched through
 * queryInfo and shown read-only. loadData always ends in a background license check, whose success
 * is handed to the base class through notifyMSG. mSide links the permission request to the scan
 * result, and frontFile and backFile must both be set before the upload button sends anything.
 */
package com.brisara.finance.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.alibaba.fastjson.JSONObject
import com.brisara.car.R
import com.brisara.car.main.api.Api
import com.brisara.car.main.utils.Base64Utils
import com.brisara.car.main.utils.ListUtils
import com.brisara.car.main.utils.Toast
import com.brisara.car.main.view.Navigation
import com.brisara.finance.EventbusModel
import com.brisara.finance.base.AppBaseActivityV2
import com.brisara.finance.bean.CardIdModel
import com.brisara.finance.bean.DuplicateCode
import com.brisara.finance.bean.GetDictionaryListV2
import com.brisara.finance.bean.IdCardModel
import com.brisara.finance.bean.QueryInfoBean
import com.brisara.finance.bean.SalesBean
import com.brisara.finance.net.ApiException
import com.brisara.finance.net.HttpResponse
import com.brisara.finance.net.HttpRxObservable
import com.brisara.finance.net.HttpRxObserverT
import com.brisara.finance.utils.DateUtils
import com.brisara.finance.utils.FileUtil
import com.brisara.finance.utils.FileUtils
import com.brisara.finance.utils.NetUtils
import com.brisara.finance.utils.VerificationUtil
import com.brisara.finance.view.CommonButton
import com.brisara.finance.view.ConfirmDialog
import com.brisara.finance.view.DuplicateCodeDialog
import com.brisara.finance.view.FormCellView
import com.megvii.idcardlib.IDCardScanActivity
import com.megvii.idcardlib.util.Util
import com.megvii.idcardquality.IDCardQualityLicenseManager
import com.megvii.licensemanager.Manager
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * 身份证扫描识别，填写申请人信息并发起车贷申请
 */
class KSCardIdActivity : AppBaseActivityV2(), View.OnClickListener {

    /**
     * Empty or null selects new-application mode: the upload button is added and next runs the
     * duplicate check. Non-empty selects display mode, where next only closes. doGenerateAppCode
     * also sets it, so notifyReturn closes without asking after that.
     */
    private var appCode: String? = null
    /**
     * Only saleId is read from it, and getParamJson sends it as saleUserId.
     */
    private var salesBean: SalesBean? = null
    /**
     * Dictionary groups are searched by their type string; this class only looks up type "74", and
     * only for the race cell, in both directions.
     */
    var listDict: ArrayList<GetDictionaryListV2>? = null
    /**
     * Set from the queryInfo result before the license thread starts. It stays null in
     * new-application mode, so initOnce fills the cells with null or empty values.
     */
    private var queryInfoBean: QueryInfoBean? = null
    /**
     * Each is set by onActivityResult from the scanned image bytes; the upload button needs both
     * before it calls up.
     */
    private var frontFile: File? = null
    private var backFile: File? = null
    /**
     * Kept in a field so the confirm and cancel listeners can check isShowing and dismiss the same
     * dialog they belong to.
     */
    var mdialog: DuplicateCodeDialog? = null

    companion object {
        /**
         * The extra keys must match the ones loadData reads. salesBean and listDict travel as
         * Serializable extras and are cast back on arrival.
         */
        fun enter(
            context: Context, appCode: String?,
            salesBean: SalesBean?, listDict: java.util.ArrayList<GetDictionaryListV2>?
        ) {
            val i = Intent(context, KSCardIdActivity::class.java)
            i.putExtra("appCode", appCode)
            i.putExtra("salesBean", salesBean)
            i.putExtra("listDict", listDict)
            context.startActivity(i)
        }

        var RESULT_ERROR = 0

        //请求相机权限
        var EXTERNAL_STORAGE_REQ_CAMERA_CODE = 10
            /**
             * Only this class can change the request code; onRequestPermissionsResult compares
             * against it to recognise its own camera request.
             */
            private set

        //进入cameraSDK扫描页
        private var INTO_IDCARDSCAN_PAGE = 100

    }

    override fun getLayoutID(): Int {
        return R.layout.activity_ks_cardid
    }

    override fun initDataAndView() {
    }

    /**
     * Sends both card images, already Base64 encoded by the caller, to idCard. On success it maps
     * IdCardModel into CardIdModel, fills the form cells and swaps the recognize panel for the
     * result panel. On any failure it shows the server message, or a fixed fallback when that
     * message is empty.
     */
    private fun up(front: String, back: String) {
        // Both callbacks dismiss the dialog, so it never stays up after the request ends.
        mLoadDialog?.show()
        val json = JSONObject()
        try {
            json["front"] = front
            json["back"] = back
        } catch (ignored: Exception) {
        }
        val body =
            RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json.toString())
        HttpRxObservable.getActHttpResponse(
            Api.getFinanceService().idCard(body), this
        )
            .subscribe(object : HttpRxObserverT<HttpResponse<IdCardModel>>() {
                override fun onError(e: ApiException) {
                    mLoadDialog?.dismiss()
                    if (TextUtils.isEmpty(e.msg)) {
                        Toast.show("信息获取失败")
                    } else {
                        Toast.show(e.msg)
                    }
                }

                override fun onSuccess(response: HttpResponse<IdCardModel>) {
                    mLoadDialog?.dismiss()
                    // A successful status with a null result counts as a failure and falls through
                    // to the message toast.
                    if (response.isSuccess && response.result != null) {
                        val bean = response.result
                        val cardIdModel = CardIdModel()
                        //解析CardIdModel信息
                        cardIdModel.message = "识别成功"
                        // The null check above guarantees result is non-null here.
                        cardIdModel.idno = bean!!.id_card_number
                        cardIdModel.name = bean.name
                        cardIdModel.sex = bean.gender
                        if (bean.birthday != null) {
                            // The parts are joined with "-" as they stand, with no padding: parts
                            // 1990, 5 and 3 give "1990-5-3".
                            cardIdModel.birth =
                                "${bean.birthday.year}-${bean.birthday.month}-${bean.birthday.day}"
                        }
                        cardIdModel.race = bean.race
                        cardIdModel.address = bean.address
                        cardIdModel.organ = bean.issued_by
                        // Every 长期 in the string is replaced with a fixed date string, so a value
                        // such as "start-长期" gets a concrete end. The replacement is written back
                        // into bean.valid_date itself.
                        if (!TextUtils.isEmpty(bean.valid_date)) {
                            bean.valid_date = bean.valid_date.replace("长期", "2099.12.29")
                        }
                        cardIdModel.expireDay = bean.valid_date
                        //显示信息
                        findViewById<FormCellView>(R.id.cell_name).value(cardIdModel.name)
                        // Splits the recognised name into the first-name and last-name cells, as
                        // described at that method.
                        setFirstAndLastName(cardIdModel.name)
                        findViewById<FormCellView>(R.id.cell_id_card).value(cardIdModel.idno)
                        findViewById<FormCellView>(R.id.cell_sex).value(cardIdModel.sex)
                        findViewById<FormCellView>(R.id.cell_race).value(cardIdModel.race)
                        findViewById<FormCellView>(R.id.cell_birth).value(cardIdModel.birth)
                        findViewById<FormCellView>(R.id.cell_address).value(cardIdModel.address)
                        findViewById<FormCellView>(R.id.cell_organ).value(cardIdModel.organ)
                        findViewById<FormCellView>(R.id.cell_expireDay).value(cardIdModel.expireDay)
                        findViewById<LinearLayout>(R.id.linear_result).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.linear_recognize).visibility = View.GONE
                        // Turns off the upload button after a successful recognition, so the
                        // images are not sent a second time.
                        findViewById<Navigation>(R.id.navigation).disableRight()
                    } else {
                        if (TextUtils.isEmpty(response.msg)) {
                            Toast.show("信息获取失败")
                        } else {
                            Toast.show(response.msg)
                        }
                    }
                }
            })
    }


    private fun setFirstAndLastName(name: String?) {
        // A null or empty name leaves both name cells as they were.
        if (TextUtils.isEmpty(name)) {
            return
        }
        val totalName = name!!
        // A name with "·" puts the part after the dot in cell_firstName and the part before it in
        // cell_lastName; any further parts are ignored. Otherwise "ABC" gives "BC" to
        // cell_firstName and "A" to cell_lastName. A one-character name fills cell_firstName only
        // and leaves cell_lastName as it was.
        if (ListUtils.getSize(totalName.split("·")) > 1) {
            //以“·”分隔的姓名：后半部分为名，前半部分为姓
            findViewById<FormCellView>(R.id.cell_firstName)
                .value(totalName.split("·")[1])
            findViewById<FormCellView>(R.id.cell_lastName)
                .value(totalName.split("·")[0])
        } else {
            if (totalName.length > 1) {
                findViewById<FormCellView>(R.id.cell_firstName)
                    .value(totalName.substring(1))
                findViewById<FormCellView>(R.id.cell_lastName)
                    .value(totalName.substring(0, 1))
            } else {
                findViewById<FormCellView>(R.id.cell_firstName)
                    .value(name)
            }
        }
    }

    /**
     * Reads the extras. With no appCode it goes straight to the license check. Otherwise it runs
     * queryInfo first and starts the check only on success. On error it reports through notifyMSG
     * and the license thread is never started.
     */
    override fun loadData() {
        appCode = intent.getStringExtra("appCode")
        salesBean = intent.getSerializableExtra("salesBean") as? SalesBean
        // The as? cast gives null when the extra is missing or is not an ArrayList; the element
        // type is not checked at runtime.
        listDict = intent.getSerializableExtra("listDict") as? java.util.ArrayList<GetDictionaryListV2>
        if (TextUtils.isEmpty(appCode)) {
            startNewThread()
        } else {
            HttpRxObservable.getActHttpResponse(
                Api.getFinanceService().queryInfo(appCode), this
            )
                .subscribe(object : HttpRxObserverT<HttpResponse<QueryInfoBean>>() {
                    override fun onError(e: ApiException?) {
                        notifyMSG(MSG_NOTIFY_ERROR, e)
                    }

                    override fun onSuccess(response: HttpResponse<QueryInfoBean>?) {
                        // A null response leaves queryInfoBean null, but the license check still
                        // starts.
                        queryInfoBean = response?.result
                        startNewThread()
                    }

                })
        }
    }

    /**
     * The license calls run on a plain background thread. Their outcome comes back through
     * UIAuthState, because authState shows toasts and sends UI messages.
     */
    private fun startNewThread() {
        val thread = Thread(object : Runnable {
            override fun run() {
                val manager = Manager(this@KSCardIdActivity)
                val idCardLic = IDCardQualityLicenseManager(this@KSCardIdActivity)
                // The quality license manager is registered before takeLicenseFromNetwork and
                // getContext are called with the same uuid value.
                manager.registerLicenseManager(idCardLic)
                val uuid = "13213214321424"
                manager.takeLicenseFromNetwork(uuid)
                manager.getContext(uuid)
                // A cached-license result above zero counts as authorised; zero or any negative
                // value counts as failed.
                if (idCardLic.checkCachedLicense() > 0) UIAuthState(true) else UIAuthState(false)
            }
        })
        thread.start()
    }

    /**
     * Moves the result onto the UI thread before authState reads it.
     */
    private fun UIAuthState(isSuccess: Boolean) {
        runOnUiThread(object : Runnable {
            override fun run() {
                authState(isSuccess)
            }
        })
    }

    /**
     * Success is reported with MSG_NOTIFY_FINISH. Failure only shows a toast, and nothing here
     * retries.
     */
    private fun authState(isSuccess: Boolean) {
        if (isSuccess) {
            notifyMSG(MSG_NOTIFY_FINISH)
        } else {
            Toast.show("联网授权失败")
        }
    }

    /**
     * 0 means the front side and 1 the back side. It is written by requestCameraPerm and read both
     * after a permission grant and in onActivityResult, so a scan result is stored under the side
     * requested last.
     */
    internal var mSide = 0
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_front -> {
                requestCameraPerm(0)
            }
            R.id.iv_back -> {
                requestCameraPerm(1)
            }
            R.id.btn_next -> {
                // In display mode the form is read-only and the application already exists, so
                // next just closes the screen.
                if (!TextUtils.isEmpty(appCode)) {
                    finish()
                    return
                }
                if (TextUtils.isEmpty(findViewById<FormCellView>(R.id.cell_name).value())) {
                    Toast.show("请先填写申请人姓名")
                    return
                }
                // The name must be non-empty and the ID number must pass isValidIdCard before any
                // network call is made.
                if (!VerificationUtil.isValidIdCard(findViewById<FormCellView>(R.id.cell_id_card).value())) {
                    Toast.show("请正确填写身份证号")
                    return
                }
                mLoadDialog?.show()
                // Looks up earlier applications for this ID number; the second argument is passed
                // as null.
                HttpRxObservable.getActHttpResponse(
                    Api.getFinanceService()
                        .existAppCode(findViewById<FormCellView>(R.id.cell_id_card).value(),null),
                    this
                ).subscribe(object : HttpRxObserverT<HttpResponse<List<DuplicateCode>>>() {
                    override fun onError(e: ApiException?) {
                        mLoadDialog?.dismiss()
                        Toast.show(e?.msg ?: "查询失败")
                    }

                    override fun onSuccess(response: HttpResponse<List<DuplicateCode>>?) {
                        mLoadDialog?.dismiss()
                        // A null or empty list means there are no earlier orders, so the appCode
                        // is requested at once. Otherwise the user must confirm in the dialog
                        // first.
                        if (ListUtils.isEmpty(response?.result)) {
                            doGenerateAppCode()
                        } else {
                            // At most ten orders are listed: a result of 15 entries shows only the
                            // first 10.
                            if (ListUtils.getSize(response!!.result) > 10) {
                                showDuplicateDialog(response.result.subList(0, 10))
                            } else {
                                showDuplicateDialog(response.result)
                            }
                        }
                    }

                })
            }
        }
    }

    //请求相机权限
    private fun requestCameraPerm(side: Int) {
        // Stored before asking for permission, because the grant arrives later in
        // onRequestPermissionsResult without the side.
        mSide = side
        // Below Android M the camera permission is granted at install time, so the scanner opens
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED)
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA),
                    EXTERNAL_STORAGE_REQ_CAMERA_CODE
                )
            } else {
                enterNextPage(side)
            }
        } else {
            enterNextPage(side)
        }
    }

    //进入cameraSDK扫描
    private fun enterNextPage(side: Int) {
        // Opens the SDK scanner with the side and a vertical-layout flag. Its result returns to
        // onActivityResult under INTO_IDCARDSCAN_PAGE.
        val intent = Intent(this@KSCardIdActivity, IDCardScanActivity::class.java)
        intent.putExtra("side", side)
        intent.putExtra("isvertical", true)
        startActivityForResult(intent, INTO_IDCARDSCAN_PAGE)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == EXTERNAL_STORAGE_REQ_CAMERA_CODE) {
            // An empty grantResults array, as when the request is interrupted, is treated the same
            // as a denial.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Util.showToast(this@KSCardIdActivity, "获取相机权限失败")
            } else {
                enterNextPage(mSide)
            }
        }
    }

    //处理扫描返回的身份证图片
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results from the scanner are handled. A cancelled scan keeps any earlier file
        // and preview for that side.
        if (requestCode == INTO_IDCARDSCAN_PAGE && resultCode == Activity.RESULT_OK) {
            var idcardImgs = data?.getByteArrayExtra("idcardImg")
            //提交服务器的参数
            if (mSide == 0) {
                // Which file is replaced depends only on mSide at this moment. The same bytes are
                // also decoded into the preview image.
                frontFile = FileUtils.getFile(this, idcardImgs, "front")
                val idcardBmp = BitmapFactory.decodeByteArray(idcardImgs, 0, idcardImgs?.size ?: 0)
                findViewById<ImageView>(R.id.iv_front).setImageBitmap(idcardBmp)
            } else {
                backFile = FileUtils.getFile(this, idcardImgs, "back")
                val idcardBmp = BitmapFactory.decodeByteArray(idcardImgs, 0, idcardImgs?.size ?: 0)
                findViewById<ImageView>(R.id.iv_back).setImageBitmap(idcardBmp)
            }
        }
    }

    override fun title(): String {
        return "车贷申请"
    }

    /**
     * Wires the back arrow to notifyReturn and sets up the screen for its mode. It then fills
     * every cell from queryInfoBean in both modes, and registers the click handlers last.
     */
    override fun initOnce() {
        findViewById<Navigation>(R.id.navigation).title(title()).left(true, object : View.OnClickListener{
            override fun onClick(it: View?) {
                notifyReturn()
            }

        })
        if (TextUtils.isEmpty(appCode)) {
            // Only new applications get the upload button. It reads both saved image files,
            // Base64-encodes them and passes them to up.
            findViewById<Navigation>(R.id.navigation).rightText("上传证件", object : View.OnClickListener{
                override fun onClick(it: View?) {
                    if (frontFile != null && backFile != null) {
                        up(
                            Base64Utils.encode(FileUtil.readFileToByteArray(frontFile)),
                            Base64Utils.encode(FileUtil.readFileToByteArray(backFile))
                        )
                    } else {
                        Toast.show("请拍摄身份证的正反面！")
                    }
                }

            })
            findViewById<LinearLayout>(R.id.linear_recognize).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.linear_result).visibility = View.GONE

        } else {
            findViewById<LinearLayout>(R.id.linear_recognize).visibility = View.GONE
            findViewById<LinearLayout>(R.id.linear_result).visibility = View.VISIBLE
            // In display mode every cell is disabled, and the ID field also loses its clear
            // control.
            findViewById<FormCellView>(R.id.cell_name).disable()
            findViewById<FormCellView>(R.id.cell_id_card).setClear(false)
            findViewById<FormCellView>(R.id.cell_id_card).disable()
            //查询过来的，回显
            findViewById<FormCellView>(R.id.cell_firstName).disable()
            findViewById<FormCellView>(R.id.cell_lastName).disable()
            findViewById<FormCellView>(R.id.cell_sex).disable()
            findViewById<FormCellView>(R.id.cell_race).disable()
            findViewById<FormCellView>(R.id.cell_birth).disable()
            findViewById<FormCellView>(R.id.cell_address).disable()
            findViewById<FormCellView>(R.id.cell_organ).disable()
            findViewById<FormCellView>(R.id.cell_expireDay).disable()
        }
        findViewById<FormCellView>(R.id.cell_name).value(queryInfoBean?.proppserName)
        findViewById<FormCellView>(R.id.cell_id_card).value(queryInfoBean?.idno)
        findViewById<FormCellView>(R.id.cell_firstName).value(queryInfoBean?.firstName)
        findViewById<FormCellView>(R.id.cell_lastName).value(queryInfoBean?.lastName)
        // "1" and "0" map to the two sex labels. Any other value, or a null bean, leaves the cell
        // untouched.
        var sex = queryInfoBean?.sex ?: ""
        if (sex == "1") {
            findViewById<FormCellView>(R.id.cell_sex).value("男")
        } else if (sex == "0") {
            findViewById<FormCellView>(R.id.cell_sex).value("女")
        }
        // The stored race value is turned back into its dictionary name for display; the id
        // callback is left empty here.
        reversalshowAlert(74, findViewById(R.id.cell_race), queryInfoBean?.race ?: "") {}
        findViewById<FormCellView>(R.id.cell_birth).value(queryInfoBean?.birth ?: "")
        findViewById<FormCellView>(R.id.cell_address).value(queryInfoBean?.address ?: "")
        findViewById<FormCellView>(R.id.cell_organ).value(queryInfoBean?.organ ?: "")
        // Built as start and end joined by "-". A missing or non-numeric timestamp reaches
        // LongToString2 as null. getParamJson later splits this cell on "-" to read both ends
        // back.
        findViewById<FormCellView>(R.id.cell_expireDay).value(
            "${DateUtils.LongToString2(queryInfoBean?.idnoStart?.toLongOrNull())}-${
                DateUtils.LongToString2(
                    queryInfoBean?.idnoEnd?.toLongOrNull()
                )
            }"
        )

        findViewById<ImageView>(R.id.iv_front)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener(this)
        findViewById<CommonButton>(R.id.btn_next).setOnClickListener(this)
    }


    /**
     * Takes the first dictionary group whose type equals i, then the first item in it whose value
     * equals value. It passes that item's id to function and shows its name in cell. When either
     * lookup finds nothing, the cell is left unchanged and function is not called.
     */
    fun reversalshowAlert(
        i: Int,
        cell: FormCellView,
        value: String,
        function: (id: String) -> Unit
    ) {
        if ((listDict?.filter { it.type == i.toString() }?.size ?: 0) > 0) {
            val mList =
                listDict!!.filter { it.type == i.toString() }[0].data.filter { it.value == value }
            if (mList.size > 0) {
                function(mList[0].id)
                cell.value(mList[0].name)
            }
        }
    }


    /**
     * Builds the getAppCode body from the current cell contents. race is included only when
     * getRaceDictValue finds a dictionary match.
     */
    fun getParamJson(): JSONObject {
        val json = JSONObject()
        if (!TextUtils.isEmpty(getRaceDictValue())) {
            json["race"] = getRaceDictValue()
        }
        json["appCode"] = appCode
        json["saleUserId"] = salesBean?.saleId
        json["sex"] = findViewById<FormCellView>(R.id.cell_sex).value()
        json["birth"] = findViewById<FormCellView>(R.id.cell_birth).value()
        json["address"] = findViewById<FormCellView>(R.id.cell_address).value()
        json["organ"] = findViewById<FormCellView>(R.id.cell_organ).value()
        if (!TextUtils.isEmpty(findViewById<FormCellView>(R.id.cell_expireDay).value())) {
            // A value "A-B" gives A as the start and B as the end. With fewer than two parts no
            // dates are sent. With more than two parts, only the first two are read.
            val b = findViewById<FormCellView>(R.id.cell_expireDay).value().split("-")
            if (b.size > 1) {
                if (DateUtils.StringtoLong2(b[0]) != null) {
                    // Each end is sent only when StringtoLong2 parses it to a non-null value.
                    json["idnoStart"] = DateUtils.StringtoLong2(b[0])
                }
                if ("长期" == b[1]) {
                    // An end of 长期 is sent as the same fixed date string that up uses.
                    json["idnoEnd"] = DateUtils.StringtoLong2("2099.12.29")
                } else {
                    if (DateUtils.StringtoLong2(b[1]) != null) {
                        json["idnoEnd"] = DateUtils.StringtoLong2(b[1])
                    }
                }
            }
        }
        json["proppserName"] = findViewById<FormCellView>(R.id.cell_name).value()
        json["firstName"] = findViewById<FormCellView>(R.id.cell_firstName).value()
        json["lastName"] = findViewById<FormCellView>(R.id.cell_lastName).value()
        json["idno"] = findViewById<FormCellView>(R.id.cell_id_card).value()
        return json
    }

    /**
     * Appends 族 to the race text if it is missing, so "汉" is searched as "汉族". It returns the
     * value of the first type-74 item whose name contains that text. It returns null when the cell
     * is empty, when there is no match or group, or when any exception is thrown.
     */
    fun getRaceDictValue(): String? {
        return try {
            if (TextUtils.isEmpty(findViewById<FormCellView>(R.id.cell_race).value())) {
                null
            } else {
                var a = "" + findViewById<FormCellView>(R.id.cell_race).value()
                if (!a.contains("族")) {
                    a += "族"
                }
                if ((listDict?.filter { it.type == 74.toString() }?.size ?: 0) > 0) {
                    val mList =
                        listDict!!.filter { it.type == 74.toString() }[0].data.filter { it.name.contains(a) }
                    if (mList.size > 0) {
                        mList[0].value
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Posts getParamJson to getAppCode. On success it stores the returned code, posts
     * GetAppCodeSuccess with the current name and ID number, and closes. On error it shows a toast
     * and keeps the form open.
     */
    fun doGenerateAppCode() {
        mLoadDialog?.show()
        HttpRxObservable.getActHttpResponse(
            Api.getFinanceService().getAppCode(NetUtils.getRequestBodyFromJson(getParamJson())), this
        )
            .subscribe(object : HttpRxObserverT<HttpResponse<String?>?>() {
                override fun onError(e: ApiException?) {
                    mLoadDialog?.dismiss()
                    Toast.show(e?.msg)
                }

                override fun onSuccess(response: HttpResponse<String?>?) {
                    mLoadDialog?.dismiss()
                    // A null response stores a null appCode, and that null is still posted and the
                    // screen still closes.
                    appCode = response?.result
                    EventBus.getDefault().post(
                        EventbusModel.GetAppCodeSuccess(
                            appCode,
                            findViewById<FormCellView>(R.id.cell_name).value(),
                            findViewById<FormCellView>(R.id.cell_id_card).value()
                        )
                    )
                    finish()
                }
            })
    }

    /**
     * Builds one header line, one line per entry holding its appCode and status, and a closing
     * question.
     */
    fun getOrderString(list: List<DuplicateCode>): String {
        val sb = StringBuilder()
        sb.append("根据身份证号查询，当前历史订单\n")
        list.forEach {
            sb.append("【${it.appCode}】状态为【${it.status}】\n")
        }
        sb.append("是否确认申请？")
        return sb.toString()
    }

    /**
     * Creates a new dialog on each call. Confirm dismisses it and generates the appCode, while
     * cancel only dismisses it. The isShowing check stops a second tap from triggering a second
     * request.
     */
    fun showDuplicateDialog(list: List<DuplicateCode>) {
        mdialog = DuplicateCodeDialog(this)
        mdialog?.setContent(getOrderString(list))
        mdialog?.setOnConfirmListener(object : View.OnClickListener {
            override fun onClick(it: View?) {
                if (mdialog?.isShowing == true) {
                    mdialog?.dismiss()
                    doGenerateAppCode()
                }
            }

        })
        mdialog?.setOnCancelListener(object : View.OnClickListener {
            override fun onClick(it: View?) {
                if (mdialog?.isShowing == true) {
                    mdialog?.dismiss()
                }
            }

        })
        mdialog?.show()
    }

    /**
     * Once an appCode exists, the screen closes directly. Otherwise a dialog asks first: its
     * positive button keeps editing and its negative button closes.
     */
    fun notifyReturn() {
        if (!TextUtils.isEmpty(appCode)) {
            finish()
        } else {
            ConfirmDialog(this, true)
                .setMessage("申请未发起，是否退出编辑?")
                .setPositiveButton("继续填写") { dialogInterface, i -> }
                .setNegativeButton("退出") { dialogInterface, i -> finish() }
                .create()
                .show()
        }
    }

    /**
     * Routes the system back key through the same check as the navigation back arrow.
     */
    override fun onBackPressed() {
        notifyReturn()
    }
}
