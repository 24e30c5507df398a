/*
 * Robolectric tests that drive customer entry against the back end reached through backend(). The
 * home tab's 录客 entry opens the input form. The form starts brand, rating, more-information and
 * valuation screens, and each screen's result is handed back by hand with deliver before the form
 * is submitted. Assertions read the rows the back end stores (customers, followups, clues,
 * clueShares) as well as what is on screen. addCustomer returns the push screen reached after
 * saving, so a test can carry on into the dealer picker through shareWith; CustomersTest reuses
 * shareWith and deliver.
 */
package com.brisara.car;

import static com.brisara.car.AppTestSupport.backend;
import static com.brisara.car.AppTestSupport.click;
import static com.brisara.car.AppTestSupport.find;
import static com.brisara.car.AppTestSupport.mainScreen;
import static com.brisara.car.AppTestSupport.next;
import static com.brisara.car.AppTestSupport.shown;
import static com.brisara.car.AppTestSupport.tab;
import static com.brisara.car.AppTestSupport.tap;
import static com.brisara.car.AppTestSupport.type;
import static com.brisara.car.AppTestSupport.visibleTexts;
import static com.brisara.car.AppTestSupport.waitFor;
import static com.brisara.car.AppTestSupport.waitToast;
import static com.brisara.car.CustomersTest.clickRow;
import static com.brisara.car.CustomersTest.waitShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.brisara.car.car.activity.CarBrandActivity;
import com.brisara.car.car.activity.CarChoiceActivity;
import com.brisara.car.car.activity.CarEvaluateActivity;
import com.brisara.car.customer.activity.BusinessAreaActivity;
import com.brisara.car.customer.activity.CustomerEvaluateActivity;
import com.brisara.car.customer.activity.CustomerLevelActivity;
import com.brisara.car.customer.activity.CustomerPushActivity;
import com.brisara.car.customer.activity.InputCustomerIActivity;
import com.brisara.car.customer.activity.MoreMessageActivity;
import com.brisara.car.customer.fragment.CustomerFragment;
import com.brisara.car.home.fragment.HomeFragment;
import com.brisara.car.main.activity.MainActivity;
import com.necer.picker.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** 录客: adding a customer with rating, more information and valuation, then pushing it as a lead and sharing it. */
@RunWith(RobolectricTestRunner.class)
public class CustomerInputTest {

    @Test
    public void addCustomerShowsInTheList() {
        MainActivity main = mainScreen();
        // Tab index 2 is the customers list; waiting for a customer already on the back end lets
        // the list finish its first load before the new one is added.
        View list = tab(main, 2, CustomerFragment.class);
        waitShows(list, "张伟");
        addCustomer(main, "赵磊", "13911119901");
        // customer() finds the saved row by mobile, so each test uses a mobile no other customer
        // row has.
        Map<String, Object> row = customer("13911119901");
        // One joined string checks name, userId 1, the family name of the first brandFamilyList
        // entry, body colour, the weixin value nested in customerMoreInfo and nowCity, so a
        // mismatch prints every field side by side.
        assertEquals("赵磊|1|奥迪A4L|白色|wx_zhaolei|南京市", row.get("realName") + "|" + row.get("userId") + "|"
                + ((Map<?, ?>) ((java.util.List<?>) row.get("brandFamilyList")).get(0)).get("familyName") + "|" + row.get("bodyColor") + "|"
                + ((Map<?, ?>) row.get("customerMoreInfo")).get("weixin") + "|" + row.get("nowCity"));
        // The valuation is turned into text and parsed, so the check passes whether the row holds
        // a number or a string, as long as it is above zero.
        assertTrue(Double.parseDouble(String.valueOf(row.get("evaluation"))) > 0);
        // Saving also writes a follow-up pointing at the customer; both ids go through
        // String.valueOf so a numeric tid still equals a text customerId.
        assertTrue(backend().rows("followups").stream().anyMatch(f -> String.valueOf(row.get("tid")).equals(String.valueOf(f.get("customerId")))));

        // the list waiting for the new customer shows it
        waitShows(tab(main, 2, CustomerFragment.class), "赵磊");
    }

    @Test
    public void saveRefusedWithoutName() {
        MainActivity main = mainScreen();
        clickRow(find(shown(main, HomeFragment.class), "录客"));
        InputCustomerIActivity input = next(InputCustomerIActivity.class);
        // Only the mobile is typed, leaving the name empty so that submit is refused.
        type(input.findViewById(R.id.item_mobile), R.id.et_input, "13911119903");
        click(input, "提交");
        waitToast("请输入姓名");
        // A refused save keeps the form open and writes no row for this mobile.
        assertFalse(input.isFinishing());
        assertFalse(backend().rows("customers").stream().anyMatch(c -> "13911119903".equals(c.get("mobile"))));
    }

    @Test
    public void pushNewCustomerAndShareWithDealers() {
        MainActivity main = mainScreen();
        // The push screen returned by addCustomer follows a successful save and must show the new
        // name.
        CustomerPushActivity push = addCustomer(main, "孙悦", "13911119902");
        assertTrue(visibleTexts(push).contains("孙悦"));
        click(push, "提交");
        // Submitting the push asks in an AlertDialog whether to share; the positive button accepts
        // and leads on to the dealer picker.
        waitFor("share question", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The customer's tid is what the share row written by shareWith must carry.
        String tid = String.valueOf(customer("13911119902").get("tid"));
        assertTrue(backend().rows("clues").stream().anyMatch(c -> "孙悦".equals(c.get("customerName"))));
        shareWith(next(BusinessAreaActivity.class), tid, "钱塘车行");
    }

    /** In the dealer picker: 浙江省, 杭州市, the dealer, then 分享; the back end then holds the share. */
    static void shareWith(BusinessAreaActivity area, String customerId, String dealer) {
        // Each level of the picker loads before it can be tapped, so every tap waits for its text
        // first; the province is tapped directly while city and dealer rows go through clickRow to
        // reach their clickable row.
        View root = area.getWindow().getDecorView();
        waitShows(root, "浙江省");
        find(root, "浙江省").performClick();
        waitShows(root, "杭州市");
        clickRow(find(root, "杭州市"));
        waitShows(root, dealer);
        clickRow(find(root, dealer));
        area.findViewById(R.id.tv_share).performClick();
        // The picker closing marks the share as done, and only then is the back end checked.
        waitFor("shared", area::isFinishing);
        // The dealer code is fixed as D002, so the dealer name passed in must be the one the back
        // end holds under that code.
        assertTrue(backend().rows("clueShares").stream().anyMatch(s -> customerId.equals(String.valueOf(s.get("customerId"))) && "D002".equals(s.get("dealerCode"))));
    }

    /** From the home tab's 录客, fills every required field, rates, adds more information and a valuation, saves. */
    private static CustomerPushActivity addCustomer(MainActivity main, String name, String mobile) {
        // Tab index 0 is the home tab; the helper switches to it, so it works whichever tab is
        // showing.
        clickRow(find(tab(main, 0, HomeFragment.class), "录客"));
        InputCustomerIActivity input = next(InputCustomerIActivity.class);
        type(input.findViewById(R.id.item_realName), R.id.et_input, name);
        click(input, "男");
        type(input.findViewById(R.id.item_mobile), R.id.et_input, mobile);
        // The source item opens a picker dialog, and confirm() accepts its first choices.
        input.findViewById(R.id.item_source).performClick();
        confirm();
        // Budget, mileage and year are typed as plain numbers into each item's et_input.
        type(input.findViewById(R.id.item_budget), R.id.et_input, "25");
        type(input.findViewById(R.id.item_mileage), R.id.et_input, "3");
        type(input.findViewById(R.id.item_year), R.id.et_input, "2");

        // intended model: brand, series, year, model
        input.findViewById(R.id.item_carMode).performClick();
        CarBrandActivity brand = next(CarBrandActivity.class);
        waitShows(brand.getWindow().getDecorView(), "奥迪");
        clickRow(find(brand.getWindow().getDecorView(), "奥迪"));
        waitShows(brand.getWindow().getDecorView(), "奥迪A4L");
        // The dialog showing before the series is tapped is kept so that pickModel can wait for a
        // different one, the model-year picker, to appear.
        Dialog before = ShadowDialog.getLatestDialog();
        clickRow(find(brand.getWindow().getDecorView(), "奥迪A4L"));
        CarChoiceActivity choice = next(CarChoiceActivity.class);
        pickModel(choice, before);
        // Results go back innermost first: the model choice to the brand screen, then the brand
        // screen to the form, in the order the screens close.
        deliver(choice, brand);
        deliver(brand, input);

        input.findViewById(R.id.item_buyColor).performClick();
        // The colour picker is a dialog; position 0 of its body grid is picked and 确定 confirms it.
        Dialog colors = ShadowDialog.getLatestDialog();
        AdapterView<?> body = colors.findViewById(R.id.car_body_gridview);
        body.performItemClick(null, 0, 0);
        find(colors.getWindow().getDecorView(), "确定").performClick();

        // rating: five checks
        input.findViewById(R.id.item_level).performClick();
        CustomerLevelActivity level = next(CustomerLevelActivity.class);
        // Each child of ll_content is one check with its own list; the first option's text is read
        // through the adapter and tapped, so every check gets its first answer whatever its
        // wording.
        ViewGroup checks = level.findViewById(R.id.ll_content);
        for (int i = 0; i < checks.getChildCount(); i++) {
            ListView options = checks.getChildAt(i).findViewById(R.id.listview);
            TextView first = options.getAdapter().getView(0, null, options).findViewById(R.id.tv_);
            tap(options, first.getText().toString());
        }
        click(level, "保存");
        // deliver reads the result the rating screen has set, so it waits for that screen to
        // finish first.
        waitFor("rated", level::isFinishing);
        deliver(level, input);

        // more information: WeChat and the current city from the area tree
        input.findViewById(R.id.item_other).performClick();
        MoreMessageActivity more = next(MoreMessageActivity.class);
        // The weixin value comes from the name: the name checked in addCustomerShowsInTheList gets
        // wx_zhaolei, any other name gets wx_sunyue.
        type(more.findViewById(R.id.item_weixin), R.id.et_input, "wx_" + (name.equals("赵磊") ? "zhaolei" : "sunyue"));
        // The current-province item opens the area picker, and confirm() takes its first province
        // and city.
        more.findViewById(R.id.item_nowProvince).performClick();
        confirm();
        click(more, "提交");
        deliver(more, input);

        // valuation of the trade-in car
        find(input.findViewById(R.id.item_hasSubCar), "是").performClick();
        // The valuation item is opened after answering 是 to the trade-in question on
        // item_hasSubCar.
        input.findViewById(R.id.item_evaluation).performClick();
        CustomerEvaluateActivity evaluate = next(CustomerEvaluateActivity.class);
        type(evaluate.findViewById(R.id.item_vinNo), R.id.et_input, "LFV2A24G5L3000099");
        // Registration date and city each open a picker dialog that is confirmed with its first
        // entries.
        evaluate.findViewById(R.id.item_car_date).performClick();
        confirm();
        evaluate.findViewById(R.id.item_city).performClick();
        confirm();
        evaluate.findViewById(R.id.item_color).performClick();
        // This colour dialog has two grids, body and interior, and the first entry of each is
        // picked before confirming.
        Dialog twoColors = ShadowDialog.getLatestDialog();
        ((AdapterView<?>) twoColors.findViewById(R.id.car_body_gridview)).performItemClick(null, 0, 0);
        ((AdapterView<?>) twoColors.findViewById(R.id.car_inner_gridview)).performItemClick(null, 0, 0);
        find(twoColors.getWindow().getDecorView(), "确定").performClick();
        type(evaluate.findViewById(R.id.item_mileage), R.id.et_input, "3");
        click(evaluate, "提交");
        // Submitting the valuation opens a report listing model names; tapping one makes the
        // screen fetch a valuation, and tv_submit only turns VISIBLE once the valuation is shown.
        CarEvaluateActivity report = next(CarEvaluateActivity.class);
        View reportRoot = report.getWindow().getDecorView();
        waitShows(reportRoot, "奥迪 2019款 40 TFSI 进取型");
        clickRow(find(reportRoot, "奥迪 2019款 40 TFSI 进取型"));
        waitFor("valuation", () -> report.findViewById(R.id.tv_submit).getVisibility() == View.VISIBLE);
        report.findViewById(R.id.tv_submit).performClick();
        // The report hands its result to the valuation screen, which hands it on to the form.
        deliver(report, evaluate);
        deliver(evaluate, input);

        // The last submit saves the customer; the push screen it opens is returned to the caller.
        click(input, "提交");
        return next(CustomerPushActivity.class);
    }

    /** Takes the first model year the picker offers and the first model of that year. */
    private static void pickModel(CarChoiceActivity choice, Dialog before) {
        // The wait needs a showing dialog that is not the one from before and has a 确定 button, so
        // confirm() cannot press a stale dialog.
        waitFor("model years", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定") != null);
        confirm();
        // Models fill the RecyclerView after the year is confirmed; the first row's tv_ is tapped,
        // and the choice screen closes once a model is picked.
        RecyclerView models = choice.findViewById(R.id.recyclerview);
        waitFor("models", () -> models.getChildCount() > 0);
        clickRow(models.getChildAt(0).findViewById(R.id.tv_));
        waitFor("model chosen", choice::isFinishing);
    }

    /** Confirms the picker dialog now showing with its first choices. */
    private static void confirm() {
        // Acts on the latest dialog, so a caller opens the picker just before calling this.
        Dialog picker = ShadowDialog.getLatestDialog();
        find(picker.getWindow().getDecorView(), "确定").performClick();
    }

    /** Hands a finished screen's result to the screen that started it, as the system does. */
    static void deliver(Activity child, Activity parent) {
        // The parent receives the child's result code and intent as its activity result; the
        // request intent names the child's class.
        shadowOf(parent).receiveResult(new Intent(parent, child.getClass()), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /**
     * findFirst().get() fails the test with NoSuchElementException when no customer row has this
     * mobile.
     */
    private static Map<String, Object> customer(String mobile) {
        return backend().rows("customers").stream().filter(c -> mobile.equals(c.get("mobile"))).findFirst().get();
    }
}
