/*
 * Stateless helpers used across screens: pixel and screen sizes, number and price text, dates from
 * epoch milliseconds, checks on installed packages, the tag list for a pushed customer, a JSON
 * request body and a QR bitmap. isNumber guards formatPrice2 and getTagList before they parse, and
 * doubleTrans trims the numbers they show. All date helpers route to one private format that
 * builds a fresh SimpleDateFormat on each call.
 */
package com.brisara.car.main.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.brisara.car.car.view.tagview.Tag;
import com.brisara.car.customer.bean.CustomerPush;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CommonUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 7 dp at density 1.5 gives 10.5 +
        // 0.5 = 11.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Two decimals, e.g. 123.45.
     */
    public static String format2(double value) {
        return new DecimalFormat("0.00").format(value);
    }

    /**
     * A price in yuan as 10,000s with two decimals, e.g. "125000" gives "12.50"; "" for an empty
     * or non-numeric price.
     */
    public static String formatPrice2(String price) {
        if (!isNumber(price)) {
            return "";
        }
        return format2(Double.parseDouble(price) / 10000);
    }

    /**
     * Drops a trailing ".0": 3.0 gives "3", 3.5 gives "3.5".
     */
    public static String doubleTrans(double value) {
        // Math.rint returns the nearest integer, so equality means there is no fractional part and
        // the long cast prints it without ".0".
        if (value == Math.rint(value)) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }

    // Dates come from the server as epoch milliseconds. The String forms also take a date that a
    // picker has already put into text, which they return unchanged.

    public static String getNYRTime(long millis) {
        return format(millis, "yyyy-MM-dd");
    }

    public static String getNYTime(long millis) {
        return format(millis, "yyyy-MM");
    }

    public static String getNYRHFTime(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    public static String getNYRTime2(String time) {
        return formatText(time, "yyyy-MM-dd");
    }

    public static String getNYRHFTimeLong(String time) {
        return formatText(time, "yyyy-MM-dd HH:mm");
    }

    private static String formatText(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // Digits only are read as epoch milliseconds; any other text, such as one with dashes, is
        // taken as already formatted. A digit string too long for a long makes Long.parseLong
        // throw NumberFormatException.
        if (TextUtils.isDigitsOnly(time)) {
            return format(Long.parseLong(time), pattern);
        }
        return time;
    }

    private static String format(long millis, String pattern) {
        // The conversion uses the device's default time zone.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static String getAppVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName is null when the manifest sets none, so "" is returned instead.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The number in text, or 0 when it is not one.
     */
    public static int stringToInt(String text) {
        try {
            // Only plain integers parse: "12.5", "", null and numbers beyond the int range all
            // give 0.
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String isNULL(String text) {
        return text == null ? "" : text;
    }

    public static boolean isNumber(String text) {
        // Anything Double.parseDouble accepts counts, including " 3 " with spaces, "1e3" and
        // "NaN".
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The tags shown for a pushed customer: condition, years, mileage, budget, payment, deposit.
     */
    public static List<Tag> getTagList(CustomerPush push) {
        List<String> titles = new ArrayList<>();
        // Any value other than 1 picks the second label, here and for payment. Those two tags are
        // always added, so the list holds two to six tags.
        titles.add(push.getHasOld() == 1 ? "二手车" : "新车");
        if (push.getYearNum() > 0) {
            titles.add("年限" + push.getYearNum() + "年");
        }
        if (isNumber(push.getMileage())) {
            // Mileage and budget arrive as strings; doubleTrans turns "8.0" into "8".
            titles.add("公里" + doubleTrans(Double.parseDouble(push.getMileage())) + "万");
        }
        if (isNumber(push.getBudget())) {
            titles.add("预算" + doubleTrans(Double.parseDouble(push.getBudget())) + "万");
        }
        titles.add(push.getPayment() == 1 ? "全款" : "按揭");
        if (push.getIntentionPaid() == 1) {
            titles.add("意向金");
        }
        List<Tag> tags = new ArrayList<>();
        // Each Tag's id is its index in this list, so ids shift when an optional tag is absent.
        // With no year, mileage, budget or deposit, the payment tag gets id 1.
        for (int i = 0; i < titles.size(); i++) {
            tags.add(new Tag(i, titles.get(i)));
        }
        return tags;
    }

    /**
     * The map as a JSON request body.
     */
    public static RequestBody getRequestBody(Map<String, ?> map) {
        // Gson leaves out map entries whose value is null, since it does not serialize nulls by
        // default.
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(map));
    }

    /**
     * A square QR code of content, width pixels wide; null when it cannot be made.
     */
    public static Bitmap generateBitmap(String content, int width) {
        if (TextUtils.isEmpty(content) || width <= 0) {
            return null;
        }
        try {
            // The UTF-8 hint lets non-ASCII content encode. The matrix can come back larger than
            // width when the code needs more modules, so the loops use its own size.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, width,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // Row-major order: pixel (x, y) sits at y * w + x, the layout createBitmap
                    // reads with stride w.
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    public static boolean isWeixinAvilible(Context context) {
        try {
            // Only whether the package is installed matters; the returned info is not used.
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void closeKeybord(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
