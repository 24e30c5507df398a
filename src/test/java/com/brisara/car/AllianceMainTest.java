/*
 * Logs in as dealer01 and walks the main screen's four tabs, waiting on each for text produced by
 * the back end's data. It then checks that a channel on the home tab switches to the stock tab. It
 * also checks two effects of logging in: the auth list stored under sp_auth_qd, and a broadcast
 * that sets the push alias to 1.
 */
package com.brisara.car;

import static com.brisara.car.AppTestSupport.find;
import static com.brisara.car.AppTestSupport.logIn;
import static com.brisara.car.AppTestSupport.openLogin;
import static com.brisara.car.AppTestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import cn.jpush.android.api.JPushInterface;

import com.brisara.car.car.fragment.CarFragment;
import com.brisara.car.customer.fragment.CustomerFragment;
import com.brisara.car.home.fragment.HomeFragment;
import com.brisara.car.main.activity.MainActivity;
import com.brisara.car.main.api.Constant;
import com.brisara.car.main.bean.HomeAuthQdBean;
import com.brisara.car.main.utils.SharePrefUtil;
import com.brisara.car.mine.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

/** The alliance main screen with its four tabs, reached by logging in. */
@RunWith(RobolectricTestRunner.class)
// tall enough for the customer list to show the seeded customer below those other tests add
@Config(qualifiers = "h2000dp")
public class AllianceMainTest {

    @Test
    public void mainScreenShowsTheFourTabs() {
        Application app = RuntimeEnvironment.getApplication();
        // The login gives back the main screen's intent; building the activity from it runs setup
        // as the system would.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, logIn(openLogin(), "dealer01", "abc123")).setup();
        MainActivity main = controller.get();
        ViewGroup tabs = main.findViewById(R.id.tab_layout);
        AppTestSupport.waitFor("tabs", () -> tabs.getChildCount() == 4);
        assertEquals("首页 | 车源 | 客户 | 我的", AppTestSupport.visibleTexts(tabs));
        // After this login, two channel entries are stored for the dealer.
        assertEquals(2, ((List<HomeAuthQdBean>) SharePrefUtil.getObj(app, "sp_auth_qd")).size());
        boolean aliasSet = false;
        // Searches every broadcast the app sent for the receive-message action carrying alias 1.
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            aliasSet |= JPushInterface.ACTION_RECEIVE_MESSAGE.equals(i.getAction()) && "1".equals(i.getStringExtra("alias"));
        }
        assertTrue(aliasSet);

        View home = shown(main, HomeFragment.class);
        // the clue tile counts the other dealer's clue held by the back end
        waitShows(home, "商机线索 | 1");
        assertTrue(AppTestSupport.visibleTexts(home).contains("查看联盟车源 | 查看门店车源"));

        // Tabs are chosen by child index: 1 is stock, 2 is customers, 3 is mine.
        tabs.getChildAt(1).performClick();
        waitShows(shown(main, CarFragment.class), "奥迪A4L 2019款 40 TFSI 进取型");

        tabs.getChildAt(2).performClick();
        View customers = shown(main, CustomerFragment.class);
        waitShows(customers, "张伟");
        // Switches the customer list to followed customers, which must show a different customer.
        find(customers, "关注的客源").performClick();
        waitShows(customers, "陈静");

        tabs.getChildAt(3).performClick();
        View mine = shown(main, MineFragment.class);
        waitShows(mine, "车源管理");
        assertTrue(AppTestSupport.visibleTexts(mine).contains("王立 | 13800000001 | 店长"));
        waitShows(mine, "系统消息 | 1");

        // Switch event: a channel on the home tab opens the stock tab
        tabs.getChildAt(0).performClick();
        View channel = find(shown(main, HomeFragment.class), "查看联盟车源");
        // The label itself is not clickable, so the loop climbs to the nearest clickable ancestor,
        // the view a finger on the label would hit.
        while (!channel.isClickable()) {
            channel = (View) channel.getParent();
        }
        channel.performClick();
        // The switch arrives later, so the test waits for the stock tab to be selected instead of
        // checking at once.
        AppTestSupport.waitFor("stock tab", () -> tabs.getChildAt(1).isSelected());
        shown(main, CarFragment.class);
        // Destroying the screen and clearing the static Constant.authQd stops this login's
        // channels from carrying over into later tests in the same JVM.
        controller.destroy();
        Constant.authQd = null;
    }

    /**
     * Polls through AppTestSupport.waitFor, which runs the main looper, until the text appears
     * among the view's visible texts.
     */
    private static void waitShows(View v, String text) {
        AppTestSupport.waitFor(text, () -> AppTestSupport.visibleTexts(v).contains(text));
    }
}
