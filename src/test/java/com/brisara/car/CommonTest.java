/*
 * Tests the common dealer role under Robolectric: role choice and SMS login, home statistics, web
 * tools, orders, notices and the mine tab. Most tests start from commonMainScreen. Expected values
 * are computed from the test backend's orders, notices, quotas and webUrls rows instead of being
 * hard-coded. Helpers wait before reading: shown for a main-screen fragment, orderList for one
 * loaded status tab, while pullUp imitates the drag that loads a further page. Screens that leave
 * this flow are checked only through the intent that nextStarted returns.
 */
package com.brisara.car;

import static com.brisara.car.AppTestSupport.COMMON_MOBILE;
import static com.brisara.car.AppTestSupport.click;
import static com.brisara.car.AppTestSupport.next;
import static com.brisara.car.AppTestSupport.type;
import static com.brisara.car.AppTestSupport.typeCaptcha;
import static com.brisara.car.AppTestSupport.waitFor;
import static com.brisara.car.AppTestSupport.backend;
import static com.brisara.car.AppTestSupport.commonMainScreen;
import static com.brisara.car.AppTestSupport.find;
import static com.brisara.car.AppTestSupport.nextStarted;
import static com.brisara.car.AppTestSupport.visibleTexts;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.brisara.car.car.activity.WebActivity;
import com.brisara.car.main.activity.SelectRoleActivity;
import com.brisara.car.main.bean.User;
import com.brisara.car.main.utils.UserPreferences;
import com.brisara.common.ui.AboutUsActivity;
import com.brisara.common.ui.HomeFragment;
import com.brisara.common.ui.LoginActivity;
import com.brisara.common.ui.MainActivity;
import com.brisara.common.ui.MineFragment;
import com.brisara.common.ui.MsgActivity;
import com.brisara.common.ui.OrderManageActivity;
import com.brisara.common.ui.OrderSearchActivity;
import com.brisara.finance.activity.ImageCaptureActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.Objects;

/** The common role (普通车商), from the program's start through the role choice. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class CommonTest {

    @Test
    public void logInWithMobileAndSmsCode() {
        AppTestSupport.answerPermission(AppTestSupport.launch(), true);
        SelectRoleActivity roles = next(SelectRoleActivity.class);
        click(roles, "普通车商");
        LoginActivity login = next(LoginActivity.class);
        click(login, "切换");
        assertTrue(login.isFinishing());
        click(roles, "普通车商");
        login = next(LoginActivity.class);
        TextView error = login.findViewById(R.id.tv_error);
        // This number has ten digits, one fewer than a mobile number needs, so the code request
        // must fail.
        type(login, R.id.et_mobile, "1390000010");
        click(login, "获取验证码");
        assertEquals("请输入正确的手机号码", error.getText().toString());

        typeCaptcha(login, COMMON_MOBILE);
        String code = backend().lastSms(COMMON_MOBILE);
        // Chooses whichever of two fixed codes differs from the one sent, so the wrong attempt can
        // never match by chance.
        type(login, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        click(login, "登录");
        waitFor("the inline error", () -> "验证码错误".equals(error.getText().toString()));
        // With no started activity, the failed login stays on this screen.
        assertNull(shadowOf(login).getNextStartedActivity());

        type(login, R.id.et_code, code);
        click(login, "登录");
        next(MainActivity.class);
        // The user is read back from preferences to prove the login was stored, and isLeague false
        // marks the common role.
        User user = UserPreferences.getInstance().getUser(RuntimeEnvironment.getApplication());
        assertEquals(COMMON_MOBILE, user.getMobile());
        assertFalse(user.isLeague());
        assertTrue(login.isFinishing());
    }

    @Test
    public void homeShowsTheLoanStatisticsAndTheUnreadBadge() {
        // Sets the first notice row to unread before the screen loads, so the badge is computed
        // from current data.
        backend().rows("notices").get(0).put("read", 0);
        MainActivity main = commonMainScreen();
        View home = shown(main, HomeFragment.class);
        // The four counters are compared with this dealer's order counts for appStatus 2, 3, 4 and
        // 6, in display order, joined into one string so that one assertion reports every field.
        assertEquals(orders("2") + "|" + orders("3") + "|" + orders("4") + "|" + orders("6"), text(home, R.id.tv_passCount) + "|"
                + text(home, R.id.tv_approvalCount) + "|" + text(home, R.id.tv_loanCountt) + "|" + text(home, R.id.tv_refuseCount));
        // Counts this dealer's notices whose read flag is not "1". String.valueOf treats the int 0
        // set above and stored strings alike.
        long unread = backend().rows("notices").stream().filter(n -> "CU001".equals(n.get("userCode")) && !"1".equals(String.valueOf(n.get("read")))).count();
        waitFor("the unread badge", () -> String.valueOf(unread).equals(text(home, R.id.tv_msg_num)));

        // The message icon must hide the badge and open the message screen.
        home.findViewById(R.id.linear_iv_right).performClick();
        assertEquals(View.GONE, home.findViewById(R.id.tv_msg_num).getVisibility());
        assertEquals(MsgActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void webToolsOpenTheGeneratedUrls() {
        MainActivity main = commonMainScreen();
        ((View) find(main.getWindow().getDecorView(), "维保查询").getParent()).performClick();
        assertWebTool(nextStarted(), "维保查询", "che300wb");
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(1).performClick();
        // Tab index 1 opens the valuation tool as a web screen rather than switching fragment.
        assertWebTool(nextStarted(), "估价工具", "che300gj");
    }

    @Test
    public void ordersByStatusAndDateRange() {
        openOrders(commonMainScreen());
        OrderManageActivity manage = next(OrderManageActivity.class);
        // A null mark selects the all-orders tab.
        View all = orderList(manage, null);
        // the last week by default: the orders seeded in 2024 are not in it
        assertFalse(visibleTexts(all).contains("高峰"));

        // The date label's current text is what the popup's trigger shows, so clicking by that
        // text opens it.
        click(manage, manage.<TextView>findViewById(R.id.tv_date).getText().toString());
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // 全选 widens the range to all dates, which brings in the older seeded orders.
        find(pop, "全选").performClick();
        waitFor("all dates", () -> visibleTexts(all).contains("姓名：高峰 | 申请时间：2024-03-28 17:15:00 | 所属销售：赵敏 | 单号：KS2024032800012 |  已拒绝"));
        assertFalse(visibleTexts(all).contains("KS2024030100001"));
        // The older order is on the next page, so it appears only after the drag, and the order
        // checked as absent afterwards must not be on either page.
        pullUp(all);
        waitFor("the next page", () -> visibleTexts(all).contains("单号：KS2024030100001 |  客户查询中"));
        assertFalse(visibleTexts(all).contains("KS2024032600013"));

        // The 已结束 tab loads with mark "3" and 待提交 with mark "1", and each must show only its own
        // orders.
        click(manage, "已结束");
        View ended = orderList(manage, "3");
        waitFor("ended orders", () -> visibleTexts(ended).contains("郑雪"));
        assertTrue(visibleTexts(ended).contains("高峰") && !visibleTexts(ended).contains("王小川") && !visibleTexts(ended).contains("吴刚"));

        click(manage, "待提交");
        View draft = orderList(manage, "1");
        waitFor("orders to submit", () -> visibleTexts(draft).contains("姓名：王小川"));
        assertFalse(visibleTexts(draft).contains("高峰"));
        ((View) find(draft, "单号：KS2024032000008").getParent()).performClick();
        // Tapping an order waiting to be submitted opens the capture form, which carries that
        // order's appCode.
        Intent form = nextStarted();
        assertEquals(ImageCaptureActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("KS2024032000008", form.getStringExtra("appCode"));
    }

    @Test
    public void searchOrdersByApplicantName() {
        openOrders(commonMainScreen());
        next(OrderManageActivity.class).findViewById(R.id.linear_iv_right).performClick();
        OrderSearchActivity search = next(OrderSearchActivity.class);
        type(search, R.id.et_keyword, "郑雪");
        // Imitates the keyboard's search key, which starts the query.
        search.<EditText>findViewById(R.id.et_keyword).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View list = search.findViewById(R.id.recycle_view);
        waitFor("the orders found", () -> visibleTexts(list).contains("姓名：郑雪"));
        assertFalse(visibleTexts(list).contains("高峰"));
    }

    @Test
    public void notificationsArePaged() {
        MainActivity main = commonMainScreen();
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(2).performClick();
        // Tab index 2 shows the mine fragment, whose 消息 entry opens the notices.
        shown(main, MineFragment.class);
        click(main, "消息");
        MsgActivity msgs = next(MsgActivity.class);
        View list = msgs.findViewById(R.id.refresh_layout);
        waitFor("the first page", () -> visibleTexts(list).contains("版本更新 | 新版本优化了订单查询"));
        // The oldest notice lies past the first page, so it must be absent until the drag.
        assertFalse(visibleTexts(list).contains("系统维护通知"));
        pullUp(list);
        waitFor("the next page", () -> visibleTexts(list).contains("系统维护通知 | 系统将于周日凌晨维护两小时"));
        // the notices read are the caller's: 李娜's stay unread
        assertTrue(backend().rows("notices").stream().allMatch(n -> "CU001".equals(n.get("userCode")) == "1".equals(String.valueOf(n.get("read")))));
    }

    @Test
    public void mineShowsTheUserAndQuotasAboutAndLogsOut() {
        MainActivity main = commonMainScreen();
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(2).performClick();
        View mine = shown(main, MineFragment.class);
        Map<String, Object> quota = backend().rows("quotas").get(0);
        // The unused counts fill in after load, so the test waits for one before comparing the
        // rest in one joined string.
        waitFor("the unused quotas", () -> text(mine, R.id.tv_wb_unused).equals(quota.get("wbUnused")));
        assertEquals("陈立|" + COMMON_MOBILE + "|" + quota.get("gjUnused") + "|" + quota.get("ksUnused"), text(mine, R.id.tv_real_name) + "|"
                + text(mine, R.id.tv_mobile) + "|" + text(mine, R.id.tv_gj_unused) + "|" + text(mine, R.id.tv_ks_unused));

        click(main, "关于我们");
        assertTrue(visibleTexts(next(AboutUsActivity.class)).contains("关于我们"));

        click(main, "退出登录");
        tap(ShadowDialog.getLatestDialog(), "取消");
        assertNotNull(UserPreferences.getInstance().getUser(RuntimeEnvironment.getApplication()));
        click(main, "退出登录");
        tap(ShadowDialog.getLatestDialog(), "确定");
        assertEquals(SelectRoleActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(UserPreferences.getInstance().getUser(RuntimeEnvironment.getApplication()));
        assertTrue(main.isFinishing());
    }

    private static void assertWebTool(Intent web, String title, String apiCode) {
        // The expected URL is the webUrls row with this name plus a fixed query prefix. Only that
        // many leading chars of the real URL are compared, because a signature value follows.
        String url = backend().rows("webUrls").stream().filter(u -> apiCode.equals(u.get("name"))).findFirst().get().get("url") + "?code=CSJRH5&signature=";
        assertEquals(WebActivity.class.getName() + "|" + title + "|" + url, web.getComponent().getClassName() + "|" + web.getStringExtra("title") + "|"
                + web.getStringExtra("url").substring(0, url.length()));
    }

    /** Taps the home tile 订单管理. */
    static void openOrders(MainActivity main) {
        ((View) find(main.getWindow().getDecorView(), "订单管理").getParent()).performClick();
    }

    private static void tap(Dialog dialog, String text) {
        // Clicks the view with this text in the dialog's window.
        find(dialog.getWindow().getDecorView(), text).performClick();
    }

    /** The view of the common main screen's fragment of this type, once shown. */
    private static View shown(MainActivity main, Class<? extends Fragment> type) {
        // Waits until an instance of the type is visible, then returns the view of the first
        // instance found.
        waitFor(type.getSimpleName(), () -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.isVisible()));
        return main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    /** The order list of one status tab (mark), once its first answer has come. */
    static View orderList(OrderManageActivity manage, String mark) {
        // Objects.equals lets a null mark match the all tab, whose "mark" argument reads as null.
        waitFor("order tab " + mark, () -> manage.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> Objects.equals(mark, f.getArguments().getString("mark")) && f.getView() != null));
        View list = manage.getSupportFragmentManager().getFragments().stream()
                .filter(f -> Objects.equals(mark, f.getArguments().getString("mark"))).findFirst().get().getView();
        // A tab counts as loaded when exactly one of its empty view and its list is visible, which
        // is what the != between the two checks expresses.
        waitFor("order tab " + mark + " loaded", () -> (list.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE)
                != (list.findViewById(R.id.recycle_view).getVisibility() == View.VISIBLE));
        return list;
    }

    /** Drags the list up past its end, as a person does to load the next page. */
    private static void pullUp(View view) {
        // Accepts the refresh layout itself or a view that contains refresh_layout.
        View refresh = view instanceof SmartRefreshLayout ? view : view.findViewById(R.id.refresh_layout);
        long t = SystemClock.uptimeMillis();
        // A down at y 400, a move to 100 after 50 ms and an up there make a 300-pixel upward drag
        // past the list's end.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 400, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 100, 0));
    }

    /** The seeded common user's orders in this status. */
    private static String orders(String status) {
        // Counts this dealer's orders with that appStatus. String.valueOf accepts numeric or
        // string values, and the count is returned as text to match a TextView.
        return String.valueOf(backend().rows("orders").stream()
                .filter(o -> "CU001".equals(o.get("dealerCode")) && status.equals(String.valueOf(o.get("appStatus")))).count());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}

