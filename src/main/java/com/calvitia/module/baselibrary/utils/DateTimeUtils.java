/*
 * Static helpers that turn epoch milliseconds and Date values into display text and back: pattern
 * formatting and parsing, relative "ago" and remaining-time labels, and today/yesterday/day-before
 * or day-and-month labels for list dates. The three day-label methods each compute the same count
 * of calendar days between the timestamp and the start of today, then branch on it.
 * getDateToString(long) also wraps its label in size, bold and colour spans. Each method builds
 * its own formatter or Calendar, so calls share no state. None sets a time zone, so results follow
 * the device's default zone.
 */
package com.calvitia.module.baselibrary.utils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {

    // 一秒钟
    public static final long ONE_SECOND = 1000;
    // 一分钟
    public static final long ONE_MINUTE = 60 * ONE_SECOND;
    // 一小时
    public static final long ONE_HOUR = 60 * ONE_MINUTE;
    // 一天
    public static final long ONE_DAY = 24 * ONE_HOUR;
    // 一月
    public static final long ONE_MONTH = 30 * ONE_DAY;
    // 一年
    public static final long ONE_YEAR = 365 * ONE_DAY;

    /**
     * Pattern with seconds on the 24-hour clock.
     */
    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * The quoted T is written and expected as a literal letter between the date and time parts.
     */
    public static final String STANDARD_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * HH is the 24-hour clock, so 13:05 and 01:05 print differently.
     */
    public static final String COMMON_FORMAT = "yyyy-MM-dd HH:mm";
    public static final String TIME_FORMAT = "HH:mm";
    public static final String CUSTOME_FORMATE = "yyyy/MM/dd HH:mm";

    /**
     * Uses Locale.CHINA but the default time zone; the other formatting methods here use the
     * default locale as well as the default zone.
     */
    public static String format(long time, String format) {
        SimpleDateFormat df = new SimpleDateFormat(format, Locale.CHINA);
        Date date = new Date(time);
        return df.format(date);
    }

    public long getCurTimeLong() {
        return System.currentTimeMillis();
    }

    public static String getCurDate(String format) {
        // A new formatter per call, in the default locale and time zone, so no formatter state is
        // shared between calls.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date CurrentTime = new Date();
        return sdf.format(CurrentTime);
    }

    public static String getDateToString(long timeStamp, String format) {
        Date d = new Date(timeStamp);
        SimpleDateFormat sf = new SimpleDateFormat(format);
        return sf.format(d);
    }

    /**
     * On a ParseException the stack trace is printed and the Date created before parsing is
     * returned, which is the current time, so the result is never null.
     */
    public static Date getStringToDate(String dateString, String pattern) {
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        Date date = new Date();
        try {
            date = df.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Compares only the year, month and day fields, each read in its own calendar's time zone, so
     * time of day is ignored.
     */
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        int year1 = cal1.get(Calendar.YEAR), year2 = cal2.get(Calendar.YEAR);
        int month1 = cal1.get(Calendar.MONTH), month2 = cal2.get(Calendar.MONTH);
        int day1 = cal1.get(Calendar.DAY_OF_MONTH), day2 = cal2.get(Calendar.DAY_OF_MONTH);
        return year1 == year2 && month1 == month2 && day1 == day2;
    }

    public static String computeShowTimeAsString(Date date) {
        // Elapsed milliseconds since date; a future date gives a negative value and ends up as 刚刚.
        long tt = System.currentTimeMillis() - date.getTime();
        String s;
        // Tests run from the largest unit down, each with a strict >. For example, 90,000 ms fails
        // the year, day and hour tests and passes ONE_MINUTE, giving 90000 / 60000 = 1, so "1分钟前".
        // Anything from 10 days up to a year becomes the fixed 多天前, and 30 seconds or less becomes
        // 刚刚.
        if (tt > ONE_YEAR)
            s = ((int) (tt / ONE_YEAR)) + "年前";
        else if (tt > 10 * ONE_DAY)
            s = "多天前";
        else if (tt > ONE_DAY)
            s = ((int) (tt / ONE_DAY)) + "天前";
        else if (tt > ONE_HOUR)
            s = ((int) (tt / ONE_HOUR)) + "小时前";
        else if (tt > ONE_MINUTE)
            s = ((int) (tt / ONE_MINUTE)) + "分钟前";
        else if (tt > 30 * ONE_SECOND)
            s = ((int) (tt / ONE_SECOND)) + "秒前";
        else
            s = "刚刚";
        return s;

    }

    /**
     * How long a ban that ends at endAt still runs: "永久" beyond ten years, else whole days,
     * hours or minutes (at least one minute).
     */
    public static String computeBanTimeAsString(Date endAt) {
        // Remaining milliseconds until endAt; this turns negative once endAt has passed.
        long left = endAt.getTime() - System.currentTimeMillis();
        if (left > 10 * ONE_YEAR) {
            return "永久";
        } else if (left > ONE_DAY) {
            // Whole units, truncated: 25 hours left gives 1天.
            return (left / ONE_DAY) + "天";
        } else if (left > ONE_HOUR) {
            return (left / ONE_HOUR) + "小时";
        }
        // Under an hour, and also once endAt has passed, the minute count is clamped up to 1, so
        // 20 seconds left and an expired end both read 1分钟.
        return Math.max(1, left / ONE_MINUTE) + "分钟";
    }

    public static String getFullDateToString(Date date, String format) {
        SimpleDateFormat sf = new SimpleDateFormat(format);
        return sf.format(date);
    }

    public static String getMonthFromDateMillis(long timeStamp) {
        String datePrefix = "";
        Calendar curCal = Calendar.getInstance();
        curCal.setTimeInMillis(System.currentTimeMillis());
        // Zeroing hour, minute and second gives the start of today in local time, the reference
        // point for the day count.
        curCal.set(Calendar.HOUR_OF_DAY, 0);
        curCal.set(Calendar.MINUTE, 0);
        curCal.set(Calendar.SECOND, 0);
        long dayMillis = curCal.getTimeInMillis() - timeStamp;
        // Adding one day before the integer division makes today map to 0. A timestamp at 10:00
        // today gives (-10h + 24h) / 24h = 0, and 10:00 yesterday gives (14h + 24h) / 24h = 1. Two
        // days back gives 2. Future timestamps give 0 or a negative count.
        long days = (dayMillis + ONE_DAY) / ONE_DAY;

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeStamp);
        int month = cal.get(Calendar.MONTH) + 1;
        String monthStr = (month < 10) ? "0" + month : month + "";
        // Only dates three or more days back get a zero-padded month label such as 03月; today,
        // yesterday and the day before return the empty string.
        if (days > 2) {
            return monthStr + "月";
        }

        return datePrefix;
    }

    public static String getDayFromDateMillis(long timeStamp) {
        String dateStr = "";
        Calendar curCal = Calendar.getInstance();
        curCal.setTimeInMillis(System.currentTimeMillis());
        curCal.set(Calendar.HOUR_OF_DAY, 0);
        curCal.set(Calendar.MINUTE, 0);
        curCal.set(Calendar.SECOND, 0);
        long dayMillis = curCal.getTimeInMillis() - timeStamp;
        long days = (dayMillis + ONE_DAY) / ONE_DAY;

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeStamp);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // monthStr here holds the zero-padded day of month, for example 7 becomes 07.
        String monthStr = (day < 10) ? "0" + day : day + "";
        // days <= 0 also covers future timestamps, which are labelled 今天.
        if (days <= 0) {
            dateStr = "今天";
        } else if (days == 1) {
            dateStr = "昨天";
        } else if (days == 2) {
            dateStr = "前天";
        } else {
            dateStr = monthStr;
        }

        return dateStr;
    }

    public static SpannableStringBuilder getDateToString(long timeStamp) {

        String datePrefix = "";
        Calendar curCal = Calendar.getInstance();
        curCal.setTimeInMillis(System.currentTimeMillis());
        curCal.set(Calendar.HOUR_OF_DAY, 0);
        curCal.set(Calendar.MINUTE, 0);
        curCal.set(Calendar.SECOND, 0);
        long dayMillis = curCal.getTimeInMillis() - timeStamp;
        // Same day count as the two methods above; only 0 or less, 1 and 2 get a word prefix.
        long days = (dayMillis + ONE_DAY) / ONE_DAY;
        if (days <= 0) {
            datePrefix = "今天";
        } else if (days == 1) {
            datePrefix = "昨天";
        } else if (days == 2) {
            datePrefix = "前天";
        }
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // An empty prefix means three or more days back. The day is rendered large and bold, then
        // the month small, both in #FF333333. For example, day 5 of month 3 becomes a bold 18dp
        // "05" followed by a 12dp "03月".
        if (TextUtils.isEmpty(datePrefix)) {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(timeStamp);
            int month = cal.get(Calendar.MONTH) + 1;
            int day = cal.get(Calendar.DAY_OF_MONTH);
            SpannableString dayStr = new SpannableString((day < 10) ? "0" + day : day + "");
            // The true flag makes 18 a size in density-independent pixels.
            dayStr.setSpan(new AbsoluteSizeSpan(18, true), 0, dayStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            dayStr.setSpan(new StyleSpan(Typeface.BOLD), 0, dayStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            dayStr.setSpan(new ForegroundColorSpan(Color.parseColor("#FF333333")), 0, dayStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            stringBuilder.append(dayStr);
            SpannableString monthStr = new SpannableString((month < 10) ? "0" + month + "月" : month + "月");
            monthStr.setSpan(new ForegroundColorSpan(Color.parseColor("#FF333333")), 0, monthStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            monthStr.setSpan(new AbsoluteSizeSpan(12, true), 0, monthStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            stringBuilder.append(monthStr);
        } else {
            // A word label gets the same 18dp bold dark-grey styling as the day digits.
            SpannableString dayStr = new SpannableString(datePrefix);
            dayStr.setSpan(new ForegroundColorSpan(Color.parseColor("#FF333333")), 0, dayStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            dayStr.setSpan(new AbsoluteSizeSpan(18, true), 0, dayStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            dayStr.setSpan(new StyleSpan(Typeface.BOLD), 0, dayStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            stringBuilder.append(dayStr);

        }
        return stringBuilder;
    }
}
