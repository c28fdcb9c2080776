/*
 * Pages a calendar one month at a time. A DateRangeIndex maps each pager position to the first day
 * of a month between the minimum and maximum dates. instantiateItem builds a month view for a
 * position, and destroyItem removes it; currentViews tracks the attached views so that formatter,
 * range and selection changes can be pushed to them. setRangeDates rebuilds the index and notifies
 * the pager, and with no bounds the range spans 200 years either side of today. A single selected
 * day is shared by every view.
 */
package com.calvitia.module.baselibrary.widgets;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.calvitia.module.baselibrary.data.protocol.CalendarDay;

import java.util.ArrayDeque;

import org.threeten.bp.Period;

public class MonthPagerAdapter extends PagerAdapter {

    protected final AhhCalendarView mcv;

    /**
     * Holds only the views added in instantiateItem and not yet removed in destroyItem, so the
     * loops here touch only attached pages.
     */
    private final ArrayDeque<AhhCalendarMonthView> currentViews;
    private DateRangeIndex rangeIndex;
    private CalendarDay selectedDay;

    private WeekDayFormatter weekDayFormatter = WeekDayFormatter.DEFAULT;
    private final CalendarDay today;
    private boolean selectionEnabled = true;
    boolean showWeekDays = true;

    private CalendarDay minDate = null;
    private CalendarDay maxDate = null;

    MonthPagerAdapter(AhhCalendarView view) {
        mcv = view;
        today = CalendarDay.today();
        currentViews = new ArrayDeque<>();
        currentViews.iterator();
        // Must run in the constructor so rangeIndex exists before getCount or getItem is called;
        // null bounds give the default 200-year range either side of today.
        setRangeDates(null, null);
    }

    public void setShowWeekDays(boolean showWeekDays) {
        this.showWeekDays = showWeekDays;
    }

    public boolean isShowWeekDays() {
        return showWeekDays;
    }

    public void setSelectionEnabled(boolean enabled) {
        this.selectionEnabled = enabled;
        for (AhhCalendarMonthView view : currentViews) {
        }
    }

    @Override
    public int getCount() {
        return rangeIndex.getCount();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        AhhCalendarMonthView view = (AhhCalendarMonthView) object;
        currentViews.remove(view);
        container.removeView(view);
    }

    /**
     * A null day maps to the middle page, which in the default range is today's month: 4801
     * months, so 4801 / 2 = 2400. Days outside the set bounds clamp to the first or last page, and
     * any other day maps to its month offset from the range start.
     */
    public int getIndexForDay(CalendarDay day) {
        if (day == null) {
            return getCount() / 2;
        }
        if (minDate != null && day.isBefore(minDate)) {
            return 0;
        }
        if (maxDate != null && day.isAfter(maxDate)) {
            return getCount() - 1;
        }
        return rangeIndex.indexOf(day);
    }

    public void setWeekDayFormatter(WeekDayFormatter formatter) {
        weekDayFormatter = formatter;
        for (AhhCalendarMonthView view : currentViews) {
            view.setWeekDayFormatter(formatter);
        }
    }

    protected AhhCalendarMonthView createView(int position) {
        return new AhhCalendarMonthView(mcv, getItem(position), mcv.getFirstDayOfWeek(), showWeekDays);
    }

    /**
     * Get the index of a month view in the adapter
     *
     * @param obj view to find
     * @return index of the view's month in the range index
     */
    protected int indexOf(AhhCalendarMonthView obj) {
        CalendarDay date = obj.getMonth();
        return getRangeIndex().indexOf(date);
    }

    protected boolean isInstanceOfView(Object object) {
        return object instanceof AhhCalendarMonthView;
    }

    /**
     * Lets the pager keep an existing view after notifyDataSetChanged by reporting its month's new
     * index. A view is dropped when it isn't a month view, has no first day, or has a month before
     * the range start, which gives a negative index.
     */
    @Override
    public int getItemPosition(Object object) {
        if (!isInstanceOfView(object)) {
            return POSITION_NONE;
        }

        AhhCalendarMonthView mv = (AhhCalendarMonthView) object;
        if (mv.getFirstViewDay() == null) {
            return POSITION_NONE;
        }

        int index = indexOf(mv);
        return index < 0 ? POSITION_NONE : index;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        AhhCalendarMonthView content = createView(position);
        content.setAlpha(0);
        content.setWeekDayFormatter(weekDayFormatter);
        content.setMinimumDate(minDate);
        content.setMaximumDate(maxDate);
        // New pages receive the current formatter, bounds and selection so they match the pages
        // already shown.
        content.setSelectedDate(selectedDay);
        container.addView(content);
        currentViews.add(content);
        return content;
    }

    /**
     * Create and populate a date range index for count and position to date mapping.
     *
     * @param minDate first valid date
     * @param maxDate last valid date
     * @return a new range calculator
     */
    protected DateRangeIndex createRangeIndex(CalendarDay minDate, CalendarDay maxDate) {
        return new Monthly(minDate, maxDate);
    }

    /**
     * Only one day is held; deselecting any day clears the selection, even when that day isn't the
     * selected one.
     */
    public void setDateSelected(CalendarDay day, boolean selected) {
        if (selected) {
            selectedDay = day;
        } else {
            selectedDay = null;
        }
        invalidateSelectedDates();
    }

    public DateRangeIndex getRangeIndex() {
        return rangeIndex;
    }

    public CalendarDay getItem(int position) {
        return rangeIndex.getItem(position);
    }

    private void setRangeDates(CalendarDay min, CalendarDay max) {
        minDate = min;
        maxDate = max;
        for (AhhCalendarMonthView mv : currentViews) {
            mv.setMinimumDate(min);
            mv.setMaximumDate(max);
        }
        // Null bounds are replaced only in the index; minDate and maxDate stay null, so
        // getIndexForDay doesn't clamp.
        rangeIndex = createRangeIndex(
                min == null ?
                        CalendarDay.from(today.getYear()-200, today.getMonth(), today.getDay()) :
                        min,
                max == null ?
                        CalendarDay.from(today.getYear()+200, today.getMonth(), today.getDay()) :
                        max
        );
        // The pager re-queries getItemPosition against the new index before the selection is
        // pushed to the views.
        notifyDataSetChanged();
        invalidateSelectedDates();
    }

    private void invalidateSelectedDates() {
        validateSelectedDates();
        for (AhhCalendarMonthView mv : currentViews) {
            mv.setSelectedDate(selectedDay);
        }
    }

    private void validateSelectedDates() {
    }


    /**
     * Counts months inclusively from min's month to max's month. For example, min 2020-03-15 and
     * max 2020-05-02 give a start of 2020-03-01, indexOf(max) = 2, and count = 3.
     */
    public static class Monthly implements DateRangeIndex {
        private final CalendarDay min;
        private final int count;
        public Monthly(CalendarDay min, CalendarDay max) {
            this.min = CalendarDay.from(min.getYear(), min.getMonth(), 1);
            // min must be assigned first, because indexOf measures from it.
            this.count = indexOf(max) + 1;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public int indexOf(CalendarDay day) {
            // Both dates are moved to day 1 so the Period is a whole number of months;
            // toTotalMonths is years * 12 + months, which is negative for earlier months (2019-12
            // against a start of 2020-03 gives -3).
            Period diff = Period.between(
                    min.getDate().withDayOfMonth(1),
                    day.getDate().withDayOfMonth(1)
            );
            return (int) diff.toTotalMonths();
        }

        @Override
        public CalendarDay getItem(int position) {
            // Returns the first day of the month at that offset from the start.
            return CalendarDay.from(
                    min.getDate().plusMonths(position)
            );
        }
    }
}
