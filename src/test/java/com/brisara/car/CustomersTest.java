/*
 * Robolectric tests of the customers tab, run on a very tall screen (h2000dp) so longer lists lay
 * out more rows at once for the text lookups. Each test opens the main screen and then the
 * customers tab or one customer's details, drives the screens, and checks what is visible as well
 * as rows in the back end reached through backend(). Some steps change shared state: the static
 * staff filter in Constant and a customer row. Those steps reset it before the test goes on. The
 * static helpers clickRow, waitShows, openDetails and the touch-driven pull are plain view
 * utilities, and CustomerInputTest uses the first two as well.
 */
package com.brisara.car;

import static com.brisara.car.AppTestSupport.backend;
import static com.brisara.car.AppTestSupport.click;
import static com.brisara.car.AppTestSupport.find;
import static com.brisara.car.AppTestSupport.mainScreen;
import static com.brisara.car.AppTestSupport.next;
import static com.brisara.car.AppTestSupport.tab;
import static com.brisara.car.AppTestSupport.visibleTexts;
import static com.brisara.car.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.brisara.car.customer.activity.CustomSearchAcivity;
import com.brisara.car.customer.activity.CustomerDetailsActivity;
import com.brisara.car.customer.activity.MatchCarActivity;
import com.brisara.car.customer.activity.StaffEnquiriesActivity;
import com.brisara.car.customer.fragment.CustomerFragment;
import com.brisara.car.follow.activity.NewCustomerFollowActivity;
import com.brisara.car.main.api.Constant;
import com.brisara.car.main.view.FormItemView;
import com.necer.picker.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Map;

/** The customers tab: the list and its filters, search, details with push and share, matching cars, follow-up visits. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CustomersTest {

    @Test
    public void customerListFilters() {
        // Both seeded customers are waited for, so the filters below start from the full list.
        View list = tab(mainScreen(), 2, CustomerFragment.class);
        waitShows(list, "张伟");
        waitShows(list, "刘洋");
        assertTrue(visibleTexts(list).contains("张伟"));

        // level B: only the staff member's customer 刘洋 (level 2)
        clickRow(find(list, "B"));
        // Tapping level B filters the list; the wait passes once the customer of another level is
        // gone, and the level-2 customer must remain.
        waitFor("level B", () -> !visibleTexts(list).contains("张伟"));
        assertTrue(visibleTexts(list).contains("刘洋"));
        // A second tap on B clears the level filter and the full list returns.
        clickRow(find(list, "B"));
        waitShows(list, "张伟");

        // push status 已推送: 刘洋 was pushed, 张伟 not
        list.findViewById(R.id.frame_push_status).performClick();
        // The push-status frame opens a PopupWindow; entry 2 of its pop_path list keeps only
        // pushed customers, and entry 0 brings back all of them.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = pop.getContentView().findViewById(R.id.pop_path);
        items.performItemClick(null, 2, 0);
        waitFor("pushed only", () -> !visibleTexts(list).contains("张伟"));
        assertTrue(visibleTexts(list).contains("已推送 | ") && visibleTexts(list).contains("刘洋"));
        list.findViewById(R.id.frame_push_status).performClick();
        items.performItemClick(null, 0, 0);
        waitShows(list, "张伟");

        // staff 李敏 through 按员工查询
        clickRow(find(list, "员工"));
        // The staff picker must load exactly two people; the second one is chosen and saved, and
        // the list then shows that person's name and only their customers.
        StaffEnquiriesActivity staff = next(StaffEnquiriesActivity.class);
        ListView people = staff.findViewById(R.id.listview);
        waitFor("staff", () -> people.getAdapter() != null && people.getAdapter().getCount() == 2);
        people.performItemClick(null, 1, 0);
        staff.findViewById(R.id.bt_save).performClick();
        waitFor("staff filter", () -> visibleTexts(list).contains("李敏") && !visibleTexts(list).contains("张伟"));
        assertTrue(visibleTexts(list).contains("刘洋"));
        // The staff choice lives in static fields of Constant, which outlive this test in the same
        // process, so they are cleared here.
        Constant.custom_userID = null;
        Constant.custom_realName = null;

        // pull to refresh shows what the back end holds now
        Map<String, Object> liu = backend().rows("customers").stream().filter(c -> "2".equals(c.get("tid"))).findFirst().get();
        // The row with tid 2 is changed in the back end directly; pulling down must reload and
        // show the new city, and the old city is then put back for later tests.
        liu.put("nowCity", "苏州市");
        pull(list.findViewById(R.id.srefresh));
        waitShows(list, "苏州市");
        liu.put("nowCity", "南京市");
    }

    @Test
    public void searchByNameAndByMobile() {
        View list = tab(mainScreen(), 2, CustomerFragment.class);
        clickRow(find(list, "搜索"));
        CustomSearchAcivity search = next(CustomSearchAcivity.class);
        // Searching by name shows matching customers with their mobile numbers; a customer without
        // the character must not appear.
        AppTestSupport.type(search, R.id.et_searchString, "张");
        waitShows(search.getWindow().getDecorView(), "13911110001");
        assertFalse(visibleTexts(search).contains("刘洋"));
        clickRow(find(search.getWindow().getDecorView(), "张伟"));
        // A tapped result opens details with the customer's tid, here 1, as the params extra.
        assertEquals("1", next(CustomerDetailsActivity.class).getIntent().getStringExtra("params"));

        // by mobile; each mode keeps its own history
        search.findViewById(R.id.relate_selector).performClick();
        // Entry 0 of the selector popup switches the search to mobile; the name-mode history entry
        // must then disappear, because each mode keeps its own history.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) pop.getContentView().findViewById(R.id.pop_path)).performItemClick(null, 0, 0);
        assertTrue(visibleTexts(search).contains("手机号"));
        assertFalse(visibleTexts(search).contains("张 | "));
        AppTestSupport.type(search, R.id.et_searchString, "13911110002");
        waitShows(search.getWindow().getDecorView(), "刘洋");
        assertFalse(visibleTexts(search).contains("张伟"));
        clickRow(find(search.getWindow().getDecorView(), "刘洋"));
        // Clearing the query shows the mobile-mode history, which must now hold the number
        // searched above.
        AppTestSupport.type(search, R.id.et_searchString, "");
        waitShows(search.findViewById(R.id.listview), "13911110002");
    }

    @Test
    public void detailsPushCancelAndShare() {
        CustomerDetailsActivity details = openDetails("王芳");
        View header = details.findViewById(R.id.tv_push_state).getRootView();
        waitShows(header, "商机线索推送状态：未推送");
        assertTrue(visibleTexts(details).contains("13911110004"));
        // tv_push toggles the state: the first tap pushes and creates clue 901, the second cancels
        // and removes it, and the third pushes again, so the share below starts from a pushed
        // customer.
        details.findViewById(R.id.tv_push).performClick();
        waitShows(header, "商机线索推送状态：已推送");
        assertTrue(backend().rows("clues").stream().anyMatch(c -> "901".equals(String.valueOf(c.get("clueId"))) && "王芳".equals(c.get("customerName"))));

        details.findViewById(R.id.tv_push).performClick();
        waitShows(header, "商机线索推送状态：未推送");
        assertFalse(backend().rows("clues").stream().anyMatch(c -> "901".equals(String.valueOf(c.get("clueId")))));
        details.findViewById(R.id.tv_push).performClick();
        waitShows(header, "商机线索推送状态：已推送");

        details.findViewById(R.id.tv_share).performClick();
        // Customer 4 is shared through the dealer picker helper.
        CustomerInputTest.shareWith(next(com.brisara.car.customer.activity.BusinessAreaActivity.class), "4", "钱塘车行");

        // edit: a new budget shows once saved
        clickRow(find(details.getWindow().getDecorView(), "编辑"));
        // A budget typed as 15 shows on the details as 预算15万 once the edit screen's result is
        // delivered back.
        com.brisara.car.customer.activity.InputCustomerIActivity edit = next(com.brisara.car.customer.activity.InputCustomerIActivity.class);
        AppTestSupport.type(edit.findViewById(R.id.item_budget), R.id.et_input, "15");
        click(edit, "提交");
        waitFor("edited", edit::isFinishing);
        CustomerInputTest.deliver(edit, details);
        waitShows(details.getWindow().getDecorView(), "预算15万");

        // more information, read only
        clickRow(find(details.getWindow().getDecorView(), "查看更多信息"));
        // The more-information page only displays the saved values, such as the weixin id.
        Activity more = next(com.brisara.car.customer.activity.MoreDetailsActivityity.class);
        assertTrue(visibleTexts(more).contains("wangfang88"));
    }

    @Test
    public void aCustomerSavedWithoutAPushIsPushedFromItsDetails() {
        // This seeded customer was saved without a push; pushing from details must write a clue
        // with customerId 31.
        CustomerDetailsActivity details = openDetails("赵跟进");
        View header = details.findViewById(R.id.tv_push_state).getRootView();
        waitShows(header, "商机线索推送状态：未推送");
        details.findViewById(R.id.tv_push).performClick();
        waitShows(header, "商机线索推送状态：已推送");
        assertTrue(backend().rows("clues").stream().anyMatch(c -> "31".equals(String.valueOf(c.get("customerId"))) && "赵跟进".equals(c.get("customerName"))));
    }

    @Test
    public void matchingCars() {
        CustomerDetailsActivity details = openDetails("张伟");
        // The match button carries the count; the pattern asks for a count of one or more with no
        // leading zero, so 匹配车源3个 passes and 匹配车源0个 does not.
        waitFor("match count", () -> ((android.widget.TextView) details.findViewById(R.id.tv_submit)).getText().toString().matches("匹配车源[1-9]\\d*个"));
        details.findViewById(R.id.tv_submit).performClick();
        MatchCarActivity match = next(MatchCarActivity.class);
        // The match screen must list a car of the wanted model and leave out one of another model.
        waitShows(match.getWindow().getDecorView(), "奥迪A4L 2019款 40 TFSI 进取型");
        assertFalse(visibleTexts(match).contains("雅阁 2017款 2.0L 舒适版"));
    }

    @Test
    public void addFollowUpVisit() {
        CustomerDetailsActivity details = openDetails("王芳");
        waitShows(details.getWindow().getDecorView(), "13911110004");
        click(details, "新增");
        NewCustomerFollowActivity follow = next(NewCustomerFollowActivity.class);
        // Submitting a follow-up with no level is refused with a toast.
        click(follow, "提交");
        AppTestSupport.waitToast("请给客户评级！");
        follow.findViewById(R.id.item_level).performClick();
        // The level picker's WheelView is the second child of the first child of the dialog's
        // content; index 3 picks the fourth level, which is stored as level 4 and shown as D.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) ((android.view.ViewGroup) ((android.view.ViewGroup) picker.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1)).setCurrentItem(3);
        find(picker.getWindow().getDecorView(), "确定").performClick();
        // Picking that level fills the next-visit time with today plus 15 days in LocalDate's
        // yyyy-MM-dd form.
        String recommended = LocalDate.now().plusDays(15).toString();
        assertEquals(recommended, ((FormItemView) follow.findViewById(R.id.item_time)).getContent());
        AppTestSupport.type(follow.findViewById(R.id.item_remark), R.id.et_remark, "约周六看车");
        click(follow, "提交");
        waitFor("saved", follow::isFinishing);
        Map<String, Object> row = backend().rows("followups").stream().filter(f -> "约周六看车".equals(f.get("content"))).findFirst().get();
        // One joined string checks customerId 4, level 4, the suggested date and isFlowUp 1 on the
        // saved follow-up.
        assertEquals("4|4|" + recommended + "|1", row.get("customerId") + "|" + row.get("level") + "|" + row.get("visitTime") + "|" + row.get("isFlowUp"));

        // After the result is delivered, the details show the next-visit date and the new level D.
        CustomerInputTest.deliver(follow, details);
        waitShows(details.getWindow().getDecorView(), "下次回访时间：" + recommended);
        assertTrue(visibleTexts(details).contains("客户级别：D"));
    }

    /** Opens the customers tab and the details of the customer shown with this name. */
    static CustomerDetailsActivity openDetails(String name) {
        // The list loads its rows after the tab opens, so the name is waited for before it is
        // looked up.
        View list = tab(mainScreen(), 2, CustomerFragment.class);
        waitShows(list, name);
        clickRow(find(list, name));
        return next(CustomerDetailsActivity.class);
    }

    /** Taps the list row holding this view. */
    static void clickRow(View v) {
        // Climbs from a text view to its nearest clickable ancestor, the row itself; if no
        // ancestor is clickable, the walk fails at the top of the view tree.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /**
     * The texts actually shown are added to the failure message, so a missed wait tells what was
     * there instead.
     */
    static void waitShows(View v, String text) {
        try {
            waitFor(text, () -> visibleTexts(v).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " in: " + visibleTexts(v));
        }
    }

    /** Pulls the refresh layout down as a finger does. */
    private static void pull(View layout) {
        // All three events share the down time t: down at y 10, move to 400 after 50 ms and up at
        // 800 after 100 ms make one long downward drag.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 800, 0));
    }
}
