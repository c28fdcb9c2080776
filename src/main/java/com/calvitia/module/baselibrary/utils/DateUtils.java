/*
 * Formatting and parsing helpers pinned to the Asia/Shanghai time zone, plus day stepping on a
 * Calendar, a year-difference age and a zodiac-sign lookup by month and day. The no-pattern
 * overloads delegate to the pattern versions with datePattern. Every formatter gets defTimeZone
 * before use, so output does not follow the device zone. constellation returns a sign's Chinese
 * name, and the nested Constellation enum maps that name to an entry carrying a drawable icon.
 */
package com.calvitia.module.baselibrary.utils;

import com.calvitia.module.baselibrary.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * description: 时间工具类 *
 */
public final class DateUtils {

    // 格式：年－月－日 小时：分钟：秒.毫秒
    public static final String FORMAT_FULL = "yyyy-MM-dd HH:mm:ss.S";
    // 格式：年－月－日 小时：分钟：秒:毫秒
    public static final String FORMAT_FULL_CN = "yyyy年MM月dd日  HH时mm分ss秒SSS毫秒";
    // 格式：年－月－日 小时：分钟：秒
    public static final String FORMAT_LONG_CN = "yyyy年MM月dd日  HH时mm分ss秒";
    // 格式：年－月－日 小时：分钟
    public static final String FORMAT_SPEFULL_CN = "yyyy年MM月dd日  HH:mm";
    // 格式：年－月－日 小时：分钟
    public static final String FORMAT_LONG_NEW = "yyyy-MM-dd HH:mm";
    // 格式：月－日
    public static final String FORMAT_MONTH_DAY = "MM-dd";
    // 格式：月－日 小时：分钟
    public static final String FORMAT_SHORT_CN_MINI = "MM月dd日 HH:mm";
    // 格式：年－月－日
    public static final String FORMAT_SHORT_CN = "yyyy年MM月dd日";
    // 格式：年－月－日
    public static final String FORMAT_SHORT = "yyyy-MM-dd";
    // 格式：小时：分钟
    public static final String FORMAT_SHORT_SPE_ = "HH:mm";
    // 格式：年月日
    public static final String FORMAT_SHORT_SPE = "yyyyMMdd";

    /**
     * A literal T between date and time, with three-digit milliseconds.
     */
    public static final String FORMAT_STANDARD = "yyyy-MM-dd'T'HH:mm:ss.SSS";


    /**
     * Pattern used by the format(Date) and parse(String) overloads.
     */
    public static final String datePattern = "yyyy-MM-dd HH:mm:ss";
    public static final String TIMEZONE = "Asia/Shanghai";
    /**
     * Resolved once when the class loads and shared by every formatter in this class.
     */
    public static final TimeZone defTimeZone = TimeZone.getTimeZone(TIMEZONE);

    // ==time 功能

    public static String getNow() {
        Date now = new Date();
        return format(now);
    }

    public static String getNow(String format) {
        Date now = new Date();
        return format(now, format);
    }

    public static String format(Date date) {
        return format(date, datePattern);
    }

    public static String format(Date date, String pattern) {

        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        // The zone is set before formatting, so a given Date prints the same wall-clock time on
        // every device.
        sdf.setTimeZone(defTimeZone);
        return sdf.format(date);
    }

    public static Date parse(String date) {
        return parse(date, datePattern);
    }

    public static Date parse(String date, String pattern) {

        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        sdf.setTimeZone(defTimeZone);
        // Stays null when parsing fails, so callers must check for null; the exception is only
        // printed.
        Date d = null;
        try {
            d = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    public static String convertTimeToString(long time, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        sdf.setTimeZone(defTimeZone);
        // DateFormat.format(Object) accepts a Number as epoch milliseconds, so the long is boxed
        // and formatted directly.
        return sdf.format(time);
    }

    public static Calendar getBeforeDay(Calendar c) {
        // Mutates and returns the caller's Calendar. A lenient Calendar rolls day 0 into the
        // previous month, so day 1 of month 3 becomes the last day of month 2.
        c.set(Calendar.DATE, c.get(Calendar.DATE) - 1);
        return c;
    }

    public static Calendar getAfterDay(Calendar c) {
        c.set(Calendar.DATE, c.get(Calendar.DATE) + 1);
        return c;
    }

    /**
     * 获取年龄（按年份差计算）
     */
    public static int getAge(Calendar birthTimeString) {
        Calendar cal = Calendar.getInstance();
        int yearNow = cal.get(Calendar.YEAR);
        int yearBirth = birthTimeString.get(Calendar.YEAR);
        // Only the year fields are subtracted, so the result ignores whether the birthday has
        // passed. Someone born in month 12 gains a year of age in month 1.
        int age = yearNow - yearBirth;
        return age;
    }


    /**
     * 根据日期，获取星座
     */
    public static String constellation(Calendar c) {
        String retStr = null;
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DATE);

        // For a Gregorian Calendar, MONTH + 1 and DATE always pass this check, so every date
        // reaches a branch. null is returned only when the check fails.
        if (month > 0 && month < 13 && day > 0 && day < 32) {

            // Each range starts on the first day that passes the > test. Month 3 day 21 through
            // month 4 day 20 is 白羊座, while month 3 day 20 falls to 双鱼座 in the last branch.
            if ((month == 3 && day > 20) || (month == 4 && day < 21)) {
                retStr = "白羊座";
            } else if ((month == 4 && day > 20) || (month == 5 && day < 21)) {
                retStr = "金牛座";
            } else if ((month == 5 && day > 20) || (month == 6 && day < 22)) {
                retStr = "双子座";
            } else if ((month == 6 && day > 21) || (month == 7 && day < 23)) {
                retStr = "巨蟹座";
            } else if ((month == 7 && day > 22) || (month == 8 && day < 23)) {
                retStr = "狮子座";
            } else if ((month == 8 && day > 22) || (month == 9 && day < 23)) {
                retStr = "处女座";
            } else if ((month == 9 && day > 22) || (month == 10 && day < 23)) {
                retStr = "天秤座";
            } else if ((month == 10 && day > 22) || (month == 11 && day < 22)) {
                retStr = "天蝎座";
            } else if ((month == 11 && day > 21) || (month == 12 && day < 22)) {
                retStr = "射手座";
            } else if ((month == 12 && day > 21) || (month == 1 && day < 20)) {
                retStr = "摩羯座";
            } else if ((month == 1 && day > 19) || (month == 2 && day < 19)) {
                retStr = "水瓶座";
            } else if ((month == 2 && day > 18) || (month == 3 && day < 21)) {
                retStr = "双鱼座";
            }

        }
        return retStr;
    }

    /**
     * The twelve constellations, each with its name and icon.
     */
    public enum Constellation {
        ARIES("白羊座", R.drawable.base_constellation_aries),
        TAURUS("金牛座", R.drawable.base_constellation_taurus),
        GEMINI("双子座", R.drawable.base_constellation_gemini),
        CANCER("巨蟹座", R.drawable.base_constellation_cancer),
        LEO("狮子座", R.drawable.base_constellation_leo),
        VIRGO("处女座", R.drawable.base_constellation_virgo),
        LIBRA("天秤座", R.drawable.base_constellation_libra),
        SCORPIO("天蝎座", R.drawable.base_constellation_scorpio),
        SAGITTARIUS("射手座", R.drawable.base_constellation_sagittarius),
        CAPRICORN("摩羯座", R.drawable.base_constellation_capricorn),
        AQUARIUS("水瓶座", R.drawable.base_constellation_aquarius),
        PISCES("双鱼座", R.drawable.base_constellation_pisces);

        public final String title;
        public final int icon;

        Constellation(String title, int icon) {
            this.title = title;
            this.icon = icon;
        }

        /**
         * The constellation of the day c falls on (see constellation(Calendar)).
         */
        public static Constellation getConstellation(Calendar c) {
            // Matches entries by title against the name from constellation.
            String name = constellation(c);
            for (Constellation value : values()) {
                if (value.title.equals(name)) {
                    return value;
                }
            }
            // Reached when the name is null or matches no title; CAPRICORN is the fallback.
            return CAPRICORN;
        }
    }
}
