/*
 * Exercises the alliance home and stock tabs on a tall 360dp by 2000dp screen so long lists lay
 * out many rows at once; the paging test narrows it to 400dp to force scrolling. Filters picked
 * through the UI live in static Constant fields, which resetFilters clears after each test. Lists
 * are judged by whether three fixed car titles are visible, polled with waitShows. Pages opened
 * from the details screen are checked through their intents, the WebView's last loaded URL, and
 * the back end's rows, such as hot search counts.
 */
package com.brisara.car;

import static com.brisara.car.AppTestSupport.tap;
import static com.brisara.car.AppTestSupport.backend;
import static com.brisara.car.AppTestSupport.find;
import static com.brisara.car.AppTestSupport.mainScreen;
import static com.brisara.car.AppTestSupport.next;
import static com.brisara.car.AppTestSupport.nextStarted;
import static com.brisara.car.AppTestSupport.open;
import static com.brisara.car.AppTestSupport.shown;
import static com.brisara.car.AppTestSupport.tab;
import static com.brisara.car.AppTestSupport.visibleTexts;
import static com.brisara.car.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;

import com.brisara.car.car.activity.CarBrandSelectActicity;
import com.brisara.car.car.activity.CarDetailsActivity2;
import com.brisara.car.car.activity.CarMoreSelectActivity;
import com.brisara.car.car.activity.CarOtherDetailsActivity;
import com.brisara.car.car.activity.CarSearchAcivity;
import com.brisara.car.car.activity.CarWBActivity;
import com.brisara.car.car.activity.ClueActivity;
import com.brisara.car.car.activity.EvalWebActivity;
import com.brisara.car.car.activity.EvaluateReportActivity;
import com.brisara.car.car.activity.ImageActivity;
import com.brisara.car.car.activity.InputCarActivity;
import com.brisara.car.car.activity.MatchCustomerActivity;
import com.brisara.car.car.activity.PriceDescriptionActivity;
import com.brisara.car.car.activity.SelectCityActivity;
import com.brisara.car.car.activity.WebActivity;
import com.brisara.car.car.fragment.CarFragment;
import com.brisara.car.home.fragment.HomeFragment;
import com.brisara.car.main.activity.MainActivity;
import com.brisara.car.main.api.Constant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The alliance home tab and stock browsing: dashboard, tools, search, filters, details, sharing, matching customers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class StockTest {

    /**
     * Titles of three cars in the back-end data, used to tell which cars a filter lets through.
     */
    private static final String AUDI = "奥迪A4L 2019款 40 TFSI 进取型";
    private static final String HONDA = "雅阁 2017款 2.0L 舒适版";
    private static final String TOYOTA = "凯美瑞 2023款 2.5G 豪华版";

    /**
     * Every filter field is static, so without this one test's picks would still narrow the list
     * in the next.
     */
    @After
    public void resetFilters() {
        Constant.authQd = null;
        Constant.currentBrand = null;
        Constant.currentSeries = null;
        Constant.dealerProvince = null;
        Constant.dealerCity = null;
        Constant.dealerCode = null;
        Constant.dealerName = null;
        Constant.emissionStandardList = null;
        Constant.tranCaseList = null;
        Constant.oilSupplyList = null;
        Constant.mile = null;
        Constant.bodyColor = null;
        Constant.carType = null;
        Constant.price = null;
        Constant.carYear = null;
        Constant.stockType = null;
        Constant.hasOld = null;
    }

    @Test
    public void homeDashboardOpensEntriesTilesAndFilteredChannel() {
        MainActivity main = mainScreen();
        View home = shown(main, HomeFragment.class);
        waitShows(home, "商机线索");
        // These two entries are checked only by the class of the intent they start.
        tap(home, "录车");
        assertEquals(InputCarActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(home, "商机线索");
        assertEquals(ClueActivity.class.getName(), nextStarted().getComponent().getClassName());

        // the stock type grid starts on 寄售; with 5-10万 picked, the channel row opens the stock tab with both filters
        tap(home, "5-10万");
        tap(home, "查看联盟车源");
        View stock = shown(main, CarFragment.class);
        waitShows(stock, HONDA);
        assertTrue(visibleTexts(stock).contains("5-10万 | 寄售"));
        // The AUDI car is priced at 18.50万 in the details test, outside 5-10万, so it must be
        // filtered out while the HONDA car remains.
        assertFalse(visibleTexts(stock).contains(AUDI));
    }

    @Test
    public void valuationAndMaintenanceToolsLoadTheirPages() {
        View home = shown(mainScreen(), HomeFragment.class);
        waitShows(home, "商机线索");
        tap(home, "估价");
        Intent eval = nextStarted();
        assertEquals(EvalWebActivity.class.getName(), eval.getComponent().getClassName());
        String url = eval.getStringExtra("url");
        // The valuation URL carries a signature and ends with an empty vin and a userCode of 1.
        // The URL is passed as the assertion message so a failure prints it.
        assertTrue(url, url.startsWith("http://files.example/che300/gujia?code=CSJRH5&signature=") && url.endsWith("&vin=&userCode=1"));
        // The web activity must load exactly the URL given in the url extra.
        assertEquals(url, shadowOf(webView(open(eval))).getLastLoadedUrl());

        tap(home, "查维保");
        Intent wb = nextStarted();
        assertEquals(WebActivity.class.getName(), wb.getComponent().getClassName());
        Activity page = open(wb);
        assertTrue(visibleTexts(page).contains("查维保"));
        // The maintenance page shows its title and loads a fixed tools URL, with no parameters
        // added.
        assertEquals("http://files.example/tools/weibao", shadowOf(webView(page)).getLastLoadedUrl());
    }

    @Test
    public void searchPicksASeriesAndTheStockTabShowsIt() {
        MainActivity main = mainScreen();
        tap(shown(main, HomeFragment.class), "搜索车源");
        CarSearchAcivity search = next(CarSearchAcivity.class);
        waitShows(search.getWindow().getDecorView(), "奥迪 奥迪Q5L");
        AppTestSupport.type(search, R.id.et_searchString, "雅阁");
        waitShows(search.getWindow().getDecorView(), "本田 雅阁");
        // hotCount gives 0 when no row exists yet, so this check works for a first search too.
        long before = hotCount("F21");
        tap(search.getWindow().getDecorView(), "本田 雅阁");
        // Picking the series must raise the F21 hot search count by exactly one.
        waitFor("the hot search saved", () -> hotCount("F21") == before + 1);

        View stock = shown(main, CarFragment.class);
        waitShows(stock, HONDA);
        // The picked series shows as a filter tag on the stock tab, and the AUDI car is filtered
        // out.
        assertTrue(visibleTexts(stock).contains("本田 雅阁"));
        assertFalse(visibleTexts(stock).contains(AUDI));
    }

    @Test
    public void brandFilterTagRemovesAndDropDownMatchingNothingShowsEmpty() {
        MainActivity main = mainScreen();
        View stock = tab(main, 1, CarFragment.class);
        waitShows(stock, AUDI);
        tap(stock, "品牌");
        CarBrandSelectActicity brands = next(CarBrandSelectActicity.class);
        waitShows(brands.getWindow().getDecorView(), "大众");
        // Tapping a brand loads its series; picking a series closes the picker and filters the
        // stock tab.
        tap(brands.getWindow().getDecorView(), "奥迪");
        waitShows(brands.getWindow().getDecorView(), "奥迪Q5L");
        tap(brands.getWindow().getDecorView(), "奥迪A4L");
        waitShows(stock, "奥迪 奥迪A4L");
        waitFor("only the Audi", () -> visibleTexts(stock).contains(AUDI) && !visibleTexts(stock).contains(HONDA));
        // Tapping the brand tag removes that filter, bringing the HONDA car back.
        tap(stock, "奥迪 奥迪A4L");
        waitShows(stock, HONDA);

        tap(stock, "价格");
        // No car is priced below 5万, so after 确定 the empty view must show.
        tap(stock, "5万以下");
        tap(stock, "确定");
        View empty = stock.findViewById(R.id.tv_empty);
        waitFor("the empty view", () -> empty.getVisibility() == View.VISIBLE && !visibleTexts(stock).contains(AUDI));
        tap(stock, "重置");
        waitShows(stock, AUDI);
        // After 重置 the empty view must be hidden again, not merely covered by the list.
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void regionAndMoreFiltersNarrowTheList() {
        MainActivity main = mainScreen();
        View stock = tab(main, 1, CarFragment.class);
        waitShows(stock, HONDA);
        // Region is picked in three steps, province, city and dealer, each waiting for its level
        // to load.
        tap(stock, "全国");
        View city = next(SelectCityActivity.class).getWindow().getDecorView();
        waitShows(city, "江苏省");
        tap(city, "江苏省");
        waitShows(city, "南京市");
        tap(city, "南京市");
        waitShows(city, "金陵二手车");
        tap(city, "金陵二手车");
        waitShows(stock, "南京市");
        waitFor("the Nanjing dealer's cars", () -> visibleTexts(stock).contains("金陵二手车") && visibleTexts(stock).contains(AUDI)
                && !visibleTexts(stock).contains(HONDA));

        tap(stock, "更多");
        View more = next(CarMoreSelectActivity.class).getWindow().getDecorView();
        tap(more, "新车");
        // 新车 combines with the dealer filter already set, leaving only the TOYOTA car.
        tap(more, "确定");
        waitFor("the new car only", () -> visibleTexts(stock).contains(TOYOTA) && !visibleTexts(stock).contains(AUDI));
        assertTrue(visibleTexts(stock).contains("新车"));

        // a province looked into and left, then the nationwide 不限
        tap(stock, "南京市");
        View again = next(SelectCityActivity.class).getWindow().getDecorView();
        waitShows(again, "江苏省");
        tap(again, "江苏省");
        waitShows(again, "南京市");
        // view_city is clicked by id to leave the city level. 不限 is then tapped inside lv_brand so
        // that list's entry is the one picked.
        again.findViewById(R.id.view_city).performClick();
        tap(again.findViewById(R.id.lv_brand), "不限");
        waitShows(stock, "全国");
        // The nationwide choice must clear the province filter field.
        assertNull(Constant.dealerProvince);
    }

    @Test
    @Config(qualifiers = "w360dp-h400dp")
    public void pagingPastTheLastPageKeepsEveryCarOnce() {
        View stock = tab(mainScreen(), 1, CarFragment.class);
        waitShows(stock, AUDI);
        RecyclerView list = stock.findViewById(R.id.nn_recyclerView);
        int onSale = 0;
        for (Map<String, Object> c : backend().rows("cars")) {
            // Counts the cars the list should show: released, status 1 or 3, and not deleted. str
            // turns stored numbers such as 1.0 into 1 before comparing.
            if ("1".equals(str(c.get("hasRelease"))) && ("1".equals(str(c.get("status"))) || "3".equals(str(c.get("status"))))
                    && !"1".equals(str(c.get("delStatus")))) {
                onSale++;
            }
        }
        // scrolls to the end until a page comes back empty and the footer is gone
        for (int i = 0; i < (onSale / 10 + 2); i++) {
            // One scroll far past the end per round. The bound assumes ten cars a page; with 23
            // cars on sale it runs 23 / 10 + 2 = 4 times.
            list.scrollBy(0, 100000);
            AppTestSupport.idleFor(500);
        }
        final int expected = onSale;
        // The adapter count must equal the on-sale count exactly, so no car may be missing or
        // repeated.
        waitFor("every car once", () -> list.getAdapter().getItemCount() == expected);
        assertTrue(visibleTexts(stock).contains(HONDA));
    }

    @Test
    public void carDetailsShowTheStoredCarAndOpenItsPages() {
        View stock = tab(mainScreen(), 1, CarFragment.class);
        waitShows(stock, AUDI);
        tap(stock, AUDI);
        CarDetailsActivity2 details = next(CarDetailsActivity2.class);
        View page = details.getWindow().getDecorView();
        waitShows(page, "匹配客源1个");
        assertTrue(visibleTexts(page).contains(AUDI));
        // The price is shown in 万 with two decimals.
        assertTrue(visibleTexts(page).contains("18.50万"));

        tap(page, "评估");
        Intent report = nextStarted();
        assertEquals(EvaluateReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("http://files.example/report/1", shadowOf(webView(open(report))).getLastLoadedUrl());
        tap(page, "维保");
        waitShows(next(CarWBActivity.class).getWindow().getDecorView(), "更换前刹车片");
        tap(page, "详细信息");
        waitShows(next(CarOtherDetailsActivity.class).getWindow().getDecorView(), "苏A12345");
        // iv_price has no text to tap, so it is clicked by id.
        details.findViewById(R.id.iv_price).performClick();
        waitShows(next(PriceDescriptionActivity.class).getWindow().getDecorView(), "含过户费");
        // Clicking the banner's first clickable descendant opens the photo viewer, which must
        // receive the car's two photo URLs.
        clickFirst(details.findViewById(R.id.banner));
        Intent photos = nextStarted();
        assertEquals(ImageActivity.class.getName(), photos.getComponent().getClassName());
        assertEquals(2, photos.getStringArrayListExtra("urls").size());
        tap(page, "销售");
        // 销售 starts a dial intent carrying the seller's number as its data.
        assertEquals("tel:13800000001", nextStarted().getDataString());

        // another dealer's car: its seller is reached through the contact dialog
        tap(stock, HONDA);
        // The HONDA car belongs to another dealer, so its page offers a contact dialog naming that
        // dealer.
        View other = next(CarDetailsActivity2.class).getWindow().getDecorView();
        waitShows(other, "联系我们");
        tap(other, "联系我们");
        Dialog contact = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(contact.getWindow().getDecorView()).contains("钱塘车行"));
        contact.findViewById(R.id.rl_call).performClick();
        assertEquals("tel:13800000009", nextStarted().getDataString());
    }

    /**
     * Uses native graphics so bitmaps are real. Sharing to 微信好友 without the app only closes the
     * dialog and starts nothing. 分享图片 downloads the picked photo, saves one file under share and
     * starts a chooser carrying one stream.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shareToWeChatWithoutWeChatClosesTheDialogsAndPhotosAreFetchedToShare() {
        View stock = tab(mainScreen(), 1, CarFragment.class);
        waitShows(stock, AUDI);
        tap(stock, AUDI);
        CarDetailsActivity2 details = next(CarDetailsActivity2.class);
        waitShows(details.getWindow().getDecorView(), "匹配客源1个");
        details.findViewById(R.id.iv_share).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "分享车辆");
        Dialog wx = ShadowDialog.getLatestDialog();
        tap(wx.getWindow().getDecorView(), "微信好友");
        assertFalse(wx.isShowing());
        // Nothing may be started when the share target app is absent.
        assertEquals(null, shadowOf(details).getNextStartedActivity());

        // 分享图片: the picked photo is downloaded from the stand-in
        details.findViewById(R.id.iv_share).performClick();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "分享图片");
        Dialog pics = ShadowDialog.getLatestDialog();
        ((GridView) pics.findViewById(R.id.gv_pic)).performItemClick(null, 0, 0);
        tap(pics.getWindow().getDecorView(), "微信");
        // the downloaded photo is saved and handed to the share chooser
        Intent chooser = AppTestSupport.nextStarted();
        // The chooser wraps the share intent in EXTRA_INTENT, and its stream list must hold just
        // the one picked photo.
        assertEquals(1, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        // Exactly one file is saved in the app's external share folder.
        assertEquals(1, details.getExternalFilesDir("share").list().length);
    }

    /**
     * The match count on the details page opens the customers wanting this car; only the one
     * matching customer is listed, and a non-matching one is not.
     */
    @Test
    public void matchingCustomersListTheCustomersWhoWantTheCar() {
        View stock = tab(mainScreen(), 1, CarFragment.class);
        waitShows(stock, AUDI);
        tap(stock, AUDI);
        View page = next(CarDetailsActivity2.class).getWindow().getDecorView();
        waitShows(page, "匹配客源1个");
        tap(page, "匹配客源1个");
        View match = next(MatchCustomerActivity.class).getWindow().getDecorView();
        waitShows(match, "张伟");
        assertTrue(visibleTexts(match).contains("匹配客源(共1人)"));
        assertFalse(visibleTexts(match).contains("刘洋"));
    }

    /**
     * Like a plain poll, but a timeout is rethrown with the texts that were visible, so the
     * failure shows what the screen held.
     */
    private static void waitShows(View v, String text) {
        try {
            waitFor(text, () -> visibleTexts(v).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " in " + visibleTexts(v));
        }
    }

    private static void clickFirst(View v) {
        // Descends through first children until it reaches a clickable view or a leaf, then clicks
        // that view even if it is not clickable.
        while (!v.isClickable() && v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0) {
            v = ((ViewGroup) v).getChildAt(0);
        }
        v.performClick();
    }

    private static WebView webView(Activity activity) {
        return webViewIn(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first search that checks the view itself first and returns the first WebView found, or
     * null when the tree has none.
     */
    private static WebView webViewIn(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView found = webViewIn(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static long hotCount(String familyCode) {
        for (Map<String, Object> h : backend().rows("hotSearches")) {
            if (familyCode.equals(h.get("familyCode"))) {
                // The count is parsed as a double so both 3 and 3.0 are accepted; only the first
                // row with the family code counts.
                return (long) Double.parseDouble(str(h.get("count")));
            }
        }
        // No row for the family code counts as zero searches.
        return 0;
    }

    private static String str(Object v) {
        // Numbers become their long value as text, so 1.0 reads 1; anything else goes through
        // String.valueOf, which gives null as text for null.
        return v instanceof Number ? String.valueOf(((Number) v).longValue()) : String.valueOf(v);
    }
}
