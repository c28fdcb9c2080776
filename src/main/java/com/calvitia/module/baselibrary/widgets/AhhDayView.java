/*
 * Calendar day cell inflated from a layout with a background, a day label and a today marker. Both
 * setDate and setSelectedDate store their value and redraw the cell through updateUI, which styles
 * it by comparing the date with the current date and the selection. setDate must be called first,
 * because updateUI dereferences date.
 */
package com.calvitia.module.baselibrary.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvitia.module.baselibrary.R;
import com.calvitia.module.baselibrary.data.protocol.CalendarDay;

import org.threeten.bp.LocalDate;

/**
 * 日历天的View
 */
public class AhhDayView extends LinearLayout {

    private View mBgView;
    private TextView mDayTv;
    private TextView mTodayTv;
    private CalendarDay date;
    private CalendarDay selectedDate;


    public AhhDayView(Context context) {
        this(context, null);
    }

    public AhhDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AhhDayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public AhhDayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The layout is inflated with this view as its root, so its children attach directly and
        // the lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.view_ahh_day, this);
        mBgView = findViewById(R.id.mBgView);
        mDayTv = findViewById(R.id.mDayTv);
        mTodayTv = findViewById(R.id.mTodayTv);
    }

    public CalendarDay getDate() {
        return date;
    }

    public void setDate(CalendarDay date) {
        this.date = date;
        updateUI();
    }

    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(CalendarDay selectedDate) {
        this.selectedDate = selectedDate;
        updateUI();
    }

    private void updateUI() {
        // The current date is read on every update, so a cell that is re-rendered on a later day
        // picks up the new today.
        LocalDate today = LocalDate.now();
        if (today.isEqual(date.getDate())) {
            mTodayTv.setVisibility(VISIBLE);
        } else {
            mTodayTv.setVisibility(INVISIBLE);
        }

        // On the first day of a month the cell shows the month followed by 月 in red; it is
        // clickable unless it lies before today.
        if (date.getDay() != 1) {
            if (date.getDate().isBefore(today)) {//不能过去早于今天的日期
                mDayTv.setTextColor(Color.parseColor("#BEBEBE"));
                setClickable(false);
            } else if (date.getDate().isAfter(today)) {
                mDayTv.setTextColor(Color.BLACK);
                setClickable(true);
            } else {
                mDayTv.setTextColor(Color.BLACK);
                setClickable(true);
            }
            // Appending an empty string turns the day number into text, so day 15 shows "15".
            mDayTv.setText(date.getDay() + "");
        }else{
            mDayTv.setText(date.getMonth()+"月");
            mDayTv.setTextColor(Color.parseColor("#F61B3C"));
            // A month-start cell stays clickable on or after today, so the 1st of next month is
            // clickable and the 1st of this month is not once it has passed.
            setClickable(!date.getDate().isBefore(today));
        }


        // The selection is applied last, so its red text overrides the grey or black set above.
        // Clickability is left unchanged, so a selected past day still cannot be clicked.
        if (selectedDate != null && selectedDate.equals(date)) {
            mBgView.setVisibility(VISIBLE);
            mDayTv.setTextColor(Color.parseColor("#F61B3C"));
        } else {
            mBgView.setVisibility(INVISIBLE);
        }
    }
}
