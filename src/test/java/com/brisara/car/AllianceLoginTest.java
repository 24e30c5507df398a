/*
 * Drives the login screens as a user would: it types into fields and clicks views by their label,
 * then checks the screen started next, the toasts and the back end's rows. Every test starts from
 * openLogin. registerDealer and findPassword share checkSms, which passes the SMS step with the
 * code the back end last sent. The tests depend on accounts held by the back end: dealer01 with
 * password abc123, and sales01, whose password abc123 is replaced through the phone 13800000002.
 */
package com.brisara.car;

import static com.brisara.car.AppTestSupport.click;
import static com.brisara.car.AppTestSupport.find;
import static com.brisara.car.AppTestSupport.httpLog;
import static com.brisara.car.AppTestSupport.logIn;
import static com.brisara.car.AppTestSupport.next;
import static com.brisara.car.AppTestSupport.openLogin;
import static com.brisara.car.AppTestSupport.type;
import static com.brisara.car.AppTestSupport.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisara.car.login.activity.FindPwActivity;
import com.brisara.car.login.activity.LoginActivity;
import com.brisara.car.login.activity.NewDealerActivity;
import com.brisara.car.login.activity.RegisterActivity;
import com.brisara.car.login.activity.SmsActivity;
import com.brisara.car.main.activity.MainActivity;
import com.necer.picker.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.Map;

/** Alliance login, dealer registration and password recovery, from the alliance login screen. */
@RunWith(RobolectricTestRunner.class)
public class AllianceLoginTest {

    @Test
    public void logInWithAccountAndPassword() {
        // Captures the HTTP log from this point on, so the login request can be inspected below.
        ByteArrayOutputStream log = httpLog();
        LoginActivity login = openLogin();
        type(login, R.id.et_username, "dealer01");
        type(login, R.id.et_password, "wrong99");
        click(login, "登录");
        waitToast("账号或密码错误");
        // After a rejected password, the user must stay on the login screen: no screen is started
        // and the activity is not finishing.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());

        // logIn types the right password into the same screen and returns the intent of the screen
        // it started.
        assertEquals(MainActivity.class.getName(), logIn(login, "dealer01", "abc123").getComponent().getClassName());
        assertTrue(login.isFinishing());
        // the password goes in the request body, not in an address that logs and caches keep
        assertTrue(log.toString().contains("user/login"));
        assertFalse(log.toString().contains("password="));
    }

    @Test
    public void registerDealer() {
        // The phone the new dealer signs up with; the row check below finds the dealer by it.
        String phone = "13700000011";
        LoginActivity login = openLogin();
        click(login, "注册");
        SmsActivity sms = next(SmsActivity.class);
        Activity dealer = checkSms(sms, phone, NewDealerActivity.class);

        // Submitting with fields left empty checks them in order: dealer name, then province and
        // city, then street address, each with its own toast.
        click(dealer, "确定");
        assertEquals("请输入车商名称", ShadowToast.getTextOfLatestToast());
        type(dealer.findViewById(R.id.dealer_name), R.id.et_input, "滨江车行");
        type(dealer.findViewById(R.id.company_name), R.id.et_input, "滨江汽车服务有限公司");
        click(dealer, "确定");
        assertEquals("请选择门店所在省市", ShadowToast.getTextOfLatestToast());
        dealer.findViewById(R.id.province_city).performClick();
        AppTestSupport.waitFor("address picker", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.wl_prov) != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.wl_prov)).setCurrentItem(1);
        find(picker.getWindow().getDecorView(), "确定").performClick();
        assertTrue(AppTestSupport.visibleTexts(dealer).contains("浙江省-杭州市"));
        click(dealer, "确定");
        assertEquals("门店详细地址", ShadowToast.getTextOfLatestToast());
        type(dealer.findViewById(R.id.address), R.id.et_input, "江南大道9号");
        click(dealer, "确定");
        Activity register = next(RegisterActivity.class);
        // The dealer row must exist before the account step. Province, city, their codes and the
        // address are joined with | so that one assert reports all five.
        Map<String, Object> row = AppTestSupport.backend().rows("dealers").stream()
                .filter(d -> phone.equals(d.get("phone"))).findFirst().orElse(null);
        assertNotNull(row);
        assertEquals("浙江省|330000|杭州市|330100|江南大道9号",
                row.get("province") + "|" + row.get("provinceCode") + "|" + row.get("city") + "|" + row.get("cityCode") + "|" + row.get("address"));

        type(register, R.id.et_user_name, "binjiang");
        type(register, R.id.et_pw, "bj2024");
        type(register, R.id.et_pw_again, "bj2024");
        click(register, "确定");
        // A new dealer holds no channel yet: the main screen refuses to build its tabs.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, AppTestSupport.nextStarted()).setup();
        waitToast("数据错误");
        assertEquals(0, ((ViewGroup) main.get().findViewById(R.id.tab_layout)).getChildCount());
        main.destroy();

        // The account created in the step above must log in on a fresh login screen.
        assertEquals(MainActivity.class.getName(), logIn(openLogin(), "binjiang", "bj2024").getComponent().getClassName());
    }

    @Test
    public void findPassword() {
        String phone = "13800000002";
        LoginActivity login = openLogin();
        click(login, "找回密码");
        SmsActivity sms = next(SmsActivity.class);
        Activity findPw = checkSms(sms, phone, FindPwActivity.class);
        type(findPw, R.id.et_pw, "sales777");
        type(findPw, R.id.et_pw_again, "sales777");
        click(findPw, "确定");
        // A successful reset goes straight to the main screen, not back to login.
        assertEquals(MainActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());

        login = openLogin();
        type(login, R.id.et_username, "sales01");
        type(login, R.id.et_password, "abc123");
        // After the reset, the old password must be refused, and the new one accepted below.
        click(login, "登录");
        waitToast("账号或密码错误");
        assertEquals(MainActivity.class.getName(), logIn(login, "sales01", "sales777").getComponent().getClassName());
    }

    /** Sends the code to the phone, types the code the back end issued and checks it; returns the next screen. */
    private static <T extends Activity> T checkSms(SmsActivity sms, String phone, Class<T> nextScreen) {
        type(sms, R.id.et_mobile, phone);
        sms.findViewById(R.id.count_down_view).performClick();
        // The countdown text appears once the code request has been answered. Only then does the
        // back end hold a code to read for this phone.
        AppTestSupport.waitFor("sms countdown", () -> ((TextView) sms.findViewById(R.id.count_down_view)).getText().toString().contains("s后重新获取"));
        type(sms, R.id.et_code, AppTestSupport.backend().lastSms(phone));
        click(sms, "确定");
        T screen = next(nextScreen);
        // The next screen gets the verified phone in the intent extra "phone".
        assertEquals(phone, screen.getIntent().getStringExtra("phone"));
        return screen;
    }
}
