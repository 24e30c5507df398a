/*
 * Drives the alliance role's fourth main tab through Robolectric. Each test logs in through
 * mainScreen, switches to tab index 3, which holds MineFragment, and taps entries by their text.
 * It then follows the activity each entry starts, using next or nextStarted. Outcomes are checked
 * through toasts and visible texts, the rows the back end stored, and intents, broadcasts or the
 * HTTP log. Async work is awaited with waitFor, waitToast and the local waitShows poll. Results
 * between activities are passed back by hand with receiveResult, since the runner does not deliver
 * them itself.
 */
package com.brisara.car;

import static com.brisara.car.AppTestSupport.row;
import static com.brisara.car.AppTestSupport.tap;
import static com.brisara.car.AppTestSupport.backend;
import static com.brisara.car.AppTestSupport.click;
import static com.brisara.car.AppTestSupport.find;
import static com.brisara.car.AppTestSupport.httpLog;
import static com.brisara.car.AppTestSupport.logIn;
import static com.brisara.car.AppTestSupport.mainScreen;
import static com.brisara.car.AppTestSupport.next;
import static com.brisara.car.AppTestSupport.tab;
import static com.brisara.car.AppTestSupport.type;
import static com.brisara.car.AppTestSupport.visibleTexts;
import static com.brisara.car.AppTestSupport.waitFor;
import static com.brisara.car.AppTestSupport.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.brisara.car.car.activity.AreaActivity;
import com.brisara.car.feedback.FeedBackActivity;
import com.brisara.car.feedback.InsertFeedbackActivity;
import com.brisara.car.login.activity.EditPwActivity;
import com.brisara.car.login.activity.LoginActivity;
import com.brisara.car.main.activity.MainActivity;
import com.brisara.car.main.utils.UserPreferences;
import com.brisara.car.mine.activity.PayListActivity;
import com.brisara.car.mine.activity.PaySettingActivity;
import com.brisara.car.mine.activity.QYPayListActivity;
import com.brisara.car.mine.activity.QYPaySettingActivity;
import com.brisara.car.mine.activity.QrCodeActivity;
import com.brisara.car.mine.activity.SysMsgActivity;
import com.brisara.car.mine.fragment.MineFragment;
import com.brisara.car.setting.AboutUsActivity;
import com.brisara.car.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.Map;

/** The alliance 我的 tab: profile grid, feedback, settings, logout, system messages and the two QR payments. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * A cashier login may not open 车源管理: tapping it only shows the no-permission toast and starts
     * nothing. 解押收款 is allowed and opens PaySettingActivity. The toast is read at once, without
     * waiting, so the refusal happens before any request.
     */
    @Test
    public void profileGridFollowsPermissions() {
        View mine = tab(mainScreen("cashier01", "abc123"), 3, MineFragment.class);
        assertTrue(visibleTexts(mine).contains("周舟 | 13800001401 | 收银员"));
        assertTrue(visibleTexts(mine).contains("车源管理 | 意见反馈 | 设置 | 系统消息"));
        tap(mine, "车源管理");
        assertEquals("暂无使用权限！", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity consumes what was started, so null here proves the refused entry
        // launched nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        tap(mine, "解押收款");
        next(PaySettingActivity.class);
    }

    /**
     * The send button stays disabled until content is typed. After a successful send the insert
     * screen finishes, and the list, given its result code, reloads and shows the new entry.
     */
    @Test
    public void writeFeedback() {
        tap(tab(mainScreen("cashier01", "abc123"), 3, MineFragment.class), "意见反馈");
        FeedBackActivity list = next(FeedBackActivity.class);
        click(list, "我要反馈");
        Intent write = AppTestSupport.nextStarted();
        InsertFeedbackActivity insert = AppTestSupport.open(write);
        assertFalse(find(insert.getWindow().getDecorView(), "发送").isEnabled());
        type(insert, R.id.et_content, "收款记录希望能按月筛选");
        click(insert, "发送");
        waitToast("操作成功");
        assertTrue(insert.isFinishing());
        // Hands the insert screen's result code back to the list with no data intent, doing by
        // hand the result delivery a device would perform.
        shadowOf(list).receiveResult(write, shadowOf(insert).getResultCode(), null);
        waitShows(list.getWindow().getDecorView(), "收款记录希望能按月筛选");
        // userId may be stored as a number or a string, so it is compared through String.valueOf.
        // It must be the logged-in cashier's id.
        assertEquals("1401", String.valueOf(row("feedbacks", "content", "收款记录希望能按月筛选").get("userId")));
    }

    /**
     * Follows the order the password screen checks things. A confirm mismatch is caught on the
     * device, a wrong old password is refused by the back end, and the right one succeeds and
     * returns to login, where only the new password works.
     */
    @Test
    public void changePassword() {
        tap(tab(mainScreen("clerk01", "abc123"), 3, MineFragment.class), "设置");
        SettingActivity setting = next(SettingActivity.class);
        tap(setting.getWindow().getDecorView(), "关于我们");
        assertTrue(visibleTexts(next(AboutUsActivity.class)).contains("V 1.0"));

        tap(setting.getWindow().getDecorView(), "修改密码");
        EditPwActivity edit = next(EditPwActivity.class);
        ByteArrayOutputStream log = httpLog();
        assertFalse(edit.findViewById(R.id.btn_edit).isEnabled());
        type(edit, R.id.et_old_pw, "abc123");
        type(edit, R.id.et_new_pw, "new456");
        type(edit, R.id.et_new_pw_confirm, "new457");
        click(edit, "编辑");
        // Read at once rather than awaited, so this mismatch is caught before any request is sent.
        assertEquals("新密码两次输入不一致！", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.et_old_pw, "wrong1");
        // Only the old password differs from the earlier attempt now. The confirm field is
        // corrected so the mismatch check passes and the request reaches the back end.
        type(edit, R.id.et_new_pw_confirm, "new456");
        click(edit, "编辑");
        waitToast("原密码错误");

        type(edit, R.id.et_old_pw, "abc123");
        click(edit, "编辑");
        waitToast("修改密码成功！");
        assertTrue(log.toString().contains("user/updatePwd"));
        // The logged request text must not contain password= anywhere.
        assertFalse(log.toString().contains("password="));
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.et_username, "clerk01");
        type(login, R.id.et_password, "abc123");
        click(login, "登录");
        waitToast("账号或密码错误");
        // logIn returns the intent it ends on. Its component must be the alliance MainActivity,
        // proving the new password was stored.
        assertEquals(MainActivity.class.getName(), logIn(login, "clerk01", "new456").getComponent().getClassName());
    }

    /**
     * Confirming 退出登录 clears the stored user, finishes the main screen and restarts LoginActivity
     * as the root of a new task. It also sends a push receive-message broadcast.
     */
    @Test
    public void logOut() {
        MainActivity main = mainScreen("cashier01", "abc123");
        tap(tab(main, 3, MineFragment.class), "设置");
        click(next(SettingActivity.class), "退出登录");
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent intent = AppTestSupport.nextStarted();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // Exactly these two flags, and no others, are expected, so the old back stack is dropped.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        assertNull(UserPreferences.getInstance().getUser(main));
        assertTrue(main.isFinishing());
        Intent aliasResult = null;
        // Keeps the last broadcast with the push receive-message action, so a later one replaces
        // an earlier one.
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (JPushInterface.ACTION_RECEIVE_MESSAGE.equals(i.getAction())) {
                aliasResult = i;
            }
        }
        assertNull(aliasResult.getStringExtra("alias"));
        // The alias is absent or null after logout, while the sequence is 1401, the same value the
        // feedback test finds as this cashier's userId.
        assertEquals(1401, aliasResult.getIntExtra("sequence", 0));
    }

    @Test
    public void readSystemMessages() {
        View mine = tab(mainScreen("cashier01", "abc123"), 3, MineFragment.class);
        // The tab first shows one unread system message before the list is opened.
        waitShows(mine, "系统消息 | 1");
        tap(mine, "系统消息");
        SysMsgActivity msgs = next(SysMsgActivity.class);
        waitShows(msgs.getWindow().getDecorView(), "系统将于本周日凌晨升级维护");
        boolean read = false;
        for (Map<String, Object> r : backend().rows("sysMsgReads")) {
            // read accumulates with |= over every row, so one matching row anywhere is enough.
            // userId must be stored as the string 1401, while msgId may be a number and goes
            // through String.valueOf.
            read |= "1401".equals(r.get("userId")) && "1".equals(String.valueOf(r.get("msgId")));
        }
        assertTrue(read);
    }

    /**
     * Fills the 解押收款 form and is refused for a malformed payer mobile. It then changes the city
     * through AreaActivity and submits, getting a QR code whose payment row and screen match what
     * was typed.
     */
    @Test
    public void releasePaymentQrCode() {
        tap(tab(mainScreen("cashier01", "abc123"), 3, MineFragment.class), "解押收款");
        PaySettingActivity form = next(PaySettingActivity.class);
        View root = form.getWindow().getDecorView();
        // The form's default city appears asynchronously, so it is awaited before filling in.
        waitShows(root, "江苏省-南京市");
        pickPayType(form);
        type(form.findViewById(R.id.item_pay_money), R.id.et_input, "123.45");
        type(form.findViewById(R.id.item_areaCode), R.id.et_input, "B02");
        type(form.findViewById(R.id.item_name), R.id.et_input, "钱多");
        type(form.findViewById(R.id.item_customerName), R.id.et_input, "孙立");
        type(form.findViewById(R.id.item_businessNo), R.id.et_input, "GD1402");
        type(form.findViewById(R.id.item_remark), R.id.et_input, "解押");
        // An 11-digit number starting with 12 is refused while one starting with 139 later passes,
        // so the check is more than a length test.
        type(form.findViewById(R.id.item_mobile), R.id.et_input, "12345678901");
        click(form, "提交");
        assertEquals("请正确输入付款人手机号", ShadowToast.getTextOfLatestToast());
        type(form.findViewById(R.id.item_mobile), R.id.et_input, "13912341402");

        tap(root, "上牌城市");
        Intent pick = AppTestSupport.nextStarted();
        AreaActivity area = AppTestSupport.open(pick);
        tap(area.getWindow().getDecorView(), "浙江");
        tap(area.getWindow().getDecorView(), "杭州");
        // The area screen's result code and intent are handed to the form by hand. The form then
        // shows province and city joined by a dash.
        shadowOf(form).receiveResult(pick, shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        assertTrue(visibleTexts(form).contains("浙江-杭州"));

        click(form, "提交");
        QrCodeActivity qr = next(QrCodeActivity.class);
        Map<String, Object> payment = row("payments", "payerMobile", "13912341402");
        // The amount is stored in hundredths: 123.45 typed becomes 12345.
        assertEquals(12345L, payment.get("payAmount"));
        // Payments from this form are stored with kind wh; the 权益卡 form stores sh.
        assertEquals("wh", payment.get("kind"));
        // On the QR screen the city is shown without the dash, as 浙江杭州.
        assertTrue(visibleTexts(qr).contains("上牌城市:浙江杭州 | 付款人：钱多 | 付款人手机号：13912341402 | 解押 | ￥123.45"));
        // Polls until the image view's drawable is a BitmapDrawable, the sign that the QR image
        // has been set.
        waitFor("the QR code", () -> ((ImageView) qr.findViewById(R.id.iv_qr_code)).getDrawable() instanceof BitmapDrawable);
        tap(qr.getWindow().getDecorView(), "查询收款结果");
        // The new payment is still unpaid, so the result query answers with the 支付中 toast.
        waitToast("支付中！");

        // root still belongs to the form, which stays open under the QR screen, so its 收款记录 entry
        // can be tapped.
        tap(root, "收款记录");
        PayListActivity records = next(PayListActivity.class);
        waitShows(records.getWindow().getDecorView(), "付款人姓名：郑和");
        // The total of 1500.00 over one income shows the unpaid payment just made is not counted
        // in the list.
        assertTrue(visibleTexts(records).contains("共计：1500.00元 | 收入笔数：1"));
    }

    /**
     * The 权益卡收款 form has no city step but adds id card and age fields. Its payment is stored with
     * kind sh and the payer's id number.
     */
    @Test
    public void membershipCardPaymentQrCode() {
        tap(tab(mainScreen("cashier01", "abc123"), 3, MineFragment.class), "权益卡收款");
        QYPaySettingActivity form = next(QYPaySettingActivity.class);
        waitShows(form.getWindow().getDecorView(), "江苏省-南京市");
        pickPayType(form);
        type(form.findViewById(R.id.item_pay_money), R.id.et_input, "299");
        type(form.findViewById(R.id.item_name), R.id.et_input, "李响");
        type(form.findViewById(R.id.item_mobile), R.id.et_input, "13912341403");
        type(form.findViewById(R.id.item_id_card), R.id.et_input, "32010219900101123X");
        type(form.findViewById(R.id.item_age), R.id.et_input, "36");
        type(form.findViewById(R.id.item_remark), R.id.et_input, "权益卡");
        click(form, "提交");
        QrCodeActivity qr = next(QrCodeActivity.class);
        // The receiving city shown is the form's default province and city, written without a
        // dash.
        assertTrue(visibleTexts(qr).contains("收款人城市:江苏省南京市 | 付款人：李响"));
        Map<String, Object> payment = row("payments", "payerMobile", "13912341403");
        assertEquals("sh", payment.get("kind"));
        assertEquals("32010219900101123X", payment.get("payerIdno"));

        tap(form.getWindow().getDecorView(), "收款记录");
        QYPayListActivity records = next(QYPayListActivity.class);
        waitShows(records.getWindow().getDecorView(), "付款人身份证号码：320102199001011234");
        assertTrue(visibleTexts(records).contains("共计：299.00元 | 收入笔数：1"));
    }

    /** Opens the pay type list and picks 微信. */
    private static void pickPayType(Activity form) {
        tap(form.getWindow().getDecorView(), "收款方式");
        // The pay type list is a popup that may not be showing yet, so the test polls until the
        // latest popup exists and is showing before tapping inside its content view.
        waitFor("pay types", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "微信");
    }

    /**
     * Polls until text is among the view's visible texts; on timeout waitFor fails with the text
     * as its description.
     */
    private static void waitShows(View v, String text) {
        waitFor(text, () -> visibleTexts(v).contains(text));
    }
}
