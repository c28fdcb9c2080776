/*
 * Draws one month as a fixed grid in a custom ViewGroup: an optional row of seven weekday headers
 * followed by 42 day cells, six weeks of seven days. The cells start on the date from
 * resetAndGetWorkingCalendar(). Children are added in row order and placed purely by index, with a
 * new row after every seventh child. onMeasure gives every child the same exact cell size.
 * updateUi() hides any cell outside the shown month or the optional min/max bounds, while hidden
 * cells keep their grid slot. A tap on a cell stores the selection, refreshes all cells and
 * reports the day to the owning AhhCalendarView.
 */
package com.calvitia.module.baselibrary.widgets;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.calvitia.module.baselibrary.data.protocol.CalendarDay;

import java.util.ArrayList;
import java.util.Collection;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.TemporalField;
import org.threeten.bp.temporal.WeekFields;

public class AhhCalendarMonthView extends ViewGroup
        implements View.OnClickListener {

    protected static final int DAY_NAMES_ROW = 1;
    protected static final int DEFAULT_DAYS_IN_WEEK = 7;
    protected static final int DEFAULT_MAX_WEEKS = 6;
    /**
     * The owning calendar; onClick forwards each tapped day to its onDateClicked().
     */
    private AhhCalendarView mcv;

    /**
     * Null until a day is tapped or setSelectedDate() is called, and pushed to every cell by
     * updateUi().
     */
    private CalendarDay selectedDate;

    protected boolean showWeekDays;

    private final DayOfWeek firstDayOfWeek;

    private final ArrayList<AhhCalendarWeekDayView> weekDayViews = new ArrayList<>();
    /**
     * Holds only the 42 day cells, not the headers, so updateUi() never touches the header row.
     */
    private final Collection<AhhDayView> dayViews = new ArrayList<>();

    private CalendarDay firstViewDay;

    /**
     * A null bound means that side is unlimited.
     */
    private CalendarDay minDate = null;
    private CalendarDay maxDate = null;

    public AhhCalendarMonthView(AhhCalendarView mcv, CalendarDay firstViewDay,
                                DayOfWeek firstDayOfWeek, boolean showWeekDays) {
        super(mcv.getContext());
        this.mcv = mcv;
        this.firstViewDay = firstViewDay;
        this.firstDayOfWeek = firstDayOfWeek;
        this.showWeekDays = showWeekDays;
        setClipChildren(false);
        setClipToPadding(false);

        // Adding week day header views
        if(this.showWeekDays){
            // Each builder gets its own fresh start date, so the header labels and the day columns
            // begin on the same weekday.
            buildWeekDays(resetAndGetWorkingCalendar());
        }

        // Adding calendar day views
        buildDayViews(dayViews, resetAndGetWorkingCalendar());
    }

    /**
     * The labels advance one day per column from the grid's first date, so column k's label
     * matches the weekday of every cell in column k.
     */
    private void buildWeekDays(LocalDate calendar) {
        for (int i = 0; i < DEFAULT_DAYS_IN_WEEK; i++) {
            AhhCalendarWeekDayView weekDaysView = new AhhCalendarWeekDayView(getContext(),
                    calendar.getDayOfWeek());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                weekDaysView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }

            weekDaysView.setTextColor(Color.BLACK);

            weekDayViews.add(weekDaysView);
            addView(weekDaysView);
            calendar = calendar.plusDays(1);
        }
    }

    protected void addDayView(Collection<AhhDayView> collection, LocalDate day) {
        final CalendarDay date = CalendarDay.from(day);
        final AhhDayView dayView = new AhhDayView(getContext());
        dayView.setDate(date);
        dayView.setOnClickListener(this);
        collection.add(dayView);
        // The WRAP_CONTENT params don't limit the size, because onMeasure gives every child an
        // exact spec.
        addView(dayView, new LayoutParams());
    }

    protected void buildDayViews(Collection<AhhDayView> dayViewCollection, LocalDate day) {
        // This always builds 6 × 7 = 42 cells, so the grid can include days from the months before
        // and after.
        for (int day_of_weeks_index = 0; day_of_weeks_index < DEFAULT_MAX_WEEKS; day_of_weeks_index++) {
            for (int week_day_index = 0; week_day_index < DEFAULT_DAYS_IN_WEEK; week_day_index++) {
                addDayView(dayViewCollection, day);
                day = day.plusDays(1);
            }
        }
    }

    protected LocalDate resetAndGetWorkingCalendar() {
        TemporalField dayOfWeekField = WeekFields.of(firstDayOfWeek, DAY_NAMES_ROW).dayOfWeek();
        // With dayOfWeek value 1 under these week rules, this moves to the first day of the week
        // containing firstViewDay. If the 1st falls on a Wednesday and weeks start on Monday, the
        // result is the Monday two days earlier, in the previous month.
        LocalDate temp = getFirstViewDay().getDate().with(dayOfWeekField, 1);

        int dow = temp.getDayOfWeek().getValue();
        int delta = getFirstDayOfWeek().getValue() - dow;

        // SHOW_DEFAULTS lacks the SHOW_OTHER_MONTHS bit, so includeOtherMonths is false and the
        // test below is delta <= 0.
        boolean includeOtherMonths = AhhCalendarView.showOtherMonths(AhhCalendarView.SHOW_DEFAULTS);

        boolean sameMonth = includeOtherMonths ? delta < 0 : delta <= 0;

        // Step back a whole week when the first day of the week lies after this date
        if (!sameMonth) {
            delta = delta - DEFAULT_DAYS_IN_WEEK;
        }
        temp = temp.plusDays(delta);

        return temp;
    }

    protected DayOfWeek getFirstDayOfWeek() {
        return firstDayOfWeek;
    }

    public void setWeekDayFormatter(WeekDayFormatter formatter) {
        for (AhhCalendarWeekDayView weekDayView : weekDayViews) {
            weekDayView.setWeekDayFormatter(formatter);
        }
    }

    public void setMinimumDate(CalendarDay minDate) {
        this.minDate = minDate;
        updateUi();
    }

    public void setMaximumDate(CalendarDay maxDate) {
        this.maxDate = maxDate;
        updateUi();
    }

    protected void updateUi() {
        // Every call re-applies the selection and the visibility to all 42 cells.
        for (AhhDayView dayView : dayViews) {
            CalendarDay day = dayView.getDate();
            dayView.setSelectedDate(selectedDate);

            if (isDayEnabled(day)) {
                dayView.setVisibility(View.VISIBLE);
            } else {
                dayView.setVisibility(View.GONE);
            }
        }
        postInvalidate();
    }

    public CalendarDay getMonth() {
        return getFirstViewDay();
    }

    /**
     * Compares the month number and the optional minimum and maximum dates. A 42-day grid cannot
     * reach the same month of another year.
     */
    protected boolean isDayEnabled(CalendarDay day) {
        LocalDate date = day.getDate();
        // Both bounds are inclusive: with minDate on the 10th, the 10th stays visible and the 9th
        // is hidden.
        return day.getMonth() == getFirstViewDay().getMonth()
                && (minDate == null || !date.isBefore(minDate.getDate()))
                && (maxDate == null || !date.isAfter(maxDate.getDate()));
    }

    protected int getRows() {
        // The result is 7 rows with the header row and 6 without; onMeasure divides the height by
        // this.
        return showWeekDays ? DEFAULT_MAX_WEEKS + DAY_NAMES_ROW : DEFAULT_MAX_WEEKS;
    }

    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(CalendarDay selectedDate){
        this.selectedDate = selectedDate;
        updateUi();
    }

    protected static class LayoutParams extends MarginLayoutParams {
        public LayoutParams() {
            super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();

        int childWidth, childHeight;
        int childTop, childLeft;
        int offsetX = 0, offsetY = 0;

        // onLayout ignores visibility, so a GONE cell still occupies its slot and later cells
        // don't shift.
        for (int index = 0; index < childCount; index++) {
            final View child = getChildAt(index);

            childWidth = child.getMeasuredWidth();
            childHeight = child.getMeasuredHeight();

            childTop = offsetY;
            childLeft = offsetX;

            child.layout(childLeft, childTop, childLeft + childWidth,
                    childTop + childHeight);

            // place views, starting a new row after every seventh child
            if (index % DEFAULT_DAYS_IN_WEEK == DEFAULT_DAYS_IN_WEEK - 1) {
                offsetY = childTop + childHeight;
                offsetX = 0;
            } else {
                offsetX = childLeft + childWidth;
            }
        }
    }

    @Override
    protected void onMeasure(int wMeasureSpec, int hMeasureSpec) {
        int w = MeasureSpec.getSize(wMeasureSpec);
        int wMode = MeasureSpec.getMode(wMeasureSpec);
        int h = MeasureSpec.getSize(hMeasureSpec);
        int hMode = MeasureSpec.getMode(hMeasureSpec);

        // The cell size is derived from the given width and height, so both specs must carry a
        // size.
        if (hMode == MeasureSpec.UNSPECIFIED || wMode == MeasureSpec.UNSPECIFIED) {
            throw new IllegalStateException("CalendarPagerView should never be left to decide it's size");
        }

        int rowCount = getRows();
        // Integer division sets the sizes: 700 × 700 px with headers gives rows of 700 / 7 = 100
        // px and cells 100 px wide. Any leftover pixels stay empty at the right or bottom.
        int rowHeight = h / rowCount;

        int calendarSquare = w / DEFAULT_DAYS_IN_WEEK;

        setMeasuredDimension(w, h);
        final int childWidthSpec = MeasureSpec.makeMeasureSpec(calendarSquare, MeasureSpec.EXACTLY);
        final int childHeightSpec = MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY);

        int childCount = getChildCount();

        for(int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            child.measure(childWidthSpec, childHeightSpec);
        }
    }

    @Override
    public void onClick(View v) {
        if (v instanceof AhhDayView) {
            AhhDayView dayView = (AhhDayView) v;
            // The local selection is stored and redrawn before the owner is notified.
            selectedDate = dayView.getDate();
            updateUi();
            mcv.onDateClicked(dayView);
        }
    }

    protected CalendarDay getFirstViewDay() {
        return firstViewDay;
    }
}
