/*
 * Robolectric tests that drive the follow-up screens reached from the home tab's tiles (sales,
 * purchase intentions and the manager's staff view) and check what they show and what they store.
 * Each test starts from a tile through openTile and reaches a list page through page, which picks
 * a fragment by its "type" argument. Taps start further screens. Their intents are captured with
 * nextStarted and opened with open. Their outcomes are handed back by hand with receiveResult, in
 * the order the screens were stacked. Pickers are accepted through confirmPicker, and stored
 * values are read back with row.
 */
package com.brisara.car;

import static com.brisara.car.AppTestSupport.row;
import static com.brisara.car.AppTestSupport.tap;
import static com.brisara.car.AppTestSupport.backend;
import static com.brisara.car.AppTestSupport.click;
import static com.brisara.car.AppTestSupport.find;
import static com.brisara.car.AppTestSupport.mainScreen;
import static com.brisara.car.AppTestSupport.next;
import static com.brisara.car.AppTestSupport.nextStarted;
import static com.brisara.car.AppTestSupport.open;
import static com.brisara.car.AppTestSupport.shown;
import static com.brisara.car.AppTestSupport.type;
import static com.brisara.car.AppTestSupport.visibleTexts;
import static com.brisara.car.AppTestSupport.waitFor;
import static com.brisara.car.AppTestSupport.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.brisara.car.car.activity.CarBrandActivity;
import com.brisara.car.car.activity.CarChoiceActivity;
import com.brisara.car.customer.activity.InputCustomerIActivity;
import com.brisara.car.customer.activity.MoreDetailsActivityity;
import com.brisara.car.follow.activity.AllPurchaseFollowActyivity;
import com.brisara.car.follow.activity.FindStaffActivity;
import com.brisara.car.follow.activity.FinishPurchaseActivity;
import com.brisara.car.follow.activity.InputPurchaseActivity;
import com.brisara.car.follow.activity.LevelActivity;
import com.brisara.car.follow.activity.ManageFollowActivity;
import com.brisara.car.follow.activity.ManageFollowDetailsActivity;
import com.brisara.car.follow.activity.NewCustomerFollowActivity;
import com.brisara.car.follow.activity.NewPurchaseActivity;
import com.brisara.car.follow.activity.PurchaseDetailsActivity;
import com.brisara.car.follow.activity.PurchaseFollowActivity;
import com.brisara.car.follow.activity.SaleFollowActivity;
import com.brisara.car.follow.activity.SaleFollowDetailsActivity;
import com.brisara.car.home.fragment.HomeFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Map;

/** Follow-ups from the home tab's tiles: sales, purchase intentions and their records, the manager's review. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FollowUpTest {

    @Test
    public void salesFollowUpsAndTheirDetails() {
        // List type 2 is the page that marks this customer as overdue; the taps below reach the
        // customer's details from there.
        SaleFollowActivity sale = openTile("销售跟进", SaleFollowActivity.class);
        View due = page(sale, 2);
        waitShows(due, "赵跟进      B      南京市");
        waitShows(due, "已过期");
        tap(due, "赵跟进      B      南京市");
        SaleFollowDetailsActivity details = next(SaleFollowDetailsActivity.class);
        waitShows(details.getWindow().getDecorView(), "看过帕萨特，周末再来");

        tap(details, "13911110031");
        // Tapping the phone number starts an intent whose data is a tel: URI built from that
        // number.
        assertEquals("tel:13911110031", nextStarted().getDataString());
        tap(details, "查看更多信息");
        assertEquals(MoreDetailsActivityity.class.getName(), nextStarted().getComponent().getClassName());
        tap(details, "编辑");
        assertEquals(InputCustomerIActivity.class.getName(), nextStarted().getComponent().getClassName());

        // a follow-up rated A is due tomorrow
        tap(details, "新增");
        // The request is kept so the same intent can be answered at the details screen once the
        // new follow-up is saved.
        Intent request = nextStarted();
        NewCustomerFollowActivity follow = open(request);
        tap(follow, "客户级别");
        // The level picker is confirmed with whatever it shows first; the later lists expect that
        // to be A, which makes the next visit due tomorrow.
        confirmPicker();
        click(follow, "提交");
        waitFor("the follow-up saved", follow::isFinishing);
        // LocalDate.toString gives yyyy-MM-dd, so the expected line ends in tomorrow's date in
        // that form, taken from the same clock the app reads.
        String tomorrow = LocalDate.now().plusDays(1).toString();
        // Returning RESULT_OK with no data is what makes the details screen reload and show the
        // new next-visit date.
        shadowOf(details).receiveResult(request, Activity.RESULT_OK, null);
        waitShows(details.getWindow().getDecorView(), "下次回访时间：" + tomorrow);

        // the lists follow the dates: done today and due tomorrow, no longer overdue
        sale = openTile("销售跟进", SaleFollowActivity.class);
        waitShows(page(sale, 1), "赵跟进      A      南京市");
        waitShows(page(sale, 3), "赵跟进      A      南京市");
        // After the follow-up, the overdue page no longer lists the customer.
        assertFalse(visibleTexts(page(sale, 2)).contains("赵跟进"));
    }

    @Test
    public void purchaseFollowUpsAndAllIntentions() {
        PurchaseFollowActivity purchase = openTile("采购跟进", PurchaseFollowActivity.class);
        waitShows(page(purchase, 2), "奥迪A4L 2019款 40 TFSI 进取型");
        // The all-intentions list holds more than the due-today page, which is why the second car
        // can be found there.
        tap(purchase, "所有意向");
        AllPurchaseFollowActyivity all = next(AllPurchaseFollowActyivity.class);
        View list = all.getWindow().getDecorView();
        waitShows(list, "奥迪A4L 2019款 40 TFSI 进取型");
        waitShows(list, "凯美瑞 2017款 2.0G 豪华版");
        tap(list, "凯美瑞 2017款 2.0G 豪华版");
        waitShows(next(PurchaseDetailsActivity.class).getWindow().getDecorView(), "吴卖家");
    }

    @Test
    public void newPurchaseIntentionThenViewAndEdit() {
        tap(openTile("采购跟进", PurchaseFollowActivity.class), "新增采购");
        InputPurchaseActivity input = next(InputPurchaseActivity.class);
        tap(input, "品牌车系");
        Intent brandRequest = nextStarted();
        // Brand, series and model are chained screens: the brand screen starts the choice screen
        // for the chosen series.
        CarBrandActivity brand = open(brandRequest);
        waitShows(brand.getWindow().getDecorView(), "奥迪");
        tap(brand, "奥迪");
        waitShows(brand.getWindow().getDecorView(), "奥迪A4L");
        tap(brand, "奥迪A4L");
        Intent choiceRequest = nextStarted();
        CarChoiceActivity choice = open(choiceRequest);
        confirmPicker();
        waitShows(choice.getWindow().getDecorView(), "2020款 35 TFSI 时尚型");
        tap(choice, "2020款 35 TFSI 时尚型");
        // Results travel back innermost first. The choice screen's result reaches the brand
        // screen, and then the brand screen's result reaches the input form.
        shadowOf(brand).receiveResult(choiceRequest, Activity.RESULT_OK, shadowOf(choice).getResultIntent());
        shadowOf(input).receiveResult(brandRequest, Activity.RESULT_OK, shadowOf(brand).getResultIntent());

        // Each form row is a container; the text goes into its et_input child, so the row id and
        // the field id are both needed.
        type(input.findViewById(R.id.item_mileage), R.id.et_input, "4.2");
        tap(input, "车辆所在地");
        confirmPicker();
        tap(input, "跟进时间");
        confirmPicker();
        type(input.findViewById(R.id.item_willPrice), R.id.et_input, "21");
        type(input.findViewById(R.id.item_remark), R.id.et_remark, "新意向：卖家急售");
        click(input, "生成采购意向");
        waitFor("the intention saved", input::isFinishing);
        // The new intention is located by its unique remark; its carPurchaseId links to the
        // purchases row checked at the end.
        Map<String, Object> saved = row("purchaseFollows", "remarks", "新意向：卖家急售");

        tap(openTile("采购跟进", PurchaseFollowActivity.class), "所有意向");
        View all = next(AllPurchaseFollowActyivity.class).getWindow().getDecorView();
        // The list shows brand, series and model joined by spaces, so the label is built from the
        // three picks above.
        String car = "奥迪 奥迪A4L 2020款 35 TFSI 时尚型";
        waitShows(all, car);
        tap(all, car);
        PurchaseDetailsActivity details = next(PurchaseDetailsActivity.class);
        waitShows(details.getWindow().getDecorView(), "南京");
        tap(details, "编辑");
        Intent request = nextStarted();
        InputPurchaseActivity edit = open(request);
        type(edit.findViewById(R.id.item_contacts), R.id.et_input, "钱先生");
        click(edit, "保存");
        waitFor("the intention updated", edit::isFinishing);
        // As with the other screens, the details reload only once this RESULT_OK is delivered.
        shadowOf(details).receiveResult(request, Activity.RESULT_OK, null);
        waitShows(details.getWindow().getDecorView(), "钱先生");
        // The edited contact is checked in storage through the purchase id taken from the saved
        // follow-up row.
        assertEquals("钱先生", row("purchases", "tid", saved.get("carPurchaseId").toString()).get("contacts"));
    }

    @Test
    public void purchaseFollowRecordNeedsDateAndPrice() {
        PurchaseDetailsActivity details = openPurchase("奥迪A4L 2019款 40 TFSI 进取型");
        tap(details, "添加跟进");
        Intent request = nextStarted();
        NewPurchaseActivity add = open(request);
        // Validation runs in order: follow-up date, then price, then remark length, and each
        // failed submit shows one toast.
        click(add, "提交");
        waitToast("请选择跟进时间！");
        tap(add, "跟进时间");
        confirmPicker();
        click(add, "提交");
        waitToast("请输入意向价格！");
        type(add.findViewById(R.id.item_willPrice), R.id.et_input, "16.8");
        // A char array of 501 zero chars with each replaced by one character gives a 501-character
        // remark, one over the 500 limit.
        type(add.findViewById(R.id.item_remark), R.id.et_remark, new String(new char[501]).replace('\0', '价'));
        click(add, "提交");
        waitToast("评语备注最多500个字符！");
        type(add.findViewById(R.id.item_remark), R.id.et_remark, "卖家同意降价");
        click(add, "提交");
        waitFor("the record saved", add::isFinishing);
        shadowOf(details).receiveResult(request, Activity.RESULT_OK, null);
        waitShows(details.getWindow().getDecorView(), "评语备注：卖家同意降价");
        // The record's heading is today's date in yyyy-MM-dd form followed by the visit label.
        waitShows(details.getWindow().getDecorView(), LocalDate.now() + " 回访");
    }

    @Test
    public void endingAPurchaseFollowUp() {
        PurchaseDetailsActivity details = openPurchase("凯美瑞 2017款 2.0G 豪华版");
        tap(details, "结束跟进");
        Intent request = nextStarted();
        FinishPurchaseActivity finish = open(request);
        // Submitting with no reason is refused before the picker is used.
        click(finish, "提交");
        waitToast("请选择结束原因！");
        tap(finish, "结束原因");
        confirmPicker();
        click(finish, "提交");
        waitFor("the end saved", finish::isFinishing);
        shadowOf(details).receiveResult(request, Activity.RESULT_OK, null);
        waitShows(details.getWindow().getDecorView(), "结束原因：确认已采购");
        // Once the follow-up has ended, the end button is gone from the details screen.
        assertNull(find(details.getWindow().getDecorView(), "结束跟进"));
        // toString lets the stored flag compare equal to "1" whether it is held as a number or as
        // text.
        assertEquals("1", row("purchases", "tid", "2").get("hasEnd").toString());
    }

    @Test
    public void managerFiltersAndReplies() {
        ManageFollowActivity manage = openTile("员工跟进", ManageFollowActivity.class);
        waitShows(page(manage, 2), "客户：孙回复    C");

        tap(manage, "员工");
        Intent request = nextStarted();
        FindStaffActivity staff = open(request);
        waitShows(staff.getWindow().getDecorView(), "李敏");
        tap(staff, "李敏");
        // The staff picker's result intent carries the chosen name back to the filter.
        shadowOf(manage).receiveResult(request, Activity.RESULT_OK, shadowOf(staff).getResultIntent());
        waitShows(manage.findViewById(R.id.tv_staff), "李敏");
        waitShows(page(manage, 2), "客户：孙回复    C");
        // a refresh asked for while one runs is dropped
        waitFor("the staff filter", () -> !((SmartRefreshLayout) page(manage, 2).findViewById(R.id.srefresh)).isRefreshing());

        pickLevel(manage, "D");
        // Filtering by level D hides the C-rated customer; switching back to C brings it again.
        waitFor("the level filter", () -> !visibleTexts(page(manage, 2)).contains("孙回复"));
        pickLevel(manage, "C");
        waitShows(page(manage, 2), "客户：孙回复    C");

        tap(page(manage, 2), "客户：孙回复    C");
        ManageFollowDetailsActivity details = next(ManageFollowDetailsActivity.class);
        View view = details.getWindow().getDecorView();
        waitShows(view, "客户嫌贵，再议");
        // Tapping the shown level opens a picker, and confirming it sets the level that is sent
        // with the reply.
        tap(view, "C");
        confirmPicker();
        type(view, R.id.et_, "周末带客户试驾");
        tap(view, "提交");
        waitShows(view, "主管回复：周末带客户试驾");
        // The reply marks the follow-up as handled and stores the level picked above.
        Map<String, Object> follow = row("followups", "tid", "32");
        assertEquals("1", follow.get("hasHandle").toString());
        assertEquals("1", follow.get("level").toString());
    }

    /**
     * Clicks the level filter view directly, opens the level screen it starts, picks the given
     * level and hands the result back to the manager screen.
     */
    private static void pickLevel(ManageFollowActivity manage, String level) {
        manage.findViewById(R.id.tv_level).performClick();
        Intent request = nextStarted();
        LevelActivity levels = open(request);
        tap(levels, level);
        shadowOf(manage).receiveResult(request, Activity.RESULT_OK, shadowOf(levels).getResultIntent());
    }

    /** Opens a follow-up tile of the home tab and the screen it starts. */
    private static <T extends Activity> T openTile(String name, Class<T> screen) {
        // The home fragment's view is looked up on the main screen.
        View home = shown(mainScreen(), HomeFragment.class);
        // The tile is waited for because the home tab may not have built its tiles yet.
        waitFor("tile " + name, () -> find(home, name) != null);
        tap(home, name);
        return next(screen);
    }

    /** The details of an intention, opened from the purchase tile's list of what is due today. */
    private static PurchaseDetailsActivity openPurchase(String car) {
        View due = page(openTile("采购跟进", PurchaseFollowActivity.class), 2);
        waitShows(due, car);
        tap(due, car);
        PurchaseDetailsActivity details = next(PurchaseDetailsActivity.class);
        waitShows(details.getWindow().getDecorView(), "添加跟进");
        return details;
    }

    /** The view of the tab page whose fragment was made for this list type. */
    private static View page(FragmentActivity activity, int type) {
        // Fragments and their views may appear only after paging or loading, so the lookup is
        // polled and then repeated to return the view it found.
        waitFor("page " + type, () -> pageOf(activity, type) != null);
        return pageOf(activity, type);
    }

    private static View pageOf(FragmentActivity activity, int type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Fragments with no arguments or no view yet are skipped; a missing "type" reads as 0,
            // which no test asks for.
            if (f.getArguments() != null && f.getArguments().getInt("type") == type && f.getView() != null) {
                return f.getView();
            }
        }
        // Null tells page to keep waiting.
        return null;
    }

    /** Confirms the picker shown last with what it shows. */
    private static void confirmPicker() {
        // A dialog only counts once it exists, is showing and has its confirm button, so an older
        // or closing dialog is not tapped.
        waitFor("a picker", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    private static void waitShows(View v, String text) {
        // Polls until the text is among the view's visible texts; the wait's label is the text
        // itself.
        waitFor(text, () -> visibleTexts(v).contains(text));
    }
}
