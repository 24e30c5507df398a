/*
 * Drives the add-car form end to end under Robolectric. Each test opens the form from the home tab
 * through openForm, fills in fields or leaves them empty, and then submits or saves a draft. It
 * then reads the rows the test back end stored to check the status and the nested parts. Screens
 * started for a result go through forResult: startedForResult finds the matching start, the screen
 * is opened, a lambda drives it, and its result code and intent are handed back to the caller.
 * tap, press and pick act as a person's touches, and each calls idleFor afterwards so the app can
 * react before the next step.
 */
package com.brisara.car;

import static com.brisara.car.AppTestSupport.backend;
import static com.brisara.car.AppTestSupport.click;
import static com.brisara.car.AppTestSupport.find;
import static com.brisara.car.AppTestSupport.idleFor;
import static com.brisara.car.AppTestSupport.mainScreen;
import static com.brisara.car.AppTestSupport.next;
import static com.brisara.car.AppTestSupport.open;
import static com.brisara.car.AppTestSupport.tab;
import static com.brisara.car.AppTestSupport.type;
import static com.brisara.car.AppTestSupport.visibleTexts;
import static com.brisara.car.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.NumberPicker;

import com.brisara.car.car.activity.AreaActivity;
import com.brisara.car.car.activity.CarAuthQdActivity;
import com.brisara.car.car.activity.CarBrandActivity;
import com.brisara.car.car.activity.CarChoiceActivity;
import com.brisara.car.car.activity.CarDetailsActivity2;
import com.brisara.car.car.activity.CarDescriptionActivity;
import com.brisara.car.car.activity.CarImage2Activity;
import com.brisara.car.car.activity.CarLevel2Activity;
import com.brisara.car.car.activity.CarLevelActivity;
import com.brisara.car.car.activity.CarParamsActivity;
import com.brisara.car.car.activity.CarSourceActivity;
import com.brisara.car.car.activity.CarSyncActivity;
import com.brisara.car.car.activity.EvalWebActivity;
import com.brisara.car.car.activity.InputCarActivity;
import com.brisara.car.car.activity.OtherMessageActivity;
import com.brisara.car.car.fragment.CarFragment;
import com.brisara.car.home.fragment.HomeFragment;
import com.brisara.car.main.activity.MainActivity;
import com.brisara.car.mine.activity.CarDraftActivity;
import com.necer.imagepicker.NImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.util.Arrays;
import java.util.Map;
import java.util.function.Consumer;

/** Adding a car (录车): the form, its pickers and sub-screens, saving and drafts. */
@RunWith(RobolectricTestRunner.class)
public class InputCarTest {

    /**
     * The VIN typed into the form in the first test. car(VIN) later finds the stored row by
     * comparing it with carInfo.vinNo.
     */
    private static final String VIN = "LFV3A28W0K0000901";

    /**
     * Fills every section through its sub-screen and submits. It then checks the stored row, the
     * uploaded file bytes, the stock tab and the detail screen's new price.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void addCarFillsTheFormAndPublishes() throws Exception {
        MainActivity main = mainScreen();
        InputCarActivity input = openForm(main);
        type(input.findViewById(R.id.item_vinNo), R.id.et_input, VIN);
        press(input, R.id.item_car_series);
        // Brand choice nests two screens. The series tap in the brand screen starts the model
        // screen for a result, so the inner forResult has to finish before the outer one can wait
        // for the brand screen to close.
        forResult(input, CarBrandActivity.class, b -> {
            waitFor("brands", () -> find(b.getWindow().getDecorView(), "奥迪") != null);
            tap(b.getWindow().getDecorView(), "奥迪");
            waitFor("series", () -> find(b.getWindow().getDecorView(), "奥迪A4L") != null);
            tap(b.getWindow().getDecorView(), "奥迪A4L");
            forResult(b, CarChoiceActivity.class, c -> {
                // The model screen first opens a year picker dialog. waitFor polls until that
                // dialog is showing, and only then does pick turn its first wheel.
                waitFor("years", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
                pick(0, "2019");
                waitFor("models", () -> find(c.getWindow().getDecorView(), "2019款 45 TFSI 运动型") != null);
                tap(c.getWindow().getDecorView(), "2019款 45 TFSI 运动型");
            });
        });
        press(input, R.id.item_car_parameter);
        forResult(input, CarParamsActivity.class, p -> {
            // Each tap toggles one option by its label. The screen's own 保存 button then closes it
            // with the chosen set.
            for (String kind : Arrays.asList("国六", "自动", "前驱", "SUV", "涡轮增压", "汽油")) tap(p.getWindow().getDecorView(), kind);
            click(p, "保存");
        });
        // The colour dialog stays open across taps, so two colours can be chosen before 确定
        // confirms them. dialog() re-reads the latest dialog on every call.
        press(input, R.id.item_car_color);
        tap(dialog(), "白色");
        tap(dialog(), "米色");
        tap(dialog(), "确定");
        type(input.findViewById(R.id.item_car_mileage), R.id.et_input, "3.5");
        // The registration date opens a picker dialog, and wheel 0 is set to the year.
        press(input, R.id.item_car_date);
        pick(0, "2018");
        press(input, R.id.item_car_plate_city);
        // AreaActivity serves both the plate city and the location. Each run taps a province and
        // then a city, and forResult waits until the screen has finished itself.
        forResult(input, AreaActivity.class, a -> {
            tap(a.getWindow().getDecorView(), "江苏");
            tap(a.getWindow().getDecorView(), "南京");
        });
        press(input, R.id.item_car_city);
        forResult(input, AreaActivity.class, a -> {
            tap(a.getWindow().getDecorView(), "浙江");
            tap(a.getWindow().getDecorView(), "杭州");
        });
        type(input.findViewById(R.id.item_trans_num), R.id.et_input, "1");
        // repertory_selector is part of the form itself, not a sub-screen, so tapping the label
        // inside it is enough.
        tap(input.findViewById(R.id.repertory_selector), "自有");
        press(input, R.id.item_car_source);
        forResult(input, CarSourceActivity.class, s -> {
            // Typing the search text makes the screen list dealers. waitFor polls until the
            // expected row appears before it is tapped.
            type(s, R.id.et_input, "钱塘");
            waitFor("dealer", () -> find(s.getWindow().getDecorView(), "钱塘车行") != null);
            tap(s.getWindow().getDecorView(), "钱塘车行");
        });
        type(input.findViewById(R.id.retailPrice), R.id.et_input, "128000");
        press(input, R.id.item_car_level);
        // The level runs over two screens. 下一步 starts the second one for a result, and its 确定
        // closes it before the first screen returns to the form.
        forResult(input, CarLevelActivity.class, l -> {
            tap(l.getWindow().getDecorView(), "骨架完好");
            click(l, "下一步");
            forResult(l, CarLevel2Activity.class, l2 -> {
                tap(l2.getWindow().getDecorView(), "外观明显瑕疵");
                click(l2, "确定");
            });
        });
        press(input, R.id.item_remark);
        forResult(input, CarDescriptionActivity.class, d -> {
            type(d, R.id.et_remark, "一手车，车况好");
            tap(d.getWindow().getDecorView(), "无事故");
            click(d, "确定");
        });
        press(input, R.id.item_authQd);
        forResult(input, CarAuthQdActivity.class, q -> {
            waitFor("channels", () -> find(q.getWindow().getDecorView(), "联盟车源") != null);
            tap(q.getWindow().getDecorView(), "联盟车源");
            click(q, "保存");
        });
        press(input, R.id.item_other);
        forResult(input, OtherMessageActivity.class, o -> {
            type(o.findViewById(R.id.item_owner_name), R.id.et_input, "赵六");
            click(o, "保存");
        });
        // Camera and storage permissions are granted, and FileProvider's root cache is cleared,
        // before the image screen is opened. This lets the capture uri built in this test resolve
        // against this test's directories.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        freshFileProviderRoots();
        press(input, R.id.fl_image);
        // The photo slot is found through its label: the label's parent holds the slot's iv_image,
        // and clicking that starts NImageActivity for a result.
        forResult(input, CarImage2Activity.class, im -> {
            ((View) find(im.getWindow().getDecorView(), "左前45°").getParent()).findViewById(R.id.iv_image).performClick();
            forResult(im, NImageActivity.class, camera -> {
                // NImageActivity starts the camera for a result. The EXTRA_OUTPUT uri in that
                // intent names the file the photo is expected in.
                ShadowActivity.IntentForResult shot = startedForResult(camera, i -> MediaStore.ACTION_IMAGE_CAPTURE.equals(i.getAction()));
                Uri out = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                // the camera writes the photo to the file the app's FileProvider uri names
                try (OutputStream os = new java.io.FileOutputStream(new java.io.File(camera.getExternalFilesDir(null), out.getPath().replaceFirst("^/external_files/", "")))) {
                    // The target file is the uri path with its leading /external_files/ segment
                    // removed, placed under getExternalFilesDir(null). Any bytes will do, because
                    // the test later compares only what was stored with what is served.
                    os.write("jpeg bytes of the car".getBytes());
                } catch (Exception e) {
                    // A failed write turns into a test failure instead of a silent missing photo.
                    throw new AssertionError(e);
                }
                // RESULT_OK with a null data intent, as a camera returns after writing to
                // EXTRA_OUTPUT.
                shadowOf(camera).receiveResult(shot.intent, Activity.RESULT_OK, null);
            });
            // The delete icon appears on the slot once the upload has finished, so it marks the
            // point where 完成 can be tapped.
            waitFor("upload", () -> im.findViewById(R.id.iv_del) != null && im.findViewById(R.id.iv_del).isShown());
            tap(im.getWindow().getDecorView(), "完成");
        });
        // the address the form's logo loads: the model of Glide's request on it
        Object request = input.findViewById(R.id.iv_logo).getTag();
        // Glide keeps its request as the view's tag. The request's declared field model holds the
        // address being loaded, and the cast requires it to be a String.
        java.lang.reflect.Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        String logo = (String) model.get(request);
        press(input, R.id.item_car_evaluate);
        forResult(input, EvalWebActivity.class, e -> {
            // The evaluation screen's first WebView is used. The object registered under the
            // JavaScript name youche is called directly, as page script would call it, with a
            // report address and the evaluation 11.5. iv_finish then closes the screen.
            WebView web = (WebView) all(e.getWindow().getDecorView(), WebView.class)[0];
            ((EvalWebActivity.AndroidInterface) shadowOf(web).getJavascriptInterface("youche")).evalInfo("http://files.example/report/901", "11.5");
            press(e, R.id.iv_finish);
        });
        click(input, "提交");
        // After the success toast the form starts CarSyncActivity for a result. startedForResult
        // waits for that start and skips any other starts.
        toast("保存成功！");
        startedForResult(input, i -> i.getComponent() != null && CarSyncActivity.class.getName().equals(i.getComponent().getClassName()));
        Map<String, Object> car = car(VIN);
        // A submitted car is stored with status 1, while a draft has status 0. str makes a numeric
        // 1 and a string "1" compare alike.
        assertEquals("1", str(car.get("status")));
        // The dealer code comes from the dealer picked on the source screen, and 11.5 is the value
        // passed through the JavaScript interface.
        assertEquals("D002", part(car, "carInfo").get("sourceDealerCode"));
        assertEquals("11.5", part(car, "evalInfo").get("evaluation"));
        // The first image entry's imgKey is the key the uploaded photo was stored under.
        String key = (String) ((Map<?, ?>) ((java.util.List<?>) car.get("imageList")).get(0)).get("imgKey");
        // the upload is kept under its key and its bytes are answered at the logo's address
        String answered = new java.util.Scanner(new java.net.URL(logo).openStream(), "ISO-8859-1").useDelimiter("\\A").next();
        // The served body is read as ISO-8859-1, so each byte becomes one char and turns back into
        // the same byte. Encoding those bytes as Base64 makes them comparable with the bytes
        // column of the files rows.
        String bytes = java.util.Base64.getEncoder().encodeToString(answered.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
        assertTrue(backend().rows("files").stream().anyMatch(f -> key.equals(f.get("key")) && bytes.equals(f.get("bytes"))));
        // Tab 1 holds the stock list, and waitFor polls until the new model name is visible there.
        View stock = tab(main, 1, CarFragment.class);
        waitFor("the new car in stock", () -> visibleTexts(stock).contains("2019款 45 TFSI 运动型"));
        // its details read the chosen model's new price, in 万
        tap(stock, "奥迪 奥迪A4L 2019款 45 TFSI 运动型");
        // Tapping the full brand, series and model title opens the car's detail screen.
        CarDetailsActivity2 details = next(CarDetailsActivity2.class);
        waitFor("the new price", () -> visibleTexts(details).contains("新车36.18万"));
    }

    /**
     * Only the VIN is filled in, yet 存草稿 saves with no field checks. The row has status 0 and
     * hasRelease 0.
     */
    @Test
    public void draftIsSavedWithoutChecks() {
        MainActivity main = mainScreen();
        InputCarActivity input = openForm(main);
        type(input.findViewById(R.id.item_vinNo), R.id.et_input, "LFV3A28W0K0000902");
        click(input, "存草稿");
        toast("保存成功！");
        Map<String, Object> draft = car("LFV3A28W0K0000902");
        assertEquals("0", str(draft.get("status")));
        assertEquals("0", str(draft.get("hasRelease")));
        // 草稿箱 lists it, with no model chosen
        View counters = CarManageTest.page(CarManageTest.manage(main), 1);
        // Page 1 of the management screen from CarManageTest carries the 草稿箱 counter, which opens
        // CarDraftActivity.
        waitFor("the draft box", () -> find(counters, "草稿箱") != null);
        tap(counters, "草稿箱");
        CarDraftActivity drafts = next(CarDraftActivity.class);
        // A draft with no model shows no title to search for, so the stock-age text 库龄:0天
        // identifies its row.
        waitFor("the draft", () -> visibleTexts(drafts).contains("库龄:0天"));
    }

    /**
     * Submitting with only the VIN filled in is refused at the first empty required field, the
     * brand and series, and nothing is stored.
     */
    @Test
    public void publishRefusesAMissingField() {
        InputCarActivity input = openForm(mainScreen());
        type(input.findViewById(R.id.item_vinNo), R.id.et_input, "LFV3A28W0K0000903");
        click(input, "提交");
        toast("请选择品牌车系");
        // The wait gives any save request time to reach the back end before the test asserts that
        // no row exists.
        idleFor(300);
        assertNull(car("LFV3A28W0K0000903"));
    }

    /**
     * Photo recognition of the VIN ends in 激活失败！ for both shapes of camera result, and the form
     * keeps an empty VIN.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void vinFromPhotoIsRefusedByTheScannerLicence() {
        MainActivity main = mainScreen();
        InputCarActivity input = openForm(main);
        // External storage is marked mounted and the permissions are granted before pressing
        // iv_vin, and the provider cache is cleared as in the first test.
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        freshFileProviderRoots();
        press(input, R.id.iv_vin);
        tap(dialog(), "拍照识别");
        ShadowActivity.IntentForResult shot = startedForResult(input, i -> MediaStore.ACTION_IMAGE_CAPTURE.equals(i.getAction()));
        // The first run answers the capture with a null data intent. The second run, below,
        // answers with an empty Intent.
        shadowOf(input).receiveResult(shot.intent, Activity.RESULT_OK, null);
        toast("激活失败！");
        click(input, "提交");
        // Submitting afterwards stops at the empty VIN, and the form stays open.
        toast("请输入车架号");
        assertFalse(input.isFinishing());

        // a camera app that hands back an intent with the photo
        InputCarActivity again = openForm(main);
        press(again, R.id.iv_vin);
        tap(dialog(), "拍照识别");
        shot = startedForResult(again, i -> MediaStore.ACTION_IMAGE_CAPTURE.equals(i.getAction()));
        shadowOf(again).receiveResult(shot.intent, Activity.RESULT_OK, new Intent());
        AppTestSupport.waitToast("激活失败！");
    }

    /** Each test gets new storage directories; FileProvider keeps the roots it first read in a static cache. */
    private static void freshFileProviderRoots() {
        // sCache is a static field read by reflection. If the field is missing or inaccessible,
        // the reflective error becomes a test failure.
        try {
            java.lang.reflect.Field cache = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the app has shown this toast (later ones may follow it). */
    private static void toast(String text) {
        // ShadowToast.showedToast looks at every toast shown so far, so an earlier toast with the
        // same text also satisfies the wait.
        waitFor("toast " + text, () -> ShadowToast.showedToast(text));
    }

    private static InputCarActivity openForm(MainActivity main) {
        // The home tab's 录车 tile starts the form, and next returns the InputCarActivity it
        // started.
        tap(tab(main, 0, HomeFragment.class), "录车");
        return next(InputCarActivity.class);
    }

    private static Map<String, Object> car(String vin) {
        // This is a linear scan over the cars rows. It returns null when no carInfo.vinNo matches,
        // which the refusal test relies on.
        for (Map<String, Object> c : backend().rows("cars")) {
            if (vin.equals(part(c, "carInfo").get("vinNo"))) return c;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> part(Map<String, Object> car, String key) {
        // A key that is missing or not a map gives an empty map, so a get on the result yields
        // null instead of throwing.
        return car.get(key) instanceof Map ? (Map<String, Object>) car.get(key) : new java.util.HashMap<>();
    }

    private static String str(Object v) {
        // Numbers go through longValue, so 1 and 1.0 both give "1" and 1.9 gives "1". Anything
        // else, including null, goes through String.valueOf.
        return v instanceof Number ? String.valueOf(((Number) v).longValue()) : String.valueOf(v);
    }

    /** Opens the screen `from` started for a result, lets `work` drive it, and hands its result back once it closes. */
    static <T extends Activity> void forResult(Activity from, Class<T> screen, Consumer<T> work) {
        // The start is matched by the target component's class name. Starts without a component,
        // such as action-only intents, never match here.
        ShadowActivity.IntentForResult request = startedForResult(from, i -> i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName()));
        T child = open(request.intent);
        work.accept(child);
        // The child must finish itself while work runs or afterwards, otherwise this wait never
        // succeeds.
        waitFor(screen.getSimpleName() + " to close", child::isFinishing);
        // The original request intent is passed back, so the caller's onActivityResult sees the
        // request code it used, together with the child's result code and data.
        shadowOf(from).receiveResult(request.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idleFor(50);
    }

    /** The next start for a result that matches, once the app has made it (other starts are passed over). */
    private static ShadowActivity.IntentForResult startedForResult(Activity from, java.util.function.Predicate<Intent> matches) {
        // A one-element array holds the match, because the lambda cannot assign a local variable.
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        waitFor("a start for a result", () -> {
            // Non-matching starts are taken off the queue and dropped, so a later call cannot find
            // them. Starts must be looked for in the order the app makes them.
            for (ShadowActivity.IntentForResult r; found[0] == null && (r = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
                if (matches.test(r.intent)) found[0] = r;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static void press(Activity a, int id) {
        // The view is clicked directly, without looking for a clickable ancestor the way tap does.
        a.findViewById(id).performClick();
        idleFor(50);
    }

    private static View dialog() {
        // This is always the most recently created dialog, so it must be called after the dialog
        // in question has opened.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Turns wheel `wheel` of the open picker to `option` and confirms. */
    private static void pick(int wheel, String option) {
        // Wheels are indexed in depth-first view order within the latest dialog.
        NumberPicker w = (NumberPicker) all(dialog(), NumberPicker.class)[wheel];
        // The option is found by its displayed label, so the wheel must use displayed values that
        // contain it.
        w.setValue(Arrays.asList(w.getDisplayedValues()).indexOf(option));
        tap(dialog(), "确定");
    }

    private static View[] all(View root, Class<?> type) {
        java.util.List<View> found = new java.util.ArrayList<>();
        // collect walks the tree depth-first, parent before children, so the array keeps layout
        // order.
        collect(root, type, found);
        return found.toArray(new View[0]);
    }

    private static void collect(View v, Class<?> type, java.util.List<View> found) {
        if (type.isInstance(v)) found.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), type, found);
        }
    }

    /** Taps the text as a person does: the list row or the clickable view that shows it. */
    static void tap(View root, String text) {
        View v = null;
        for (View t : all(root, android.widget.TextView.class)) {
            // The last shown TextView whose text matches exactly wins, so a later duplicate in
            // layout order is the one tapped.
            if (t.isShown() && text.equals(((android.widget.TextView) t).getText().toString())) v = t;
        }
        assertNotNull("no view shows " + text, v);
        // The loop climbs from the text to the first clickable view and clicks it. If it meets an
        // AdapterView parent first, it performs that list's item click for the row, and at the
        // root it clicks the view it has reached.
        while (true) {
            View parent = v.getParent() instanceof View ? (View) v.getParent() : null;
            if (v.isClickable() || parent == null) {
                v.performClick();
                break;
            }
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                break;
            }
            v = parent;
        }
        idleFor(50);
    }
}
