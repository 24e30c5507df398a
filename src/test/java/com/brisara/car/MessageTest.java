/*
 * Tests the alliance messages: the conversation list, a chat, the message-setting switches, and
 * push delivery with its notifications. Screens are opened from the home tab's 消息 tile, waitFor
 * polls for back-end data, and results are checked against the back end's msgs and msgSets rows.
 * The push test also calls the back end as another user, through post, and feeds a pushed payload
 * to JPushInterface.deliverMessage.
 */
package com.brisara.car;

import static com.brisara.car.AppTestSupport.tap;
import static com.brisara.car.AppTestSupport.backend;
import static com.brisara.car.AppTestSupport.click;
import static com.brisara.car.AppTestSupport.find;
import static com.brisara.car.AppTestSupport.mainScreen;
import static com.brisara.car.AppTestSupport.next;
import static com.brisara.car.AppTestSupport.nextStarted;
import static com.brisara.car.AppTestSupport.open;
import static com.brisara.car.AppTestSupport.tab;
import static com.brisara.car.AppTestSupport.type;
import static com.brisara.car.AppTestSupport.waitFor;
import static com.brisara.car.AppTestSupport.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.brisara.car.home.fragment.HomeFragment;
import com.brisara.car.main.activity.MainActivity;
import com.brisara.car.message.ui.MessageActivity;
import com.brisara.car.message.ui.MessageListActivity;
import com.brisara.car.message.ui.MessageSettingActivity;
import com.brisara.car.mine.activity.SysMsgActivity;
import com.brisara.car.mine.fragment.MineFragment;
import com.brisara.car.setting.SettingActivity;
import com.brisara.car.widget.MessageSettingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Alliance messages: conversations, chat, message settings and push, from the home tab's 消息 tile. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Test
    public void conversationsAreListedAndOneIsDeleted() {
        MessageActivity messages = messages();
        View root = messages.getWindow().getDecorView();
        shows(root, "客户明天到店看车");
        // The row's texts appear in display order, joined by " | ".
        assertTrue(AppTestSupport.visibleTexts(root).contains("车商 | 金陵二手车    李敏 | 客户明天到店看车"));

        View row = find(root, "客户明天到店看车");
        // The row is climbed up to its SwipeMenuLayout, which holds the 删除 action beside the
        // content.
        while (!(row instanceof com.brisara.car.main.view.SwipeMenuLayout)) {
            row = (View) row.getParent();
        }
        find(row, "删除").performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        waitFor("the conversation gone", () -> find(root, "客户明天到店看车") == null);
        // talks counts messages in both directions, so 0 means the whole conversation between
        // users 1 and 2 was deleted.
        assertEquals(0, talks("1", "2"));

        messages.findViewById(R.id.linear_iv_right).performClick();
        // The right header button starts MessageSettingActivity.
        assertEquals(MessageSettingActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void chatWithOneUser_pullForOlder_anEmptyMessageIsNotSent() {
        MessageActivity messages = messages();
        MessageListActivity chat = chat(messages);
        View root = chat.getWindow().getDecorView();
        // The chat opens at its newest page, so the older seeded message appears only after
        // scrolling to the top.
        scrolledUpShows(chat, "陈静的需求还在吗？");

        int sent = talks("1", "9");
        click(chat, "提交");
        waitToast("请输入留言");
        // An empty message is refused with a toast, and no row is added.
        assertEquals(sent, talks("1", "9"));

        // ten new messages fill the newest page; the first one comes back with a pull
        for (int i = 1; i <= 10; i++) {
            type(chat, R.id.et_input, "第" + i + "条");
            click(chat, "提交");
            String text = "第" + i + "条";
            shows(chat.findViewById(R.id.recycle_view), text);
        }
        // Each of the ten sends is checked on screen before the next one, and all ten reach the
        // back end.
        assertEquals(sent + 10, talks("1", "9"));
        ((SmartRefreshLayout) chat.findViewById(R.id.refresh)).autoRefresh();
        // A pull loads the older page, which brings back the seeded message.
        scrolledUpShows(chat, "陈静的需求还在吗？");
        chat.finish();
        MessageListActivity again = chat(messages);
        View list = again.getWindow().getDecorView();
        shows(list, "第10条");
        // Reopening shows only the newest page, so the old message is missing until another pull.
        assertNull(find(list, "陈静的需求还在吗？"));
        ((SmartRefreshLayout) again.findViewById(R.id.refresh)).autoRefresh();
        scrolledUpShows(again, "陈静的需求还在吗？");
    }

    @Test
    public void switchOffAndOnDealerMessages() {
        MessageActivity messages = messages();
        messages.findViewById(R.id.linear_iv_right).performClick();
        MessageSettingActivity settings = next(MessageSettingActivity.class);
        View root = settings.getWindow().getDecorView();
        shows(root, "是否接受车商留言");
        shows(root, "是否接受商机消息");

        // Each flip checks that the other switch is left unchanged, then turns both back on.
        flip(settings, R.id.DealerMessage, "acceptDealerMessage", "0");
        assertEquals("1", setting("acceptShareMessage"));
        flip(settings, R.id.ShareMessage, "acceptShareMessage", "0");
        flip(settings, R.id.DealerMessage, "acceptDealerMessage", "1");
        flip(settings, R.id.ShareMessage, "acceptShareMessage", "1");
    }

    @Test
    public void aPushedMessageReloadsTheChatAndItsNotificationOpensIt() throws Exception {
        MainActivity main = mainScreen();
        // JGAliasResultReceiver gets the result of setting the alias to the user's tid
        assertTrue(ShadowLog.getLogsForTag("car").toString().contains("alias='1'"));
        MessageActivity messages = messages(main);
        MessageListActivity chat = chat(messages);
        View root = chat.getWindow().getDecorView();
        scrolledUpShows(chat, "陈静的需求还在吗？");

        // 赵强 writes, and the push service hands the message to this device (alias = user tid)
        post("clue/leaveMsg", "seed-token-9", "clueId=&targetUserId=1&content=" + URLEncoder.encode("车还在，欢迎来看", "UTF-8"));
        Context app = RuntimeEnvironment.getApplication();
        // The payload is delivered to alias 1, the alias of this device's user. Type 0 is a chat
        // message from target user 9.
        JPushInterface.deliverMessage(app, "1", "{\"type\":0,\"title\":\"钱塘车行\",\"content\":\"车还在，欢迎来看\","
                + "\"dealerName\":\"钱塘车行\",\"targetUserName\":\"赵强\",\"targetUserId\":\"9\"}");
        // The open chat reloads and shows the pushed text.
        shows(root, "车还在，欢迎来看");

        notification("车还在，欢迎来看").contentIntent.send();
        Intent tapped = nextStarted();
        // The notification's intent opens the chat with the sender as targetUserId, and its
        // marquee shows the dealer and the sender's name.
        assertEquals("9", tapped.getStringExtra("targetUserId"));
        MessageListActivity opened = open(tapped);
        shows(opened.getWindow().getDecorView(), "车还在，欢迎来看");
        assertEquals("钱塘车行  赵强", ((android.widget.TextView) opened.findViewById(R.id.tv_marquee)).getText().toString());

        // a system message opens the system messages
        JPushInterface.deliverMessage(app, "1", "{\"type\":4,\"title\":\"系统消息\",\"content\":\"周日升级\"}");
        notification("周日升级").contentIntent.send();
        // A type 4 payload's notification starts SysMsgActivity.
        assertEquals(SysMsgActivity.class.getName(), nextStarted().getComponent().getClassName());
        // a message for another alias does not reach this device
        JPushInterface.deliverMessage(app, "2", "{\"type\":4,\"title\":\"系统消息\",\"content\":\"别人的\"}");
        AppTestSupport.idleFor(300);
        // After the wait, no notification carries the other alias's text.
        assertNull(posted("别人的"));

        // logging out deletes the alias
        tap(tab(main, 3, MineFragment.class), "设置");
        click(next(SettingActivity.class), "退出登录");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Logging out clears the alias, which the log shows as null.
        waitFor("the alias deleted", () -> ShadowLog.getLogsForTag("car").toString().contains("alias='null'"));
    }

    /** The conversation list opened by the home tab's 消息 tile. */
    private static MessageActivity messages() {
        return messages(mainScreen());
    }

    private static MessageActivity messages(MainActivity main) {
        // The 消息 tile on tab 0 opens the conversation list.
        View home = tab(main, 0, HomeFragment.class);
        shows(home, "消息");
        tap(home, "消息");
        return next(MessageActivity.class);
    }

    /** The chat with 赵强, opened from the conversation list. */
    private static MessageListActivity chat(MessageActivity messages) {
        View root = messages.getWindow().getDecorView();
        shows(root, "钱塘车行    赵强");
        // The row label joins the dealer and the user with four spaces.
        tap(root, "钱塘车行    赵强");
        return next(MessageListActivity.class);
    }

    /** Scrolls the chat up to its oldest message, as a person does, until it shows the text. */
    private static void scrolledUpShows(MessageListActivity chat, String text) {
        RecyclerView list = chat.findViewById(R.id.recycle_view);
        waitFor(text, () -> {
            // Each poll scrolls to position 0 again, so rows loaded by a pull become visible
            // before the text check.
            list.scrollToPosition(0);
            return find(list, text) != null;
        });
    }

    /** Taps a switch and waits until the back end holds the new setting and the switch shows it. */
    private static void flip(MessageSettingActivity settings, int id, String key, String to) {
        MessageSettingView view = settings.findViewById(id);
        view.performClick();
        // The wait ends when the stored value equals to and the switch's click state differs from
        // it, for example stored 0 with state 1.
        waitFor(key + " " + to, () -> to.equals(setting(key)) && view.getClickState() != Integer.parseInt(to));
    }

    private static void shows(View root, String text) {
        waitFor(text, () -> find(root, text) != null);
    }

    private static int talks(String one, String other) {
        int n = 0;
        for (Map<String, Object> m : backend().rows("msgs")) {
            String from = String.valueOf(m.get("userId"));
            String to = String.valueOf(m.get("targetUserId"));
            // A message counts in either direction between the two ids.
            n += from.equals(one) && to.equals(other) || from.equals(other) && to.equals(one) ? 1 : 0;
        }
        return n;
    }

    private static String setting(String key) {
        for (Map<String, Object> s : backend().rows("msgSets")) {
            // Only the first row for user 1 is read.
            if ("1".equals(String.valueOf(s.get("userId")))) {
                return String.valueOf(s.get(key));
            }
        }
        // Without a row for user 1 every setting reads as "1".
        return "1";
    }

    private static Notification notification(String text) {
        // Notifications are posted asynchronously, so the lookup is polled and then repeated to
        // return the match.
        waitFor("the notification " + text, () -> posted(text) != null);
        return posted(text);
    }

    private static Notification posted(String text) {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            // The match is on the notification's EXTRA_TEXT, not on its title.
            if (text.equals(n.extras.getString(Notification.EXTRA_TEXT))) {
                return n;
            }
        }
        return null;
    }

    /** Another user's app calling the back end. */
    private static void post(String path, String token, String form) throws Exception {
        // The token goes in the query string and the form in the request body.
        HttpURLConnection c = (HttpURLConnection) new URL(backend().url() + "/app/" + path + "?token=" + token).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // The reply must carry code "1", otherwise the test fails here.
        assertTrue(new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next().contains("\"code\":\"1\""));
    }
}
