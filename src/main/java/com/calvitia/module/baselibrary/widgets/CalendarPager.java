package com.calvitia.module.baselibrary.widgets;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

/**
 * The month pager of AhhCalendarView: one AhhCalendarMonthView per page.
 */
class CalendarPager extends ViewPager {
    CalendarPager(Context context) {
        super(context);
    }
}
