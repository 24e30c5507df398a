/*
 * Checks the request path every screen relies on, without any activity. A request built by
 * Request.request is subscribed with an RxObserver bound to a counting BaseView, and each test
 * polls until the loading end has been reported. One test covers success, one a back-end error
 * that reaches the toast through the default onError, and one the stored user's save, read and
 * clear.
 */
package com.brisara.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.brisara.car.main.api.Api;
import com.brisara.car.main.base.BaseView;
import com.brisara.car.main.bean.Config;
import com.brisara.car.main.bean.User;
import com.brisara.car.main.network.ApiException;
import com.brisara.car.main.network.Request;
import com.brisara.car.main.network.RxObserver;
import com.brisara.car.main.utils.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The layers every screen rests on: a request through RxObserver, its error branch, the stored user. */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {

    /** Counts what RxObserver tells the screen. */
    static class Screen implements BaseView {
        /**
         * Incremented by onStartLoading and onEndLoading. Tests wait for ended to reach 1, which
         * marks the request as finished whichever branch ran.
         */
        int started;
        int ended;
        /**
         * Set only from onSuccess, so it stays null when the error branch runs.
         */
        Config config;

        @Override
        public void onStartLoading() {
            started++;
        }

        @Override
        public void onEndLoading() {
            ended++;
        }
    }

    @Test
    public void aRequestDeliversTheDataAndEndsTheLoading() {
        // Called before the request is built; its return is unused here.
        AppTestSupport.backend();
        Screen screen = new Screen();
        Request.request(Api.getDefaultService().getConfigData("")).subscribe(new RxObserver<Config>(screen, false) {
            @Override
            public void onSuccess(int whichRequest, Config config) {
                screen.config = config;
            }
        });
        AppTestSupport.waitFor("the answer", () -> screen.ended == 1);
        assertEquals(1, screen.started);
        assertEquals(AppTestSupport.backend().rows("config").get(0).get("version"), screen.config.version);
    }

    @Test
    public void anErrorCodeShowsTheBackEndsMessage() {
        Object version = AppTestSupport.backend().rows("config").get(0).get("version");
        Screen screen = new Screen();
        // Sending the current version makes the back end answer with code 0 and a no-update
        // message instead of data.
        Request.request(Api.getDefaultService().getConfigData(String.valueOf(version))).subscribe(new RxObserver<Config>(screen, false) {
            @Override
            public void onSuccess(int whichRequest, Config config) {
                screen.config = config;
            }

            @Override
            public void onError(int whichRequest, ApiException e) {
                assertEquals("0", e.code);
                // Calling super keeps the default handling, which puts the back end's message on
                // the toast checked below.
                super.onError(whichRequest, e);
            }
        });
        AppTestSupport.waitFor("the answer", () -> screen.ended == 1);
        assertNull(screen.config);
        assertEquals("配置无更新", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theStoredUserIsKeptAndCleared() {
        Application app = RuntimeEnvironment.getApplication();
        User user = new User();
        user.setLeague(true);
        UserPreferences.getInstance().saveUser(app, user);
        assertEquals(true, UserPreferences.getInstance().getUser(app).isLeague());
        UserPreferences.getInstance().clearUser(app);
        assertNull(UserPreferences.getInstance().getUser(app));
    }
}
