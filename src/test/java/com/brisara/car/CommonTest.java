package com.brisara.car;

import static com.brisara.car.AppTestSupport.COMMON_MOBILE;
import static com.brisara.car.AppTestSupport.click;
import static com.brisara.car.AppTestSupport.next;
import static com.brisara.car.AppTestSupport.type;
import static com.brisara.car.AppTestSupport.typeCaptcha;
import static com.brisara.car.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.brisara.car.main.activity.SelectRoleActivity;
import com.brisara.car.main.bean.User;
import com.brisara.car.main.utils.UserPreferences;
import com.brisara.common.ui.LoginActivity;
import com.brisara.common.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The common role (普通车商), from the program's start through the role choice. */
@RunWith(RobolectricTestRunner.class)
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
        type(login, R.id.et_mobile, "1390000010");
        click(login, "获取验证码");
        assertEquals("请输入正确的手机号码", error.getText().toString());

        typeCaptcha(login, COMMON_MOBILE);
        String code = AppTestSupport.backend().lastSms(COMMON_MOBILE);
        type(login, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        click(login, "登录");
        waitFor("the inline error", () -> "验证码错误".equals(error.getText().toString()));
        assertNull(shadowOf(login).getNextStartedActivity());

        type(login, R.id.et_code, code);
        click(login, "登录");
        next(MainActivity.class);
        User user = UserPreferences.getInstance().getUser(RuntimeEnvironment.getApplication());
        assertEquals(COMMON_MOBILE, user.getMobile());
        assertFalse(user.isLeague());
        assertTrue(login.isFinishing());
    }
}
