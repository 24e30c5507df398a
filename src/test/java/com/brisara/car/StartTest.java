/*
 * Covers the start from the splash screen. launch returns the SplashActivity, answerPermission
 * grants or refuses storage, and the next started intent shows where the start led. Some tests
 * edit a back-end row map in place for one case and put the value back in finally, whether the
 * test passes or not. The config is read back from SharePrefUtil under the key config. The user
 * stored in UserPreferences decides which role's main screen opens.
 */
package com.brisara.car;

import static com.brisara.car.AppTestSupport.answerPermission;
import static com.brisara.car.AppTestSupport.backend;
import static com.brisara.car.AppTestSupport.launch;
import static com.brisara.car.AppTestSupport.nextStarted;
import static com.brisara.car.AppTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.brisara.car.main.activity.MainActivity;
import com.brisara.car.main.activity.SelectRoleActivity;
import com.brisara.car.main.activity.SplashActivity;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.bean.User;
import com.brisara.car.main.utils.SharePrefUtil;
import com.brisara.car.main.utils.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The start: splash, permission, update check, config, and the way into each role. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The Robolectric application, used for preferences and for reading started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startReachesTheRoleChoiceWithTheConfigSaved() {
        answerPermission(launch(), true);
        assertEquals(SelectRoleActivity.class.getName(), nextStarted().getComponent().getClassName());
        Config config = (Config) SharePrefUtil.getObj(app, "config");
        // The saved config must carry the same secretKey as the back end's row.
        assertEquals(backend().rows("config").get(0).get("secretKey"), config.secretKey);
    }

    @Test
    public void refusingStorageClosesTheApp() {
        SplashActivity splash = launch();
        answerPermission(splash, false);
        AppTestSupport.waitFor("the splash to close", splash::isFinishing);
        // After a refusal no activity is started at all.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aNewerVersionOffersTheUpdateAndLaterGoesOn() {
        Map<String, Object> version = backend().rows("versions").get(0);
        // Sets versionCode to 2 so the back end reports a newer version; the old value is kept to
        // be put back.
        Object held = version.put("versionCode", 2);
        try {
            answerPermission(launch(), true);
            // Checked against the support library AlertDialog imported here, not the platform one.
            AppTestSupport.waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(AppTestSupport.visibleTexts(dialog.getWindow().getDecorView()).contains("版本更新"));
            // The negative button is the later choice, and the start then goes on to role
            // selection.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            assertEquals(SelectRoleActivity.class.getName(), nextStarted().getComponent().getClassName());
        } finally {
            version.put("versionCode", held);
        }
    }

    @Test
    public void aConfigWithoutSecretKeyIsNotSavedButTheStartGoesOn() {
        Map<String, Object> config = backend().rows("config").get(0);
        Object key = config.remove("secretKey");
        try {
            answerPermission(launch(), true);
            assertEquals(SelectRoleActivity.class.getName(), nextStarted().getComponent().getClassName());
            // With no secretKey the config is not saved at all, yet the start still reaches role
            // selection.
            assertNull(SharePrefUtil.getObj(app, "config"));
        } finally {
            // If the row had no key before, this stores null under it rather than leaving the key
            // out.
            config.put("secretKey", key);
        }
    }

    @Test
    public void aStoredUserReachesTheMainScreenOfItsRole() {
        User user = new User();
        user.setLeague(true);
        UserPreferences.getInstance().saveUser(app, user);
        answerPermission(launch(), true);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The same User object is changed and saved again, so the second launch reads league false
        // and opens the common role's main screen.
        user.setLeague(false);
        UserPreferences.getInstance().saveUser(app, user);
        answerPermission(launch(), true);
        assertEquals(com.brisara.common.ui.MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void eachRoleChoiceOpensItsLogin() {
        SelectRoleActivity roles = open(new Intent(app, SelectRoleActivity.class));
        // tv_league opens the alliance login and tv_common the common one.
        roles.findViewById(R.id.tv_league).performClick();
        assertEquals(com.brisara.car.login.activity.LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        roles.findViewById(R.id.tv_common).performClick();
        assertEquals(com.brisara.common.ui.LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
