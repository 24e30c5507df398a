/*
 * Static helpers that convert between epoch-millisecond Longs and date strings in several fixed
 * patterns. Each call makes a new SimpleDateFormat, which uses the device's default time zone and
 * locale. The formatting methods return an empty string for null or zero input. The parsing
 * methods return 0 or null when the text does not parse, and the current-time helpers read the
 * system clock.
 */
package com.brisara.finance.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    /**
     * 获取当前时间，只精确到分钟，秒为0
     * @return
     */
   public static Long CurrentTime(){
        long s=System.currentTimeMillis();
        // Subtracting the remainder rounds down to the whole minute: 125,000 minus 125,000 %
        // 60,000 (5,000) gives 120,000.
        s=s-s%(60*1000);
        return s;
   }


    /**
     * 2019.08.29转 2019-08-29
     * @param str
     * @return
     */
    public static String fromPointtoLine(String str){
        if(!TextUtils.isEmpty(str)){
            // replaceAll takes a regex, so the dot is escaped; unescaped, it would match every
            // character.
            return str.replaceAll("\\.","-");
        }
        // Null or empty input gives an empty string, not null.
        return "";
    }

    public static String LongToString(Long timesamp) {
        String result = "";
        // Zero is treated like null and gives an empty string rather than the epoch date.
        if (timesamp == null || timesamp == 0) {
            return result;
        }
        try {
            SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date();
            date.setTime(timesamp);
            result = dateFormater.format(date);

        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Unlike LongToString, the formatting here is not wrapped in a try.
     */
    public static String LongToString2(Long timesamp) {
        String result = "";
        if (timesamp == null || timesamp == 0) {
            return result;
        }
        SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy.MM.dd");
        Date date = new Date();
        date.setTime(timesamp);
        result = dateFormater.format(date);
        return result;
    }

    public static String LongToString3(Long timesamp) {
        String result = "";
        if (timesamp == null || timesamp == 0) {
            return result;
        }
        SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        date.setTime(timesamp);
        result = dateFormater.format(date);
        return result;
    }
    /**获取当前日期
     * @return
     */
    public static String getCurrentDateStr() {
        SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy-MM-dd");

        Date date = new Date();
        String result = dateFormater.format(date);
        return result;
    }
    /**获取当前日期
     * @return
     */
    public static String getCurrentDateStr3() {
        SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date();
        String result = dateFormater.format(date);
        return result;
    }
    /**
     * 获取N天以前或以后的日期，包含当天。
     * @param currentTime
     * @param Field 使用Calendar.DATE参数
     * @param Amount
     * @return
     */
    public static String getoffsetDateStr(long currentTime, int Field, int Amount){
        // Calendar.add carries into larger fields. With Calendar.DATE and Amount -1 on a 1 March
        // timestamp, the result is the last day of February.
        Calendar calendar= Calendar.getInstance();
        Date date=new Date(currentTime);
        calendar.setTime(date);
        calendar.add(Field, Amount);
        date=calendar.getTime();

        SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy-MM-dd");
        String result = dateFormater.format(date);
        return result;
    }

    /**获取当前月份
     * @return
     */
    public static String getCurrentMonthStr() {
        SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy-MM");

        Date date = new Date();
        String result = dateFormater.format(date);
        return result;
    }

    /**获取当前日期到分钟
     * @return
     */
    public static String getCurrentDateStr2() {
        // Compact form with no separators, for example 201908291430 for 29 August 2019 at 14:30.
        SimpleDateFormat dateFormater = new SimpleDateFormat("yyyyMMddHHmm");

        Date date = new Date();
        String result = dateFormater.format(date);
        return result;
    }

    /**
     * A failed parse returns 0 rather than null, the same zero that LongToString turns into an
     * empty string.
     */
    public static Long StringtoLong(String timesamp) {
        SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        try {
            date = dateFormater.parse(timesamp);
        } catch (ParseException e) {
            return 0l;
        }
        long result = date.getTime();
        return result;
    }



    /**得到转换后的时间戳，出错则返回null
     * @param timesamp
     * @return
     */
    public static Long StringtoLongOrNull(String timesamp) {
        SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        try {
            date = dateFormater.parse(timesamp);
        } catch (Exception e) {
            return null;
        }
        long result = date.getTime();
        return result;
    }

    /**
     * Counterpart of LongToString2: it parses the dotted yyyy.MM.dd form and returns null on
     * failure.
     */
    public static Long StringtoLong2(String timesamp) {
        SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy.MM.dd");
        Date date = new Date();
        try {
            date = dateFormater.parse(timesamp);
        } catch (Exception e) {
            return null;
        }
        long result = date.getTime();
        return result;

    }

    /**
     * Expects hours and minutes, for example 2019-08-29 14:30; a date-only string fails to parse
     * and returns null.
     */
    public static Long StringtoLong3(String timesamp) {
        SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date();
        try {
            date = dateFormater.parse(timesamp);
        } catch (Exception e) {
            return null;
        }
        long result = date.getTime();
        return result;

    }


}
