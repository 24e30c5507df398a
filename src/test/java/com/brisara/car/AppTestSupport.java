package com.brisara.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.brisara.backend.StubBackend;
import com.brisara.car.car.fragment.CarFragment;
import com.brisara.car.customer.fragment.CustomerFragment;
import com.brisara.car.home.fragment.HomeFragment;
import com.brisara.car.login.activity.LoginActivity;
import com.brisara.car.main.activity.MainActivity;
import com.brisara.car.main.activity.SelectRoleActivity;
import com.brisara.car.main.activity.SplashActivity;
import com.brisara.car.main.utils.SharePrefUtil;
import com.brisara.car.mine.fragment.MineFragment;

import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

/**
 * What every test shares: the stand-in back end in this JVM with brisara.api pointing at it,
 * starting the app as a person does, and waiting on the main looper until an answer has come.
 */
public final class AppTestSupport {

    private static StubBackend backend;
    /** Held here: the log manager keeps a logger only while something refers to it. */
    private static final Logger HTTP_LOGGER = Logger.getLogger(OkHttpClient.class.getName());

    private AppTestSupport() {
    }

    public static synchronized StubBackend backend() {
        if (backend == null) {
            backend = StubBackend.start();
            System.setProperty("brisara.api", backend.url());
        }
        return backend;
    }

    /** Starts the launcher screen and waits for its storage permission request. */
    public static SplashActivity launch() {
        backend();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor("the permission request", () -> shadowOf(splash).peekNextStartedActivityForResult() != null);
        return splash;
    }

    /** Answers the permission request as the user does in the system dialog. */
    public static void answerPermission(Activity activity, boolean grant) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String[] names = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS,
                        new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED}));
    }

    /** Waits for the next screen the app starts and returns its intent. */
    public static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        waitFor("a screen to start", () -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** Starts the screen an intent names, as the system does for the app. */
    public static <T extends Activity> T open(Intent intent) {
        backend();
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The alliance login screen, once the app holds the config the splash screen fetches. */
    public static LoginActivity openLogin() {
        if (SharePrefUtil.getObj(RuntimeEnvironment.getApplication(), "config") == null) {
            AppTestSupport.answerPermission(AppTestSupport.launch(), true);
            AppTestSupport.nextStarted();
        }
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Logs in and returns the intent of the screen the login opened. */
    public static Intent logIn(LoginActivity login, String user, String password) {
        type(login, R.id.et_username, user);
        type(login, R.id.et_password, password);
        click(login, "登录");
        return AppTestSupport.nextStarted();
    }

    /** Starts the screen the app starts next, with its intent. */
    public static <T extends Activity> T next(Class<T> screen) {
        Intent intent = AppTestSupport.nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return AppTestSupport.open(intent);
    }

    /** Logs in as the seeded dealer from the program's start and returns the main screen once its four tabs are built. */
    public static MainActivity mainScreen() {
        return mainScreen("dealer01", "abc123");
    }

    /** Selects tab i (0 首页, 1 车源, 2 客户, 3 我的) and returns the view of its fragment once shown. */
    public static View tab(MainActivity main, int i, Class<? extends Fragment> type) {
        ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(i).performClick();
        return shown(main, type);
    }

    /** The view of the fragment of this type, once it is the only one of the four shown. */
    public static View shown(MainActivity main, Class<? extends Fragment> type) {
        AppTestSupport.waitFor(type.getSimpleName(), () -> {
            int tabs = 0;
            boolean only = true;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeFragment || f instanceof CarFragment || f instanceof CustomerFragment || f instanceof MineFragment) {
                    tabs++;
                    only &= type.isInstance(f) == f.isVisible();
                }
            }
            return tabs == 4 && only;
        });
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError();
    }

    public static void waitToast(String text) {
        AppTestSupport.waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static void type(Object parent, int id, String text) {
        View root = parent instanceof Activity ? ((Activity) parent).getWindow().getDecorView() : (View) parent;
        ((EditText) root.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, String text) {
        View v = onScreen(activity.getWindow().getDecorView(), text);
        v.performClick();
        // lets ButterKnife's debounced click listeners take the next click
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view showing this text once the last frame is drawn; a person can tap it only when it is laid out on screen. */
    private static View onScreen(View root, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        assertTrue("not laid out on screen: " + text, v.getWidth() > 0 && v.getHeight() > 0);
        return v;
    }

    /** The first visible view showing exactly this text. */
    public static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper (and lets real time pass for network and timers) until done, or fails after 15 s. */
    public static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!idleOnce(done)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
        }
    }

    /** Runs the main looper while real time passes. */
    public static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!idleOnce(() -> System.currentTimeMillis() > end)) {
        }
    }

    private static boolean idleOnce(BooleanSupplier done) {
        shadowOf(Looper.getMainLooper()).idle();
        if (done.getAsBoolean()) {
            return true;
        }
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return false;
    }

    public static String visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** The texts a window shows, one per visible TextView, joined with " | ". */
    public static String visibleTexts(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(sb.length() > 0 ? " | " : "").append(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /** The seeded common-role user's mobile. */
    public static final String COMMON_MOBILE = "13900000101";

    /** The common role's login screen, from the program's start through the role choice "普通车商". */
    public static com.brisara.common.ui.LoginActivity openCommonLogin() {
        answerPermission(launch(), true);
        click(next(SelectRoleActivity.class), "普通车商");
        return next(com.brisara.common.ui.LoginActivity.class);
    }

    /** Asks for a code for this mobile and types the one the back end sent, as the user does. */
    public static void typeCaptcha(com.brisara.common.ui.LoginActivity login, String mobile) {
        type(login, R.id.et_mobile, mobile);
        click(login, "获取验证码");
        waitFor("the code countdown", () -> ((TextView) login.findViewById(R.id.count_down_view)).getText().toString().contains("s后重新获取"));
        type(login, R.id.et_code, backend().lastSms(mobile));
    }

    /** Logs in to the common role from the program's start as the seeded common user; returns its main screen once the home statistics have come. */
    public static com.brisara.common.ui.MainActivity commonMainScreen() {
        com.brisara.common.ui.LoginActivity login = openCommonLogin();
        typeCaptcha(login, COMMON_MOBILE);
        click(login, "登录");
        com.brisara.common.ui.MainActivity main = next(com.brisara.common.ui.MainActivity.class);
        TextView loans = main.findViewById(R.id.tv_loanCountt);
        waitFor("the home statistics", () -> loans.getText().length() > 0);
        return main;
    }

    /** Logs in as this user from the program's start and returns the main screen once its four tabs are built. */
    public static MainActivity mainScreen(String user, String password) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, logIn(openLogin(), user, password)).setup().get();
        ViewGroup tabs = main.findViewById(R.id.tab_layout);
        waitFor("tabs", () -> tabs.getChildCount() == 4);
        return main;
    }

    /** Waits until the screen started for a result has set one, then hands it to the screen that asked, as the system does. */
    public static void returnResult(Activity parent, Activity child) {
        waitFor("a result", child::isFinishing);
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Waits until the view shows this text among its visible texts. */
    public static void waitShows(View v, String text) {
        waitFor(text, () -> visibleTexts(v).contains(text));
    }

    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the first clickable view (or list row) that holds the visible text, as a finger on the text does. */
    public static void tap(View root, String text) {
        View v = onScreen(root, text);
        while (!v.isClickable() && !(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        if (v.isClickable()) {
            v.performClick();
        } else {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the app's HTTP log (OkHttp's logging interceptor) writes from now on: each request's method and address. */
    public static ByteArrayOutputStream httpLog() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        HTTP_LOGGER.addHandler(new StreamHandler(out, new SimpleFormatter()) {
            @Override
            public synchronized void publish(LogRecord record) {
                super.publish(record);
                flush();
            }
        });
        return out;
    }

    /** The back end's row of this table whose key holds this value. */
    public static Map<String, Object> row(String table, String key, String value) {
        for (Map<String, Object> r : backend().rows(table)) {
            if (value.equals(String.valueOf(r.get(key)))) {
                return r;
            }
        }
        throw new AssertionError("no row in " + table + " with " + key + " " + value);
    }
}
