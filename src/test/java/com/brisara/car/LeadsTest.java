/*
 * Exercises the business-lead list and the followed-leads list. Each screen is opened from the
 * main screen, waitFor polls for the seeded data, and the UI state is checked against the back
 * end's clueContacts, clueFollows and msgs rows. The filters chosen on these screens are kept in
 * static Constant fields, which the tests clear after use so they do not affect later steps.
 */
package com.brisara.car;

import static com.brisara.car.AppTestSupport.tap;
import static com.brisara.car.AppTestSupport.backend;
import static com.brisara.car.AppTestSupport.click;
import static com.brisara.car.AppTestSupport.find;
import static com.brisara.car.AppTestSupport.mainScreen;
import static com.brisara.car.AppTestSupport.next;
import static com.brisara.car.AppTestSupport.nextStarted;
import static com.brisara.car.AppTestSupport.tab;
import static com.brisara.car.AppTestSupport.type;
import static com.brisara.car.AppTestSupport.visibleTexts;
import static com.brisara.car.AppTestSupport.waitFor;
import static com.brisara.car.AppTestSupport.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brisara.car.car.activity.ClueActivity;
import com.brisara.car.car.activity.ClueCarBrandSelectActicity;
import com.brisara.car.car.activity.ClueSelectCityActivity;
import com.brisara.car.customer.activity.FlowCustomSearchAcivity;
import com.brisara.car.customer.activity.StaffEnquiriesActivity;
import com.brisara.car.customer.fragment.CustomerFragment;
import com.brisara.car.home.fragment.HomeFragment;
import com.brisara.car.main.activity.MainActivity;
import com.brisara.car.main.api.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Business leads (商机线索) and the followed leads (关注的客源), reached from the alliance main screen. */
@RunWith(RobolectricTestRunner.class)
public class LeadsTest {

    /**
     * Applies each filter in turn, level, brand and series, and dealer area, and checks how the
     * list and the chip bar change. 重置 then clears them.
     */
    @Test
    public void browseLeadsFilterThemAndReset() {
        ClueActivity clues = clues();
        // visibleTexts joins the row's shown texts with " | ", and the seeded card must begin with
        // its fields in display order.
        String card = visibleTexts(card(clues, "陈静"));
        assertTrue(card, card.startsWith("陈静 | C | 钱塘车行 | 2023.12.30 | 新车 | 预算20-30万 | 意向金 | 全款 | 白色 | 丰田 凯美瑞"));

        click(clues, "客户评级");
        tap(clues.getWindow().getDecorView(), "A");
        click(clues, "确定");
        waitFor("no A lead", () -> find(clues.getWindow().getDecorView(), "陈静") == null);
        // With the level filter set to A the seeded lead disappears and tv_empty is shown.
        assertTrue(clues.findViewById(R.id.tv_empty).isShown());
        // the tag bar holds the level; removing it loads the leads again
        click(clues, "A");
        shows(clues.getWindow().getDecorView(), "陈静");
        // clue_level is static state the filter leaves behind, so it is cleared here, after the
        // chip has been removed.
        Constant.clue_level = null;

        click(clues, "意向品牌车型");
        ClueCarBrandSelectActicity brands = next(ClueCarBrandSelectActicity.class);
        View picker = brands.getWindow().getDecorView();
        shows(picker, "奥迪");
        tap(picker, "奥迪");
        shows(picker, "奥迪A4L");
        tap(picker, "奥迪A4L");
        // The brand picker finishes itself after the series tap and hands the choice back to the
        // lead list.
        assertTrue(brands.isFinishing());
        waitFor("no 奥迪A4L lead", () -> find(clues.getWindow().getDecorView(), "陈静") == null);
        assertEquals("奥迪 奥迪A4L", visibleTexts(clues.findViewById(R.id.linear_select)));
        // Tapping the brand chip removes that filter, and the list reloads with the lead.
        click(clues, "奥迪 奥迪A4L");
        shows(clues.getWindow().getDecorView(), "陈静");

        click(clues, "车商所属城市");
        ClueSelectCityActivity area = next(ClueSelectCityActivity.class);
        View cities = area.getWindow().getDecorView();
        shows(cities, "浙江省");
        tap(cities, "浙江省");
        shows(cities, "杭州市");
        tap(cities, "杭州市");
        shows(cities, "钱塘车行");
        tap(cities, "钱塘车行");
        // The area picker has three levels, province, city and dealer, and it closes after the
        // dealer is tapped.
        assertTrue(area.isFinishing());
        waitFor("the area chips", () -> "浙江省 | 杭州市 | 钱塘车行".equals(visibleTexts(clues.findViewById(R.id.linear_select))));
        shows(clues.getWindow().getDecorView(), "陈静");
        click(clues, "重置");
        assertFalse(clues.findViewById(R.id.relate_selector).isShown());
        // 重置 hides the chip bar and also clears the static dealer code.
        assertEquals(null, Constant.clue_dealerCode);
    }

    @Test
    public void callingALeadOpensTheDialerAndCountsTheContact() {
        ClueActivity clues = clues();
        View card = card(clues, "陈静");
        TextView count = card.findViewById(R.id.tv_contact_count);
        // The row's shown contact count and the back end's count are both taken before the call.
        int before = Integer.parseInt(count.getText().toString());
        int reported = contacts();
        tap(card, "联系");
        // 联系 asks for confirmation first, and the positive button starts the dialer.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13911110003", dial.getDataString());
        // The card's count goes up at once, while the back end's contact row arrives later, so
        // that check is polled.
        assertEquals(String.valueOf(before + 1), count.getText().toString());
        waitFor("the contact reported", () -> contacts() == reported + 1);
    }

    @Test
    public void leaveAMessageOnALead_anEmptyOneIsRefused() {
        ClueActivity clues = clues();
        tap(card(clues, "陈静"), "短信");
        Dialog dialog = ShadowDialog.getLatestDialog();
        View box = dialog.getWindow().getDecorView();
        // An empty message is refused with a toast, and the dialog stays open.
        find(box, "确定").performClick();
        waitToast("请输入内容");
        assertTrue(dialog.isShowing());

        type(box, R.id.et_text, "周末可以看车吗");
        find(box, "确定").performClick();
        waitToast("成功");
        assertFalse(dialog.isShowing());
        Map<String, Object> msg = message("周末可以看车吗");
        // The stored message links user 1, target user 9 and lead 1.
        assertEquals("1", String.valueOf(msg.get("userId")));
        assertEquals("9", String.valueOf(msg.get("targetUserId")));
        assertEquals("1", String.valueOf(msg.get("clueId")));
    }

    @Test
    public void unfollowAndFollowALead() {
        ClueActivity clues = clues();
        View card = card(clues, "陈静");
        TextView follow = card.findViewById(R.id.tv_follow);
        TextView count = card.findViewById(R.id.tv_follow_count);
        int followers = Integer.parseInt(count.getText().toString());
        assertEquals("已关注", follow.getText().toString());

        // the lead list unfollows without asking
        tap(card, "已关注");
        waitFor("unfollowed", () -> "关注".equals(follow.getText().toString()));
        // Unfollowing lowers the card's follower count by one, and following restores it.
        assertEquals(String.valueOf(followers - 1), count.getText().toString());
        assertFalse(follows());

        tap(card, "关注");
        waitFor("followed", () -> "已关注".equals(follow.getText().toString()));
        assertEquals(String.valueOf(followers), count.getText().toString());
        assertTrue(follows());
    }

    /**
     * The followed-leads view sits on tab 2. It is filtered by level, then by staff member, then
     * searched by surname, and on the search screen unfollowing asks for confirmation.
     */
    @Test
    public void followedLeadsByLevelStaffAndSurname() {
        MainActivity main = mainScreen();
        View customers = tab(main, 2, CustomerFragment.class);
        find(customers, "关注的客源").performClick();
        shows(customers, "陈静");

        // A second tap on the level A chip clears the filter again.
        tap(customers, "A");
        waitFor("no A lead", () -> find(customers, "陈静") == null);
        tap(customers, "A");
        shows(customers, "陈静");

        // the staff filter: 李敏 follows no lead
        tap(customers, "员工");
        StaffEnquiriesActivity staff = next(StaffEnquiriesActivity.class);
        shows(staff.getWindow().getDecorView(), "李敏");
        tap(staff.getWindow().getDecorView(), "李敏");
        click(staff, "保存");
        // The chosen staff name shows in the filter bar, and that staff member follows no lead, so
        // the list empties.
        shows(customers, "李敏");
        waitFor("no lead of 李敏", () -> find(customers, "陈静") == null);
        // The staff choice is kept in two static fields, and both are cleared before the next
        // step.
        Constant.flow_custom_userID = null;
        Constant.flow_custom_realName = null;

        // the search by surname, with the card's unfollow asking first
        tap(customers, "搜索");
        FlowCustomSearchAcivity search = next(FlowCustomSearchAcivity.class);
        type(search, R.id.et_searchString, "陈");
        shows(search.getWindow().getDecorView(), "陈静");
        View card = card(search, "陈静");
        TextView follow = card.findViewById(R.id.tv_follow);
        tap(card, "已关注");
        // Cancelling the confirmation keeps the follow in the back end.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(follows());
        tap(card, "已关注");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("unfollowed", () -> "关注".equals(follow.getText().toString()));
        assertFalse(follows());
        tap(card, "关注");
        waitFor("followed", () -> "已关注".equals(follow.getText().toString()));
        assertTrue(follows());
    }

    /** The lead screen opened by the home tab's 商机线索 tile, once it shows the seeded lead. */
    private static ClueActivity clues() {
        // Each call starts from a fresh main screen and waits until the seeded lead has loaded.
        MainActivity main = mainScreen();
        View home = tab(main, 0, HomeFragment.class);
        shows(home, "商机线索");
        tap(home, "商机线索");
        ClueActivity clues = next(ClueActivity.class);
        shows(clues.getWindow().getDecorView(), "陈静");
        return clues;
    }

    /** The list row that shows this customer. */
    private static View card(android.app.Activity screen, String name) {
        // The name must sit inside a RecyclerView row. The loop returns the ancestor that is a
        // direct child of that list.
        View v = find(screen.getWindow().getDecorView(), name);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static void shows(View root, String text) {
        // This polls because list content arrives after network replies.
        waitFor(text, () -> find(root, text) != null);
    }

    private static int contacts() {
        int n = 0;
        for (Map<String, Object> c : backend().rows("clueContacts")) {
            // Ids are compared through String.valueOf, so a numeric 1 matches but a floating 1.0
            // would not.
            n += "1".equals(String.valueOf(c.get("userId"))) && "1".equals(String.valueOf(c.get("clueId"))) ? 1 : 0;
        }
        return n;
    }

    private static boolean follows() {
        for (Map<String, Object> f : backend().rows("clueFollows")) {
            // True as soon as any row links user 1 to lead 1.
            if ("1".equals(String.valueOf(f.get("userId"))) && "1".equals(String.valueOf(f.get("clueId")))) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, Object> message(String content) {
        for (Map<String, Object> m : backend().rows("msgs")) {
            if (content.equals(m.get("content"))) {
                return m;
            }
        }
        // A missing message fails the test at once instead of returning null.
        throw new AssertionError("no message " + content);
    }
}
