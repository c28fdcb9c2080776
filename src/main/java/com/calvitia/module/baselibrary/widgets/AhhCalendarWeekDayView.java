/*
 * Shows one weekday's name, taken from the current formatter. The text is set once in the
 * constructor with the default formatter and again every time a formatter is set.
 */
package com.calvitia.module.baselibrary.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import org.threeten.bp.DayOfWeek;

/**
 * Header cell of a calendar month: the name of one weekday.
 */
@SuppressLint("ViewConstructor")
class AhhCalendarWeekDayView extends AppCompatTextView {
    private final DayOfWeek dayOfWeek;
    private WeekDayFormatter formatter = WeekDayFormatter.DEFAULT;

    AhhCalendarWeekDayView(Context context, DayOfWeek dayOfWeek) {
        super(context);
        this.dayOfWeek = dayOfWeek;
        setGravity(Gravity.CENTER);
        setText(formatter.format(dayOfWeek));
    }

    void setWeekDayFormatter(WeekDayFormatter formatter) {
        // A null argument falls back to DEFAULT, so the formatter field is never null when format
        // is called.
        this.formatter = formatter == null ? WeekDayFormatter.DEFAULT : formatter;
        setText(this.formatter.format(dayOfWeek));
    }
}
