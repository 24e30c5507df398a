/*
 * Robolectric tests of the loan flow of the common role. commonMain logs in, then the tests pick a
 * salesperson and work through the loan form ImageCaptureActivity and the ID-card, bank-card,
 * face-check, agreement and signing steps it starts. The form is mostly built directly from an
 * appCode through form(), which waits until its content shows, so each test picks an application
 * the back end already holds in the state it needs. Camera and gallery answers are fed back with
 * receiveResult, using PNG photos from photoOfCode whose QR code holds the data to be read. Checks
 * cover screen text, toasts, started intents and back-end rows.
 */
package com.brisara.car;

import static com.brisara.car.AppTestSupport.click;
import static com.brisara.car.AppTestSupport.find;
import static com.brisara.car.AppTestSupport.next;
import static com.brisara.car.AppTestSupport.type;
import static com.brisara.car.AppTestSupport.waitFor;
import static com.brisara.car.AppTestSupport.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.brisara.car.car.activity.WebActivity;
import com.brisara.common.ui.LoginActivity;
import com.brisara.common.ui.MainActivity;
import com.brisara.common.ui.OrderManageActivity;
import com.brisara.finance.activity.FaceRecognitionActivity;
import com.brisara.finance.activity.ImageCaptureActivity;
import com.brisara.finance.activity.ImageCaptureBankCardActivity;
import com.brisara.finance.activity.KSCardIdActivity;
import com.brisara.finance.activity.KSResultActivity;
import com.brisara.finance.activity.KsSignContractListActivity;
import com.brisara.finance.activity.SelectSalesActivity;
import com.brisara.finance.base.AppBaseActivityV2;
import com.brisara.finance.bean.QueryVerifyResult;
import com.brisara.finance.bean.SalesBean;
import com.brisara.finance.view.DuplicateCodeDialog;
import com.brisara.finance.view.FormCellView;
import com.brisara.finance.view.FormCheckCell3;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.ArrayList;
import java.time.LocalDate;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import javax.imageio.ImageIO;

/** The loan application of the common role, from its home screen or a resumed order. */
@RunWith(RobolectricTestRunner.class)
public class FinanceTest {

    @Test
    public void severalSalespeopleAreChosenFromAList() {
        // This mobile logs in as a user with several salespeople, so the customer entry opens the
        // list; the other mobile used below has just one.
        MainActivity main = commonMain("13900000101");
        main.findViewById(R.id.ll_customer).performClick();
        SelectSalesActivity select = next(SelectSalesActivity.class);
        waitFor("the sales", () -> find(select.getWindow().getDecorView(), "钱进") != null);
        // The confirm button stays disabled until a salesperson is tapped.
        assertFalse(select.findViewById(R.id.button).isEnabled());
        itemOf(find(select.getWindow().getDecorView(), "钱进")).performClick();
        select.findViewById(R.id.button).performClick();
        // The form is checked as the intent started, not as a live screen; the chosen salesperson
        // travels as the serializable salesInfo extra, here S2.
        Intent form = AppTestSupport.nextStarted();
        assertEquals(ImageCaptureActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("S2", ((SalesBean) form.getSerializableExtra("salesInfo")).saleId);
    }

    @Test
    public void oneSalespersonGoesStraightToTheForm() {
        MainActivity other = commonMain("13900000102");
        other.findViewById(R.id.ll_customer).performClick();
        // With a single salesperson no list is shown and the form starts at once with S3.
        Intent direct = AppTestSupport.nextStarted();
        assertEquals(ImageCaptureActivity.class.getName(), direct.getComponent().getClassName());
        assertEquals("S3", ((SalesBean) direct.getSerializableExtra("salesInfo")).saleId);
    }

    @Test
    public void loanFormResumesAnApplicationAndGuardsItsSteps() {
        commonMain("13900000102");
        // form(null) opens a new application; until the ID photos are taken, the bank-card and
        // face steps are refused by toast, the ID step reads 未完成 and submit is disabled.
        ImageCaptureActivity fresh = form(null).get();
        fresh.findViewById(R.id.relate_bank_card).performClick();
        assertEquals("请先完成证件拍摄", ShadowToast.getTextOfLatestToast());
        fresh.findViewById(R.id.relate_face_recognize).performClick();
        assertEquals("请先完成证件拍摄", ShadowToast.getTextOfLatestToast());
        assertEquals("未完成", ((TextView) fresh.findViewById(R.id.tv_id_status)).getText().toString());
        assertFalse(fresh.findViewById(R.id.btn_next).isEnabled());

        // A known appCode loads the saved application: name, ID number, mobile and both check
        // cells come back filled, and the ID step reads 已完成.
        ImageCaptureActivity resumed = form("KS2024040100008").get();
        assertEquals("林枫", ((FormCellView) resumed.findViewById(R.id.cell_name)).value());
        assertEquals("320102199103030018", ((FormCellView) resumed.findViewById(R.id.cell_id_card)).value());
        assertEquals("13600000021", ((FormCellView) resumed.findViewById(R.id.cell_mobile)).value());
        assertEquals("1", ((FormCheckCell3) resumed.findViewById(R.id.cell_isOld)).valueString());
        assertEquals("1", ((FormCheckCell3) resumed.findViewById(R.id.cell_signType)).valueString());
        assertEquals("已完成", ((TextView) resumed.findViewById(R.id.tv_id_status)).getText().toString());

        // a record the back end does not hold shows the error page, which loads again when tapped
        ImageCaptureActivity missing = Robolectric.buildActivity(ImageCaptureActivity.class, formIntent("KS0000000000000")).setup().get();
        // This form is built without form(), because form() waits for a content view that an
        // unknown record never shows.
        TextView result = missing.findViewById(R.id.base_tv_result);
        waitFor("the error page", () -> "申请记录不存在，点击重新加载".equals(result.getText().toString()));
        // The text is cleared first, so the second wait proves the error page was loaded again by
        // the tap and not left over.
        result.setText("");
        missing.findViewById(R.id.base_loading_result).performClick();
        waitFor("the error page again", () -> "申请记录不存在，点击重新加载".equals(result.getText().toString()));
    }

    @Test
    public void idCardScreenStopsAtTheRefusedLicence() {
        commonMain("13900000102");
        ImageCaptureActivity form = form("KS2024040100008").get();
        // Opening the ID step fails its licence check with a toast; the content view stays null
        // and the loading layout keeps showing.
        form.findViewById(R.id.linear_camera).performClick();
        KSCardIdActivity id = next(KSCardIdActivity.class);
        waitToast("联网授权失败");
        assertNull(id.getMContentView());
        assertEquals(View.VISIBLE, id.findViewById(R.id.base_loading_layout).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aNewApplicationIsMadeFromTheScannedIdCardAndWaitsUnderToSubmit() throws Exception {
        MainActivity main = commonMain("13900000102");
        main.findViewById(R.id.ll_customer).performClick();
        ImageCaptureActivity form = next(ImageCaptureActivity.class);
        // The form fills in after it opens, so its content view is waited for before the ID step
        // is tapped.
        waitFor("the loan form", () -> form.getMContentView() != null);
        form.findViewById(R.id.linear_camera).performClick();
        KSCardIdActivity id = next(KSCardIdActivity.class);
        waitToast("联网授权失败");

        // behind the licence: the screen as the granted licence shows it, and the photo the scan hands back for each side
        id.notifyMSG(AppBaseActivityV2.Companion.getMSG_NOTIFY_FINISH());
        // notifyMSG with the finish message brings up the content that the failed licence held
        // back, so the scan flow can run.
        waitFor("the id card screen", () -> id.getMContentView() != null);
        // Camera permission is granted before the sides are tapped, since each tap starts a
        // capture.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Each side's fields go as JSON inside a QR photo: the front carries name, gender, race,
        // birthday parts, address and ID number, and the back carries the issuing office and the
        // validity range.
        scan(id, R.id.iv_front, "{\"name\":\"孙浩然\",\"gender\":\"男\",\"race\":\"汉\",\"birthday\":{\"year\":\"1988\",\"month\":\"05\",\"day\":\"12\"},"
                + "\"address\":\"杭州市西湖区文一路2号\",\"id_card_number\":\"330106198805120015\"}");
        scan(id, R.id.iv_back, "{\"issued_by\":\"杭州市公安局西湖分局\",\"valid_date\":\"2015.05.12-2035.05.12\"}");
        AppTestSupport.tap(id, "上传证件");
        // The card is read after 上传证件; the birthday parts 1988, 05 and 12 come out as 1988-05-12,
        // and the surname cell holds the first character of the name.
        waitFor("the card read", () -> "330106198805120015".equals(((FormCellView) id.findViewById(R.id.cell_id_card)).value()));
        assertEquals("孙浩然|孙|1988-05-12|杭州市公安局西湖分局", ((FormCellView) id.findViewById(R.id.cell_name)).value() + "|"
                + ((FormCellView) id.findViewById(R.id.cell_lastName)).value() + "|" + ((FormCellView) id.findViewById(R.id.cell_birth)).value()
                + "|" + ((FormCellView) id.findViewById(R.id.cell_organ)).value());

        // the ID number's earlier application is listed before a new one is made
        id.findViewById(R.id.btn_next).performClick();
        // Next checks the ID number against earlier applications; the duplicate dialog names the
        // earlier code and its status, and confirming makes the new application and closes the ID
        // screen.
        waitFor("the earlier applications", () -> ShadowDialog.getLatestDialog() instanceof DuplicateCodeDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog earlier = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) earlier.findViewById(R.id.tvAlertMsg)).getText().toString().contains("【KS2024032600013】状态为【放款成功】"));
        earlier.findViewById(R.id.btn_confirm).performClick();
        waitFor("the new application", id::isFinishing);

        // The new application sits under 待提交 in order management; its code is read from the last
        // orders row, the one just added.
        CommonTest.openOrders(main);
        OrderManageActivity manage = next(OrderManageActivity.class);
        click(manage, "待提交");
        View draft = CommonTest.orderList(manage, "1");
        List<Map<String, Object>> orders = AppTestSupport.backend().rows("orders");
        String code = String.valueOf(orders.get(orders.size() - 1).get("appCode"));
        // The row must show the scanned name and today's date as the application time.
        waitFor("the new order", () -> AppTestSupport.visibleTexts(draft).contains("姓名：孙浩然 | 申请时间：" + LocalDate.now()));
        ((View) find(draft, "单号：" + code).getParent()).performClick();
        // Tapping the parent of the order-number text reopens the loan form with the scanned name
        // and the ID step done.
        ImageCaptureActivity resumed = next(ImageCaptureActivity.class);
        waitFor("the new application in the loan form", () -> resumed.getMContentView() != null && "孙浩然".equals(((FormCellView) resumed.findViewById(R.id.cell_name)).value()));
        assertEquals("已完成", ((TextView) resumed.findViewById(R.id.tv_id_status)).getText().toString());

        // its ID card view, behind the licence, shows what was scanned
        resumed.findViewById(R.id.linear_camera).performClick();
        KSCardIdActivity view = next(KSCardIdActivity.class);
        waitToast("联网授权失败");
        view.notifyMSG(AppBaseActivityV2.Companion.getMSG_NOTIFY_FINISH());
        waitFor("the id card view", () -> view.getMContentView() != null);
        // The race 汉 read from the scan comes back as 汉族, while the birth date and validity range
        // come back as read.
        assertEquals("汉族|1988-05-12|2015.05.12-2035.05.12", ((FormCellView) view.findViewById(R.id.cell_race)).value() + "|"
                + ((FormCellView) view.findViewById(R.id.cell_birth)).value() + "|" + ((FormCellView) view.findViewById(R.id.cell_expireDay)).value());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bankCardByNumberAndByPhoto() throws Exception {
        commonMain("13900000102");
        ActivityController<ImageCaptureActivity> controller = form("KS2024040100008");
        ImageCaptureActivity form = controller.get();
        // Before a card is bound, the bank-card status mark is INVISIBLE.
        assertEquals(View.INVISIBLE, form.findViewById(R.id.iv_bank_card_status).getVisibility());
        form.findViewById(R.id.relate_bank_card).performClick();
        ImageCaptureBankCardActivity card = next(ImageCaptureBankCardActivity.class);
        waitFor("the bank card form", () -> card.getMContentView() != null);
        FormCellView number = card.findViewById(R.id.cell_bank_card_no);
        FormCellView bank = card.findViewById(R.id.cell_bank_name);
        // Typing a card number makes the screen look the bank up from its leading digits.
        type(number, R.id.tv_editText, "6222021234567890123");
        waitFor("the bank by its BIN", () -> "中国工商银行".equals(bank.value()));

        // a photo of the card: its code carries the number
        File photo = File.createTempFile("card", ".png");
        // The photo is a temp PNG whose QR code holds a second card number, which the reader must
        // take from the image.
        Files.write(photo.toPath(), photoOfCode("6217001234567890"));
        // Camera and storage permissions let the capture icon offer its source dialog, where 相册
        // opens the picture picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        number.iv_capture.performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册").performClick();
        // The picker is started for result; the test answers with RESULT_OK and a one-item list
        // under PictureConfig.EXTRA_RESULT_SELECTION holding the temp file's path.
        waitFor("the picture picker", () -> shadowOf(card).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pick = shadowOf(card).getNextStartedActivityForResult();
        ArrayList<LocalMedia> picked = new ArrayList<>(Collections.singletonList(new LocalMedia(photo.getPath())));
        shadowOf(card).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        // The number read from the photo replaces the typed one, and the bank is looked up again
        // from it.
        waitFor("the read number", () -> "6217001234567890".equals(number.value()));
        waitFor("the bank by the read BIN", () -> "中国建设银行".equals(bank.value()));

        // Confirming binds the card: the application row gets isbindCards 1 and the number read
        // from the photo.
        click(card, "确定");
        waitToast("添加银行卡成功");
        Map<String, Object> app = AppTestSupport.backend().rows("applications").stream()
                .filter(a -> "KS2024040100008".equals(a.get("appCode"))).findFirst().get();
        assertEquals("1", app.get("isbindCards"));
        assertEquals("6217001234567890", app.get("bankCardNo"));
        // back on the form the step shows as done
        controller.pause().stop().restart().start().resume();
        // The form is taken through pause, stop, restart, start and resume, as on coming back from
        // the card screen, and must then show the bank-card mark.
        waitFor("the bank card step done", () -> form.findViewById(R.id.iv_bank_card_status).getVisibility() == View.VISIBLE);
    }

    @Test
    public void faceCheckStopsAtTheRefusedLicenceAndItsUploadRunsWithTheLivenessResult() {
        commonMain("13900000102");
        ImageCaptureActivity form = form("KS2024040200009").get();
        // Without a licence the face step ends in a toast and starts no screen.
        form.findViewById(R.id.relate_face_recognize).performClick();
        waitToast("验证失败！");
        assertNull(shadowOf(form).getNextStartedActivity());

        // what the liveness SDK hands back, as ImageCaptureActivity passes it on
        QueryVerifyResult face = new QueryVerifyResult();
        // The Bundle holds what FaceRecognitionActivity.startActivity is handed: a result JSON,
        // two images, delta, appCode, flowPeriod and the verify record naming the applicant.
        face.targetType = "1";
        face.phaseCode = "10";
        face.userName = "何静";
        face.idno = "320102199208080029";
        HashMap<String, byte[]> images = new HashMap<>();
        images.put("image_best", new byte[]{1, 2, 3});
        images.put("image_env", new byte[]{4, 5, 6});
        Bundle result = new Bundle();
        // The result field uses the app's own verify_success string, so it is the same text the
        // app writes for a passed check.
        result.putString("result", "{\"result\":\"" + form.getString(R.string.verify_success) + "\"}");
        result.putSerializable("images", images);
        result.putString("delta", "delta");
        result.putString("appCode", "KS2024040200009");
        result.putString("flowPeriod", "ks");
        result.putSerializable("currentQueryVerifyResult", face);
        FaceRecognitionActivity.Companion.startActivity(form, result);
        FaceRecognitionActivity check = next(FaceRecognitionActivity.class);
        // The check screen's button reads 识别通过，请返回 once the upload is done, and the application's
        // faceStatus is then 1.
        waitFor("the face check", () -> check.findViewById(R.id.bt_) != null
                && "识别通过，请返回".equals(((TextView) check.findViewById(R.id.bt_)).getText().toString()));
        assertEquals("1", AppTestSupport.backend().rows("applications").stream()
                .filter(a -> "KS2024040200009".equals(a.get("appCode"))).findFirst().get().get("faceStatus"));
    }

    @Test
    public void agreementsOpenInTheWebPage() throws Exception {
        commonMain("13900000102");
        ImageCaptureActivity form = form("KS2024040100008").get();
        // The agreements link is the first ClickableSpan in tv_book's text; calling its onClick
        // does what a tap would.
        TextView book = form.findViewById(R.id.tv_book);
        ((Spanned) book.getText()).getSpans(0, book.length(), ClickableSpan.class)[0].onClick(book);
        KsSignContractListActivity list = next(KsSignContractListActivity.class);
        waitFor("the agreements", () -> find(list.getWindow().getDecorView(), "贷款申请书") != null);
        // Tapping 征信授权书 starts WebActivity with a url ending in the credit_auth path for this
        // appCode and role 1.
        itemOf(find(list.getWindow().getDecorView(), "征信授权书")).performClick();
        Intent web = AppTestSupport.nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/contracts/credit_auth?appCode=KS2024040100008&role=1"));
        // The url is fetched with java.net; a Scanner with delimiter \A reads the whole body as
        // one token, and the page must be HTML naming the agreement and the applicant.
        URLConnection page = new URL(web.getStringExtra("url")).openConnection();
        String html = new Scanner(page.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(page.getContentType(), page.getContentType().startsWith("text/html") && html.contains("征信授权书") && html.contains("申请人：林枫"));
    }

    @Test
    public void signByCodeThenSubmitAndSeeTheResult() {
        commonMain("13900000102");
        ImageCaptureActivity form = form("KS2024040200009").get();
        ((CompoundButton) form.findViewById(R.id.checkbox)).setChecked(true);
        // Ticking the checkbox enables submit for this application.
        waitFor("submit enabled", () -> form.findViewById(R.id.btn_next).isEnabled());
        form.findViewById(R.id.btn_next).performClick();
        Dialog sign = signDialog();
        // Asking for a code makes the back end record an SMS to the applicant's mobile, which
        // lastSms returns once it exists.
        sign.findViewById(R.id.tv_getCode_sms).performClick();
        waitFor("the signing code", () -> AppTestSupport.backend().lastSms("13600000022") != null);
        String code = AppTestSupport.backend().lastSms("13600000022");
        // The wrong code is built to differ from the real one: 111111 when the real code is
        // 000000, and 000000 otherwise.
        type(sign.findViewById(R.id.et_code).getRootView(), R.id.et_code, code.equals("000000") ? "111111" : "000000");
        sign.findViewById(R.id.tv_sure).performClick();
        waitToast("验证码错误");
        // A refused code starts no result screen.
        assertNull(shadowOf(form).peekNextStartedActivity());

        // The clock moves on by 2100 ms before the second attempt; the next test moves it on by
        // the same amount before submitting.
        AppTestSupport.idleFor(2100);
        form.findViewById(R.id.btn_next).performClick();
        Dialog again = signDialog();
        type(again.findViewById(R.id.et_code).getRootView(), R.id.et_code, code);
        again.findViewById(R.id.tv_sure).performClick();
        // The right code opens KSResultActivity showing 客户查询通过; its button starts order
        // management, and the order's appStatus becomes 2.
        KSResultActivity result = next(KSResultActivity.class);
        waitFor("the result", () -> AppTestSupport.visibleTexts(result).contains("客户查询通过"));
        click(result, "前往订单管理查看");
        assertEquals(OrderManageActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
        assertEquals("2", String.valueOf(AppTestSupport.backend().rows("orders").stream()
                .filter(o -> "KS2024040200009".equals(o.get("appCode"))).findFirst().get().get("appStatus")));
    }

    @Test
    public void aSignedApplicationIsSavedForWeChatOrSubmittedAndRefused() {
        commonMain("13900000102");
        ImageCaptureActivity form = form("KS2024040300010").get();
        ((CompoundButton) form.findViewById(R.id.checkbox)).setChecked(true);
        // The tv_weichatauth link leaves the face check and signing to the applicant and confirms
        // this with a toast.
        form.findViewById(R.id.tv_weichatauth).performClick();
        waitToast("申请人可在示例平台公众号完成人脸识别或电子签约");
        AppTestSupport.idleFor(2100);
        form.findViewById(R.id.btn_next).performClick();
        KSResultActivity result = next(KSResultActivity.class);
        // Submitting this application ends in 客户查询失败, and 返回首页 starts the common MainActivity.
        waitFor("the result", () -> AppTestSupport.visibleTexts(result).contains("客户查询失败"));
        click(result, "返回首页");
        assertEquals(MainActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
    }

    /** A PNG photo of a code that holds this text. */
    static byte[] photoOfCode(String text) throws Exception {
        // Encodes the text as a 400 by 400 QR matrix with a UTF-8 character set, so Chinese values
        // in the JSON survive.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400, Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        BufferedImage img = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 400; y++) {
                // Each set module becomes a black pixel and every other pixel white, and the image
                // is then written out as PNG bytes.
                img.setRGB(x, y, code.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        return png.toByteArray();
    }

    /** Taps one side of the ID card and hands the screen what the scan returns for it: a photo whose code holds the side's fields. */
    private static void scan(KSCardIdActivity id, int side, String fields) throws Exception {
        id.findViewById(side).performClick();
        // Tapping a side starts the capture for result; its request intent is kept so the photo
        // can be returned against it.
        ShadowActivity.IntentForResult scan = shadowOf(id).getNextStartedActivityForResult();
        AppTestSupport.nextStarted();
        // The photo goes back as the idcardImg byte extra with RESULT_OK.
        shadowOf(id).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("idcardImg", photoOfCode(fields)));
    }

    /** Opens the loan form as an order of status 新建待提交 does, and waits for its content. */
    private static ActivityController<ImageCaptureActivity> form(String appCode) {
        // setup() takes the form through create, start and resume; the wait then needs a content
        // view that is both present and VISIBLE, so a form still loading or showing its error page
        // does not count.
        ActivityController<ImageCaptureActivity> controller = Robolectric.buildActivity(ImageCaptureActivity.class, formIntent(appCode)).setup();
        waitFor("the loan form", () -> controller.get().getMContentView() != null
                && controller.get().getMContentView().getVisibility() == View.VISIBLE);
        return controller;
    }

    private static Intent formIntent(String appCode) {
        // A null appCode puts a null extra, which the form handles as a new application.
        return new Intent(RuntimeEnvironment.getApplication(), ImageCaptureActivity.class).putExtra("appCode", appCode);
    }

    private static Dialog signDialog() {
        // A showing dialog only counts once it holds tv_sure, so an earlier unrelated dialog is
        // not taken for the signing one.
        waitFor("the signing dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Logs in to the common role from the program's start and returns its main screen. */
    static MainActivity commonMain(String mobile) {
        // The mobile chooses which user logs in, and so which salespeople and applications the
        // test sees.
        LoginActivity login = AppTestSupport.openCommonLogin();
        AppTestSupport.typeCaptcha(login, mobile);
        click(login, "登录");
        return next(MainActivity.class);
    }

    /** The clickable row that holds this view. */
    static View itemOf(View v) {
        // Climbs to the nearest clickable ancestor, as clickRow does, but returns the row instead
        // of tapping it.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        return v;
    }
}
