/*
 * Lets a user add a bank card by filling a form and posting it to the finance service. The card
 * number can be typed, or read from a photo taken with the camera or picked from the album. On the
 * photo path, the choice dialog asks for permissions and opens the camera or picker;
 * onActivityResult gets the image path, and vinIdentify uploads it for recognition and writes the
 * number back into the card-number cell. The card-number cell also feeds a debounced stream that
 * looks up the bank name from the first six digits. cameraPath is the only state shared between
 * launching the camera and handling its result, so it survives recreation through the saved-state
 * bundle.
 */
package com.brisara.finance.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.permissions.RxPermissions
import com.brisara.car.R
import com.brisara.car.main.api.Api
import com.brisara.car.main.utils.ListUtils
import com.brisara.car.main.utils.Toast
import com.brisara.car.main.view.Navigation
import com.brisara.finance.base.AppBaseActivityV2
import com.brisara.finance.bean.CardBin
import com.brisara.finance.bean.CardIdentifyBean
import com.brisara.finance.net.ApiException
import com.brisara.finance.net.HttpResponse
import com.brisara.finance.net.HttpRxObservable
import com.brisara.finance.net.HttpRxObserverT
import com.brisara.finance.utils.BitmapUtils
import com.brisara.finance.utils.Checker
import com.brisara.finance.utils.LogUtil
import com.brisara.finance.utils.NetUtils
import com.brisara.finance.utils.PictureEnterUtils
import com.brisara.finance.utils.VerificationUtil
import com.brisara.finance.view.ChoiceDialog
import com.brisara.finance.view.CommonButton
import com.brisara.finance.view.ConfirmDialog
import com.brisara.finance.view.FormCellView
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import okhttp3.MediaType
import okhttp3.RequestBody

class ImageCaptureBankCardActivity : AppBaseActivityV2() {

    /**
     * Path of the photo the camera is asked to write. It is set when the camera opens and read
     * only when the result with request code 909 arrives, so it must outlive the trip to the
     * camera app.
     */
    var cameraPath: String? = null
    /**
     * Sent unchanged as appCode when saving. It is read from the launching intent in loadData.
     */
    var appCode: String? = null
    var cardType: String? = null
    var bankCardNo: String? = null
    var bankMobile: String? = null

    override fun getLayoutID(): Int {
        return R.layout.activity_image_capture_bank_card
    }

    override fun title(): String {
        return "添加银行卡"
    }

    override fun initDataAndView() {

        findViewById<Navigation>(R.id.navigation)
                .title(title())
                .left(true, View.OnClickListener { view -> notifyReturn() })

        // The capture icon inside the card-number cell opens a dialog offering album or camera.
        // Both routes request the same two permissions before going further.
        findViewById<FormCellView>(R.id.cell_bank_card_no).iv_capture.setOnClickListener { view: View ->
            ChoiceDialog(this)
                    .setaDo(object : ChoiceDialog.Do {
                        override fun album() {
                            RxPermissions(this@ImageCaptureBankCardActivity)
                                    .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .subscribe(object : Consumer<Boolean> {
                                        @Throws(Exception::class)
                                        override fun accept(aBoolean: Boolean) {
                                            if (aBoolean) {
                                                // Opens the picker for a single image. Its result
                                                // comes back to onActivityResult under request code
                                                // 188.
                                                PictureEnterUtils.enter(this@ImageCaptureBankCardActivity, 1, false, false)
                                            } else {
                                                Toast.show("您拒绝了拍照和读取内存的权限！")
                                            }
                                        }
                                    })
                        }

                        override fun capture() {
                            RxPermissions(this@ImageCaptureBankCardActivity)
                                    .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .subscribe(object : Consumer<Boolean> {
                                        @Throws(Exception::class)
                                        override fun accept(aBoolean: Boolean) {
                                            if (aBoolean) {
                                                // Keeps the returned path so the image can be read
                                                // when the camera returns under request code 909.
                                                cameraPath = PictureEnterUtils.startOpenCamera(this@ImageCaptureBankCardActivity)
                                            } else {
                                                Toast.show("您拒绝了拍照和读取内存的权限！")
                                            }
                                        }
                                    })
                        }

                    }).create().show()
        }

        // The confirm button saves directly. Leaving goes through notifyReturn instead.
        findViewById<CommonButton>(R.id.tv_ok).setOnClickListener { view -> saveCardInfo() }

        // The card-type cell always shows debit card, which matches the fixed cardType "1" sent in
        // saveCardInfo.
        findViewById<FormCellView>(R.id.cell_card_type).value("借记卡")

        findViewById<FormCellView>(R.id.cell_bank_card_no).value(bankCardNo)
        findViewById<FormCellView>(R.id.cell_repBankMobile).value(bankMobile)

    }

    override fun initOnce() {

        // Runs once. Debounce passes a value only after 300 ms without a newer one, so fast typing
        // makes a single lookup. bindUntilEvent ends the stream on DESTROY, so no callback touches
        // views after the activity is gone.
        findViewById<FormCellView>(R.id.cell_bank_card_no).nomalObser()
                .debounce(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent<String>(ActivityEvent.DESTROY))
                .subscribe(object : Observer<String> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(s: String) {
                        // Only six or more characters after trimming trigger a lookup. For "6222
                        // 0212", trim keeps the inner space, so the prefix sent is "6222 0", not
                        // six digits.
                        if (s.trim().length >= 6) {
                            val cardno = s.trim().substring(0, 6)

                            LogUtil.e(cardno)

                            HttpRxObservable
                                    .getActHttpResponse(Api.getFinanceService().cardBinV2(cardno), this@ImageCaptureBankCardActivity)
                                    .subscribe(object : HttpRxObserverT<HttpResponse<CardBin>>() {

                                        override fun onStart(d: Disposable) {

                                        }

                                        // A failed lookup is only logged. The bank-name cell keeps
                                        // whatever it last showed.
                                        override fun onError(e: ApiException) {
                                            val msg = e.msg
                                            LogUtil.e(msg)
                                        }

                                        override fun onSuccess(response: HttpResponse<CardBin>?) {
                                            // A response without a result or bank name clears the
                                            // cell instead of showing null.
                                            findViewById<FormCellView>(R.id.cell_bank_name).value(response?.result?.bankName?.trim() ?: "")
                                        }
                                    })

                        } else {
                            // Fewer than six characters clears any bank name left from a longer
                            // number.
                            findViewById<FormCellView>(R.id.cell_bank_name).value("")
                        }
                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {

                    }

                })

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The camera app may run long enough for this activity to be destroyed. Saving the path
        // lets the 909 result still find the photo after the activity is rebuilt.
        outState.putString("cameraPath", cameraPath)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // If the bundle has no path, the current value is kept rather than being replaced by null.
        cameraPath = savedInstanceState.getString("cameraPath") ?: cameraPath
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, and no loading dialog is shown for them.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == 909) {
                //拍照
                mLoadDialog?.show()
                vinIdentify(cameraPath)

            } else if (requestCode == 188) {
                //相册
                mLoadDialog?.show()

                // The safe cast yields null if the result is not an ArrayList. ListUtils.isEmpty
                // then takes the empty branch.
                val selectList = PictureSelector.obtainMultipleResult(data) as? ArrayList<LocalMedia>

                // Only the first selected item is used, since the picker was opened for one image.
                if (!ListUtils.isEmpty(selectList)) {

                    val medias = selectList!!.get(0)

                    //上传图片
                    vinIdentify(medias.path)
                } else {
                    // Nothing was picked, so the dialog shown above is closed here. Without this
                    // it would stay on screen.
                    mLoadDialog?.dismiss()
                }
            }

        }
    }

    /**
     * Reads the image at imagePath, sends it base64-encoded inside a JSON body of the form
     * {"image": ...} to cardIdentify, and fills the card-number cell from the result. The caller
     * shows the loading dialog, and both callbacks here dismiss it.
     */
    fun vinIdentify(imagePath: String?) {
        val opts = BitmapFactory.Options()


        var bm: Bitmap? = null


        // Checker decides from the file whether the image is decoded at reduced size or at full
        // size.
        val compress = Checker.isNeedCompress(2000, imagePath)

        if (compress) {
            opts.inPreferredConfig = Bitmap.Config.RGB_565
            opts.inJustDecodeBounds = false
            // A sample size of 2 halves both width and height. Together with RGB_565 (2 bytes per
            // pixel), a 4000x3000 photo becomes 2000x1500, about 6 MB of pixels instead of 48 MB
            // at full size in ARGB_8888.
            opts.inSampleSize = 2

            bm = BitmapFactory.decodeFile(imagePath, opts)
        } else {
            bm = BitmapFactory.decodeFile(imagePath)
        }

        val map = mapOf("image" to BitmapUtils.bitmapToBase64(bm))

        val body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), Gson().toJson(map))

        // The bitmap is freed only after the base64 string has been built into the request body,
        // so the upload no longer needs it.
        bm?.recycle()
        
        HttpRxObservable.getActHttpResponse(Api.getFinanceService().cardIdentify(body), this)
                .subscribe(object : HttpRxObserverT<HttpResponse<CardIdentifyBean>>() {

                    override fun onError(e: ApiException?) {
                        mLoadDialog?.dismiss()
                        Toast.show(e?.msg ?: "识别失败")
                    }

                    override fun onSuccess(response: HttpResponse<CardIdentifyBean>?) {

                        mLoadDialog?.dismiss()

                        // Success depends on CardNum being non-empty, not on the response status
                        // alone.
                        if (!TextUtils.isEmpty(response?.result?.CardNum)) {

                            // Shows the server's own message for a recognised card.
                            Toast.show(response?.msg)

                            findViewById<FormCellView>(R.id.cell_bank_card_no).value(response?.result?.CardNum)

                        } else {
                            Toast.show("识别失败")

                            // A failed recognition clears the cell, so a number typed earlier is
                            // lost.
                            findViewById<FormCellView>(R.id.cell_bank_card_no).value("")
                        }
                    }
                })
    }

    /**
     * Copies the four launch extras from enter into fields. Missing extras become null.
     */
    override fun loadData() {
        appCode = intent.getStringExtra("appCode")
        cardType = intent.getStringExtra("cardType")
        bankCardNo = intent.getStringExtra("bankCardNo")
        bankMobile = intent.getStringExtra("bankMobile")

        notifyMSG(MSG_NOTIFY_FINISH)
    }

    /**
     * @param setError 是否给预留手机号输入框设置错误状态
     * @return 预留手机号格式是否正确
     */
    fun checkFormat(setError: Boolean): Boolean {
        // The mobile number is optional. An empty cell passes, and only a non-empty value that
        // VerificationUtil rejects fails.
        var isSuccess = true
        if (!TextUtils.isEmpty(findViewById<FormCellView>(R.id.cell_repBankMobile).value())
                && !VerificationUtil.isValidTelNumber(findViewById<FormCellView>(R.id.cell_repBankMobile).value())) {
            if (setError)
                findViewById<FormCellView>(R.id.cell_repBankMobile).error(null)
            // The form scrolls to the mobile cell on failure whether or not setError is true.
            scroll(findViewById<FormCellView>(R.id.cell_repBankMobile))
            isSuccess = false
        }

        return isSuccess
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Both the back key and the navigation arrow come here, so leaving always asks to save or
     * return. Save runs the full saveCardInfo checks and closes only if the request succeeds.
     */
    fun notifyReturn() {
        ConfirmDialog(this, true)
                .setMessage("请确认信息是否保存")
                .setPositiveButton("保存") { dialogInterface, i -> saveCardInfo() }
                .setNegativeButton("返回") { dialogInterface, i -> finish() }
                .create().show()
    }

    override fun onBackPressed() {
        notifyReturn()
    }

    /**
     * Checks the form and stops with a toast on the first problem. Otherwise it posts the card and
     * closes on success.
     */
    fun saveCardInfo() {
        if (!checkCompleteAllChild(false, false)) {
            Toast.show("请先完成必填信息")
            return
        }
        // Uses the same optional-mobile rule as checkFormat, but reports the problem with a toast
        // instead of marking the cell.
        if (!TextUtils.isEmpty(findViewById<FormCellView>(R.id.cell_repBankMobile).value())
                && !VerificationUtil.isValidTelNumber(findViewById<FormCellView>(R.id.cell_repBankMobile).value())) {
            Toast.show("请正确填写预留手机号")
            return
        }

        mLoadDialog?.show()

        val jsonObject = JSONObject()
        jsonObject.put("appCode", appCode)
        // cardType is always sent as "1", not the value received from the intent.
        jsonObject.put("cardType", "1")
        jsonObject.put("bankCardNo", findViewById<FormCellView>(R.id.cell_bank_card_no).value())
        jsonObject.put("bankMobile", findViewById<FormCellView>(R.id.cell_repBankMobile).value())
        // The bank name is taken from the cell the BIN lookup filled. It is empty if the lookup
        // failed or never ran.
        jsonObject.put("bankCardName", findViewById<FormCellView>(R.id.cell_bank_name).value())

        HttpRxObservable
                .getActHttpResponse(Api.getFinanceService().saveBankCard(NetUtils.getRequestBodyFromJson(jsonObject)), this)
                .subscribe(object : HttpRxObserverT<HttpResponse<*>>() {
                    override fun onError(e: ApiException?) {
                        mLoadDialog?.dismiss()
                        Toast.show(e?.msg)
                    }

                    // The activity closes only on success. On error the form stays so the user can
                    // retry.
                    override fun onSuccess(response: HttpResponse<*>?) {
                        mLoadDialog?.dismiss()
                        Toast.show(title() + "成功")
                        finish()
                    }
                })
    }

    companion object {

        /**
         * Starts the screen with the extras that loadData reads back. Any of them may be null.
         */
        fun enter(context: Context, appCode: String?, cardType: String?, bankCardNo: String?, bankMobile: String?) {
            val intent = Intent(context, ImageCaptureBankCardActivity::class.java)
            intent.putExtra("appCode", appCode)
            intent.putExtra("cardType", cardType)
            intent.putExtra("bankCardNo", bankCardNo)
            intent.putExtra("bankMobile", bankMobile)
            context.startActivity(intent)
        }
    }

}
