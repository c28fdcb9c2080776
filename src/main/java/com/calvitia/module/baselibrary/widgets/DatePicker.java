/*
 * A three-wheel year/month/day picker. onFinishInflate inflates the wheels, fills them and scrolls
 * each one to the current field. Each wheel's endSelect listener turns the selected index back
 * into a field value, keeps the day within the month, and reports the full date to the
 * OnDateSelectListener. Year index i means year 1890 + i, and each month and day index is one less
 * than its value.
 */
package com.calvitia.module.baselibrary.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.pl.wheelview.WheelView;
import com.calvitia.module.baselibrary.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:日期选择
 */
public class DatePicker extends LinearLayout {

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private WheelView yearPicker;
    private WheelView monthPicker;
    private WheelView dayPicker;

    /**
     * These start values are shown until a setter or the user changes them. They must form a real
     * date, since onFinishInflate builds the day wheel from year and month.
     */
    private int year = 1987;
    private int month = 7;
    private int day = 25;

    private OnDateSelectListener onDateSelectListener;

    public void setOnDateSelectListener(OnDateSelectListener onDateSelectListener) {
        this.onDateSelectListener = onDateSelectListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.layout_date_picker, this);
        yearPicker = (WheelView) findViewById(R.id.year_picker);
        yearPicker.setOnSelectListener(yearListener);
        monthPicker = (WheelView) findViewById(R.id.month_picker);
        monthPicker.setOnSelectListener(monthListener);
        dayPicker = (WheelView) findViewById(R.id.day_picker);
        dayPicker.setOnSelectListener(dayListener);
        setYearData();
        setMonthData();
        setDayData();
        // Default indexes invert the mappings used by the listeners; for example, year 1987 is
        // index 97.
        dayPicker.setDefault(day - 1);
        monthPicker.setDefault(month - 1);
        yearPicker.setDefault(year - 1890);
    }

    private WheelView.OnSelectListener yearListener = new WheelView.OnSelectListener() {
        @Override
        public void selecting(int id, String text) {
        }

        @Override
        public void endSelect(int id, String text) {
            year = 1890 + id;
            // A new year can change February's length, so the day wheel and day are checked again
            // before reporting.
            validDay();
            Log.i("DatePicker", "yearListener endSelect  id = " + id + " text = " + text + " year = " + year);
            if (onDateSelectListener != null) {
                onDateSelectListener.selectDate(year, month, day);
            }
        }
    };

    private WheelView.OnSelectListener monthListener = new WheelView.OnSelectListener() {
        @Override
        public void selecting(int id, String text) {
        }

        @Override
        public void endSelect(int id, String text) {
            month = id + 1;
            validDay();
            Log.i("DatePicker", "monthListener endSelect  id = " + id + " text = " + text + " month = " + month);
            if (onDateSelectListener != null) {
                onDateSelectListener.selectDate(year, month, day);
            }
        }
    };

    private WheelView.OnSelectListener dayListener = new WheelView.OnSelectListener() {
        @Override
        public void selecting(int id, String text) {
        }

        @Override
        public void endSelect(int id, String text) {
            // There is no validDay call here, because the day wheel only lists days that exist in
            // the current month.
            day = id + 1;
            Log.i("DatePicker", "dayListener endSelect  id = " + id + " text = " + text + " day" + day);
            if (onDateSelectListener != null) {
                onDateSelectListener.selectDate(year, month, day);
            }
        }
    };

    /**
     * Rebuilds the day wheel when its item count differs from the month's length, then clamps day.
     * With day 31 and month set to 4, days is 30, so the wheel is refilled with 30 items and day
     * becomes 30 at index 29.
     */
    private void validDay() {

        int days = getMonthOfDay(year, month);

        if (days != dayPicker.getItemNumber()) {
            setDayData();
        }

        if (day > days) {
            day = days;
            dayPicker.setDefault(days - 1);
        }
    }

    private void setYearData() {
        List<String> data = new ArrayList<>();
        // The upper bound is exclusive, so the wheel covers 1890 through 2018 only.
        for (int i = 1890; i < 2019; i++) {
            data.add(i + "年");
        }
        yearPicker.setData(data);
    }

    private void setMonthData() {
        List<String> data = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            data.add(i + "月");
        }
        monthPicker.setData(data);
    }

    private void setDayData() {
        List<String> data = new ArrayList<>();
        int days = getMonthOfDay(year, month);

        for (int i = 1; i <= days; i++) {
            data.add(i + "日");
        }
        dayPicker.refreshData(data);
    }

    /**
     * @Description:根据年月计算当月天数
     */
    public static int getMonthOfDay(int year, int month) {
        int monthOfDay = 0;
        // Gregorian leap rule: 2000 is a leap year and 1900 is not, so February 1900 has 28 days.
        boolean flag = year % 4 == 0 && year % 100 != 0 || year % 400 == 0;
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                monthOfDay = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                monthOfDay = 30;
                break;
            case 2:
                monthOfDay = flag ? 29 : 28;
                break;
            // Months outside 1 to 12 yield 0.
            default:
                break;
        }
        return monthOfDay;
    }

    public int getYear() {
        return year;
    }

    /**
     * The setters only move the wheel; they neither check the day again nor notify the listener.
     * They need onFinishInflate to have run, since the wheels are null before that.
     */
    public void setYear(int year) {
        this.year = year;
        yearPicker.setDefault(year - 1890);
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
        monthPicker.setDefault(month - 1);
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
        dayPicker.setDefault(day - 1);
    }


    /**
     * Receives the date with month and day counted from 1.
     */
    public interface OnDateSelectListener {
        void selectDate(int year, int month, int day);
    }

}
