/*
 * Drives the dealer's car-management screen end to end under Robolectric and checks each on-screen
 * action against the rows of the test backend that backend() exposes. Each test logs in through
 * mainScreen and opens the management screen with manage. Most tests then reach one car's detail
 * screen through myCar, which taps a counter and then a list row, and menu opens an item of that
 * screen's popup. Child screens are taken with next and their answers handed back with
 * returnResult, so calls follow the order in which the screens were opened. Assertions then read
 * the cars and carSales rows, with car finding a car by tid.
 */
package com.brisara.car;

import static com.brisara.car.AppTestSupport.backend;
import static com.brisara.car.AppTestSupport.click;
import static com.brisara.car.AppTestSupport.next;
import static com.brisara.car.AppTestSupport.returnResult;
import static com.brisara.car.AppTestSupport.tap;
import static com.brisara.car.AppTestSupport.type;
import static com.brisara.car.AppTestSupport.visibleTexts;
import static com.brisara.car.AppTestSupport.waitFor;
import static com.brisara.car.AppTestSupport.waitShows;
import static com.brisara.car.AppTestSupport.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.brisara.car.car.activity.Car58ChoiceActivity;
import com.brisara.car.car.activity.CarAuthQdActivity;
import com.brisara.car.car.activity.CarBrandSelectActicity;
import com.brisara.car.car.activity.CarDetailsActivity2;
import com.brisara.car.car.activity.CarSellActivity;
import com.brisara.car.car.activity.CarSourceActivity;
import com.brisara.car.car.activity.CarSyncActivity;
import com.brisara.car.car.activity.CarSyncSeriesActivity;
import com.brisara.car.car.activity.InputCarActivity;
import com.brisara.car.car.activity.PreviewPdfActivity;
import com.brisara.car.car.activity.PromiseActivity;
import com.brisara.car.car.activity.WebActivity;
import com.brisara.car.car.fragment.CarManageFragment;
import com.brisara.car.main.activity.MainActivity;
import com.brisara.car.main.api.Constant;
import com.brisara.car.mine.activity.CarDraftActivity;
import com.brisara.car.mine.activity.CarManageActivity;
import com.brisara.car.mine.activity.MyCarListActivity;
import com.brisara.car.mine.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/**
 * 我的 → 车源管理 as dealer02, whose store (栖霞车行) only these tests use: counters, lists, drafts and the actions on one's own car.
 * A tall screen lays out every row of the short lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CarManageTest {

    /** Reserved, from 金陵二手车, and unpublished, for sale: dealer02's seeded 本田 and 大众. */
    private static final String HONDA = "雅阁 2016款 2.4L 智享版";
    private static final String PASSAT = "帕萨特 2019款 380TSI 旗舰版";

    @Test
    public void countersOpenTheMatchingListsOfMyCarsAndMyStore() {
        CarManageActivity manage = manage(mainScreen());
        waitShows(page(manage, 1), "已预订 | 1 辆");
        waitShows(page(manage, 2), "已预订 | 1 辆");
        tap(page(manage, 1), "已预订");
        MyCarListActivity reserved = next(MyCarListActivity.class);
        waitShows(decor(reserved), HONDA);
        assertFalse(visibleTexts(reserved).contains(PASSAT));

        tap(page(manage, 1), "未发布");
        MyCarListActivity unpublished = next(MyCarListActivity.class);
        waitShows(decor(unpublished), PASSAT);
        tap(decor(unpublished), "品牌");
        CarBrandSelectActicity brands = next(CarBrandSelectActicity.class);
        waitShows(brands.findViewById(R.id.lv_brand), "本田");
        tap(brands.findViewById(R.id.lv_brand), "本田");
        waitShows(brands.findViewById(R.id.nrecyclerview), "不限");
        tap(brands.findViewById(R.id.nrecyclerview), "不限");
        // Passes the brand screen's choice back to the list screen that started it; without this
        // the list keeps its unfiltered rows.
        returnResult(unpublished, brands);
        // The filtered rows come back from the backend after the result is handled, so the test
        // waits for the 大众 to vanish instead of asserting at once.
        waitFor("the brand filter", () -> !visibleTexts(unpublished).contains(PASSAT));
        assertTrue(visibleTexts(unpublished).contains(HONDA));

        tap(page(manage, 2), "未发布");
        MyCarListActivity store = next(MyCarListActivity.class);
        waitShows(decor(store), PASSAT);
        // 盘库 opens a picker of source dealers. Typing part of a name narrows that picker before
        // the tap, and returning the pick filters the store list in the same way as the brand
        // filter.
        tap(decor(store), "盘库");
        CarSourceActivity source = next(CarSourceActivity.class);
        type(source, R.id.et_input, "金陵");
        waitShows(source.findViewById(R.id.recyclerview), "金陵二手车");
        tap(source.findViewById(R.id.recyclerview), "金陵二手车");
        returnResult(store, source);
        waitFor("the source dealer filter", () -> !visibleTexts(store).contains(PASSAT));
        assertTrue(visibleTexts(store).contains(HONDA));
    }

    @Test
    public void draftBoxOpensADraftAndDeletesTheSelectedOnes() {
        CarManageActivity manage = manage(mainScreen());
        waitShows(page(manage, 1), "草稿箱");
        tap(page(manage, 1), "草稿箱");
        CarDraftActivity drafts = next(CarDraftActivity.class);
        View box = decor(drafts);
        waitShows(box, "帕萨特 2017款 280TSI 尊荣版");

        // After 编辑, taps on rows select drafts for deletion instead of opening them.
        tap(decor(drafts), "编辑");
        click(drafts, "删除");
        waitToast("请选择草稿");
        tap(box, "帕萨特 2017款 280TSI 尊荣版");
        tap(box, "奥迪A4L 2017款 30 TFSI 风尚型");
        click(drafts, "删除");
        // The latest alert dialog is the delete confirmation, and its positive button confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("drafts deleted", () -> !visibleTexts(box).contains("帕萨特 2017款 280TSI 尊荣版"));
        assertEquals("1", car("302").get("delStatus").toString());
        assertEquals("1", car("303").get("delStatus").toString());

        // Tapping a remaining draft opens the input form. Submitting it unchanged publishes the
        // car, so the row leaves the box and car 301 gets status "1".
        tap(box, "帕萨特 2018款 330TSI 豪华版");
        InputCarActivity input = next(InputCarActivity.class);
        click(input, "提交");
        returnResult(drafts, input);
        waitFor("draft published", () -> !visibleTexts(box).contains("帕萨特 2018款 330TSI 豪华版"));
        assertEquals("1", car("301").get("status").toString());
    }

    @Test
    public void editingMyCarSavesTheChange() {
        CarDetailsActivity2 details = myCar(manage(mainScreen()), "已发布", "奥迪A4L 2018款 45 TFSI 个性运动版");
        menu(details, "修改");
        InputCarActivity input = next(InputCarActivity.class);
        // retailPrice is an item view with its own et_input, so the text goes into that sub-view,
        // not into a field of the activity.
        type(input.findViewById(R.id.retailPrice), R.id.et_input, "219000");
        click(input, "提交");
        returnResult(details, input);
        waitShows(decor(details), "21.90万");
        assertEquals("219000", ((Map<?, ?>) car("304").get("carInfo")).get("retailPrice"));
    }

    @Test
    public void publishingChannelsOfMyCarAreChanged() {
        CarDetailsActivity2 details = myCar(manage(mainScreen()), "已发布", "奥迪A4L 2018款 45 TFSI 个性运动版");
        menu(details, "发布渠道");
        CarAuthQdActivity channels = next(CarAuthQdActivity.class);
        View list = channels.findViewById(R.id.listview);
        waitShows(list, "门店车源");
        tap(list, "门店车源");
        click(channels, "修改");
        returnResult(details, channels);
        assertTrue(car("304").get("authQdList").toString().contains("门店车源"));
    }

    @Test
    public void saleNeedsADealPriceAndCountsAsSold() {
        MainActivity main = mainScreen();
        CarManageActivity manage = manage(main);
        waitShows(page(manage, 1), "已售出 | 0 辆");
        CarDetailsActivity2 details = myCar(manage, "未发布", PASSAT);
        menu(details, "售出");
        CarSellActivity sell = next(CarSellActivity.class);
        tap(sell.findViewById(R.id.item_dealTime), "成交时间");
        // The date item opens a picker dialog, and confirming its default date fills the deal
        // time.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(picker, "确定");
        type(sell.findViewById(R.id.item_customerName), R.id.et_input, "孙丽");
        type(sell.findViewById(R.id.item_customerMobile), R.id.et_input, "13911112222");
        click(sell, "提交");
        waitToast("请输入成交价!");
        type(sell.findViewById(R.id.item_dealPrice), R.id.et_input, "128000");
        click(sell, "提交");
        returnResult(details, sell);
        assertEquals("2", car("305").get("status").toString());
        boolean recorded = false;
        // The flag is ORed over all sales rows, so any row with this car, price and customer
        // passes whatever order or other rows the table has.
        for (Map<String, Object> s : backend().rows("carSales")) {
            recorded |= "305".equals(s.get("carId")) && "128000".equals(s.get("dealPrice")) && "孙丽".equals(s.get("customerName"));
        }
        assertTrue(recorded);
        // A fresh management screen is opened from the same main screen, so the counters are
        // loaded again instead of read from the first screen.
        waitShows(page(manage(main), 1), "已售出 | 1 辆");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void infoSheetIsExportedAsAPdfAndShared() throws Exception {
        CarDetailsActivity2 details = myCar(manage(mainScreen()), "已发布", "奥迪A4L 2018款 45 TFSI 个性运动版");
        menu(details, "导出");
        PromiseActivity promise = next(PromiseActivity.class);
        click(promise, "提交");
        waitToast("请选择承诺口号");
        tap(promise.findViewById(R.id.recyclerview), "车况真实");
        // Constant.PICPATHNORMAL was fixed by the first test of this JVM: on a device external storage stays where it points
        ShadowEnvironment.setExternalStorageDirectory(new File(Constant.PICPATHNORMAL).getParentFile().toPath());
        click(promise, "提交");
        PreviewPdfActivity preview = next(PreviewPdfActivity.class);
        File file = (File) preview.getIntent().getSerializableExtra("file");
        // ISO-8859-1 maps every byte to one char, so the binary file survives as text and its
        // header and the expected string can be searched.
        String pdf = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("LFV2A24G5J3000304"));
        // The assertion expects one child under pdfview's first child, which is taken as the
        // single rendered page.
        assertEquals("a page shown", 1, ((ViewGroup) ((ViewGroup) preview.findViewById(R.id.pdfview)).getChildAt(0)).getChildCount());
        click(preview, "确定");
        Intent chooser = AppTestSupport.nextStarted();
        // 确定 starts a chooser. The intent it wraps carries the file as EXTRA_STREAM, and that Uri
        // must come from the app's file provider authority.
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.brisara.car.fileprovider", shared.getAuthority());
    }

    @Test
    public void myCarIsPublishedToExternalSites() {
        CarDetailsActivity2 details = myCar(manage(mainScreen()), "已发布", "奥迪A4L 2018款 45 TFSI 个性运动版");
        tap(decor(details), "外网发布");
        CarSyncActivity sync = next(CarSyncActivity.class);
        ViewGroup sites = sync.findViewById(R.id.recyclerview);
        // Rows are addressed by position below, so the test waits until both are laid out.
        waitFor("two sites", () -> sites.getChildCount() == 2);
        tap(sites.getChildAt(1), "发布");
        waitToast("请选择品牌");
        tap(sites.getChildAt(1), "请选择");
        CarSyncSeriesActivity suning = next(CarSyncSeriesActivity.class);
        waitShows(decor(suning), "大众");
        tap(decor(suning), "大众");
        returnResult(sync, suning);
        tap(sites.getChildAt(1), "发布");
        waitShows(sites.getChildAt(1), "已发布");
        tap(sites.getChildAt(1), "刷新");
        waitToast("刷新成功");
        tap(sites.getChildAt(1), "下架");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitShows(sites.getChildAt(1), "未发布");

        tap(sites.getChildAt(0), "清除授权");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitToast("已清除授权");
        tap(sites.getChildAt(0), "请选择");
        CarSyncSeriesActivity brands = next(CarSyncSeriesActivity.class);
        waitShows(decor(brands), "奥迪");
        tap(decor(brands), "奥迪");
        waitShows(decor(brands), "奥迪A4L");
        tap(brands.findViewById(R.id.nrecyclerview), "奥迪A4L");
        Car58ChoiceActivity models = next(Car58ChoiceActivity.class);
        waitShows(decor(models), "2019款 40 TFSI 进取型");
        tap(decor(models), "2019款 40 TFSI 进取型");
        // Results go back innermost first, the model screen to the brand screen and then the brand
        // screen to the site list; the other order would leave the list without the model.
        returnResult(brands, models);
        returnResult(sync, brands);
        waitShows(sites.getChildAt(0), "奥迪 奥迪A4L 2019款 40 TFSI 进取型");
        tap(sites.getChildAt(0), "发布");
        Intent auth = AppTestSupport.nextStarted();
        assertEquals(WebActivity.class.getName(), auth.getComponent().getClassName());
        assertEquals("授权", auth.getStringExtra("title"));
    }

    private static View decor(Activity screen) {
        // The decor view is the root of the whole window, so text searches also reach views
        // outside the content area.
        return screen.getWindow().getDecorView();
    }

    private static MainActivity mainScreen() {
        // Logs in as the dealer account that only these tests use, so their writes to the backend
        // cannot disturb other test classes.
        return AppTestSupport.mainScreen("dealer02", "abc123");
    }

    /** 我的 → 车源管理. */
    static CarManageActivity manage(MainActivity main) {
        // Tab index 3 is the mine tab. Its entry is waited for because the fragment fills in after
        // it is shown.
        View mine = AppTestSupport.tab(main, 3, MineFragment.class);
        waitShows(mine, "车源管理");
        tap(mine, "车源管理");
        return next(CarManageActivity.class);
    }

    /** The counters of my cars (1) or of my store (2). */
    static View page(CarManageActivity manage, int type) {
        // Both pages are CarManageFragment instances, told apart only by their "type" argument.
        for (Fragment f : manage.getSupportFragmentManager().getFragments()) {
            if (f instanceof CarManageFragment && f.getArguments().getInt("type") == type) {
                return f.getView();
            }
        }
        // Failing here names the missing page instead of returning null to the caller.
        throw new AssertionError("no page " + type);
    }

    /** Opens one of my cars from the list behind a counter, as the editable detail screen. */
    private static CarDetailsActivity2 myCar(CarManageActivity manage, String counter, String name) {
        // Counters are always taken from page 1, the user's own cars, because only those open the
        // editable detail screen.
        waitShows(page(manage, 1), counter);
        tap(page(manage, 1), counter);
        MyCarListActivity list = next(MyCarListActivity.class);
        waitShows(decor(list), name);
        tap(decor(list), name);
        CarDetailsActivity2 details = next(CarDetailsActivity2.class);
        // Waiting for the name on the detail screen makes sure the car has loaded before any menu
        // is used.
        waitShows(decor(details), name);
        return details;
    }

    /** The detail screen's "修改" menu, then one of its items. */
    private static void menu(CarDetailsActivity2 details, String item) {
        click(details, "修改");
        // The menu is a PopupWindow, and Robolectric's application shadow keeps the latest one
        // shown.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), item);
    }

    private static Map<String, Object> car(String tid) {
        // Scans the backend's cars for a matching tid compared as a string; a missing row fails
        // with that tid.
        for (Map<String, Object> c : backend().rows("cars")) {
            if (tid.equals(c.get("tid"))) {
                return c;
            }
        }
        throw new AssertionError("no car " + tid);
    }
}
