/*
 * Shows a paged month calendar whose only child is a CalendarPager filled by MonthPagerAdapter.
 * The constructor takes the first day of the week from the default locale, adds a fading page
 * transformer and opens on today's month. onMeasure picks a tile size from the measure-spec modes
 * or from explicitly set tile dimensions, falling back to 44 dp. The view is then 7 tiles wide and
 * header-plus-weeks tiles tall, and each child is measured with its LayoutParams height taken as a
 * count of tile rows. Month pages report taps through onDateClicked(), which marks the day
 * selected in the adapter and then notifies the optional listener.
 */
package com.calvitia.module.baselibrary.widgets;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.calvitia.module.baselibrary.R;
import com.calvitia.module.baselibrary.data.protocol.CalendarDay;

import java.util.Locale;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.WeekFields;

public class AhhCalendarView extends ViewGroup {

    public static final int DEFAULT_TILE_SIZE_DP = 44;
    /**
     * A sentinel meaning no tile dimension was set explicitly.
     */
    public static final int INVALID_TILE_DIMENSION = -10;

    public static final int SHOW_OTHER_MONTHS = 1; // 0b00001
    public static final int SHOW_OUT_OF_RANGE = 1 << 1; // 0b00010
    public static final int SHOW_DECORATED_DISABLED = 1 << 2; // 0b00100

    /**
     * The defaults contain only SHOW_DECORATED_DISABLED (4), so showOtherMonths(SHOW_DEFAULTS) is
     * false.
     */
    public static final int SHOW_DEFAULTS = SHOW_DECORATED_DISABLED;
    public static final int SHOW_NONE = 0;
    public static final int SHOW_ALL = SHOW_OTHER_MONTHS | SHOW_OUT_OF_RANGE | SHOW_DECORATED_DISABLED;

    private int tileHeight = INVALID_TILE_DIMENSION;
    private int tileWidth = INVALID_TILE_DIMENSION;

    private MonthPagerAdapter mAdapter;

    private DayOfWeek firstDayOfWeek;

    private final CalendarPager pager;

    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
        @Override
        public void onPageScrollStateChanged(int state) {}
        @Override
        public void onPageSelected(int position) {}
    };

    public AhhCalendarView(Context context) {
        this(context, null);
    }

    public AhhCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setClipToPadding(false);
            setClipChildren(false);
        } else {
            setClipChildren(true);
            setClipToPadding(true);
        }

        Locale locale = Locale.getDefault();
        WeekFields weekFields = WeekFields.of(locale);
        firstDayOfWeek = LocalDate.now()
                .with(weekFields.dayOfWeek(), 1).getDayOfWeek();

        pager = new CalendarPager(getContext());
        pager.addOnPageChangeListener(pageChangeListener);
        pager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Opacity is sqrt(1 − |position|): 1 for the centred page, 0.5 at a 0.75 offset, 0
                // one full page away.
                page.setAlpha((float) Math.sqrt(1 - Math.abs(position)));
            }
        });
        setupChildren();

        mAdapter = new MonthPagerAdapter(this);
        pager.setAdapter(mAdapter);
        // The pager must have its adapter before it can jump to the index of today's month.
        pager.setCurrentItem(mAdapter.getIndexForDay(
                CalendarDay.today()), false);
    }

    private void setupChildren() {
        pager.setId(R.id.mcv_pager);
        // With a limit of 1, one month page on each side of the current page is kept.
        pager.setOffscreenPageLimit(1);
        // The 7 lands in the height field, and onMeasure reads it as a number of tile rows, not
        // pixels.
        addView(pager, new LayoutParams(7));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();

        int width = r - l;

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();

        // Layout all children vertically
        final int childSpace = width - paddingLeft - paddingRight;

        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);

            if(child.getVisibility() != GONE){
                final int childWidth = child.getMeasuredWidth();
                final int childHeight = child.getMeasuredHeight();
                // Children are centred in the padded width: a 720 px wide view with 10 px padding
                // on each side and a 700 px child gives childLeft = (700 − 700) / 2 + 10 = 10.
                int childLeft = ((childSpace - childWidth) / 2) + paddingLeft;
                final int childBottom = paddingTop + childHeight;

                child.layout(childLeft, paddingTop, childLeft + childWidth, childBottom);

                paddingTop += childHeight;
            }
        }
    }

    @Override
    protected void onMeasure(int wMeasureSpec, int hMeasureSpec) {
        int width = MeasureSpec.getSize(wMeasureSpec);
        int wMode = MeasureSpec.getMode(wMeasureSpec);
        int height = MeasureSpec.getSize(hMeasureSpec);
        int hMode = MeasureSpec.getMode(hMeasureSpec);

        int paddedWidth = width - getPaddingLeft() - getPaddingRight();
        int paddedHeight = height - getPaddingTop() - getPaddingBottom();

        int maxWeeks = getWeekCountBasedOnMode();

        int childWidth = paddedWidth / 7;
        int childHeight = paddedHeight / maxWeeks;

        int measureTileSize = -1;
        int measureTileWidth = -1;
        int measureTileHeight = -1;

        // The spec modes decide the size only when neither tile dimension was set. Setting just
        // one of them enters the explicit branch, and the unset side then uses the derived cell
        // size.
        if(tileWidth == INVALID_TILE_DIMENSION && tileHeight == INVALID_TILE_DIMENSION) {
            if (wMode == MeasureSpec.EXACTLY || wMode == MeasureSpec.AT_MOST) {
                if (hMode == MeasureSpec.EXACTLY) {
                    // Constricted by both parent width and height
                    measureTileSize = Math.min(childWidth, childHeight);
                } else {
                    // Constricted by parent width
                    measureTileSize = childWidth;
                }
            } else if (hMode == MeasureSpec.EXACTLY || hMode == MeasureSpec.AT_MOST) {
                // Constricted by parent height
                measureTileSize = childHeight;
            }
        } else {
            // Tile size was specified explicitly
            measureTileWidth = tileWidth > 0 ? tileWidth : childWidth;
            // A value of 0 or less, including the -10 sentinel, falls back to the derived cell
            // size.
            measureTileHeight = tileHeight > 0 ? tileHeight : childHeight;
        }

        // measureTileSize stays -1 in the explicit branch and when neither spec is bounded. The
        // second case ends at the 44 dp default on both axes.
        if (measureTileSize > 0) {
            // Square tiles
            measureTileWidth = measureTileSize;
            measureTileHeight = measureTileSize;
        } else {
            // Fall back to the default tile size
            measureTileWidth = measureTileWidth > 0 ? measureTileWidth : dpToPx(DEFAULT_TILE_SIZE_DP);
            measureTileHeight = measureTileHeight > 0 ? measureTileHeight : dpToPx(DEFAULT_TILE_SIZE_DP);
        }

        int measuredWidth = measureTileWidth * 7 + getPaddingLeft()
                + getPaddingRight();

        int measuredHeight = measureTileHeight * maxWeeks + getPaddingTop() + getPaddingBottom();

        // clampSize lets an EXACTLY spec override the tile-based size and caps it under AT_MOST.
        setMeasuredDimension(
                clampSize(measuredWidth, wMeasureSpec),
                clampSize(measuredHeight, hMeasureSpec));

        int count = getChildCount();

        for (int index = 0; index < count; index++) {
            final View childView = getChildAt(index);
            LayoutParams lp = (LayoutParams) childView.getLayoutParams();
            // The pager's height is the tile height times its LayoutParams height, so 80 px tiles
            // and 7 rows give 560 px.
            int cHeightSpec = MeasureSpec.makeMeasureSpec(measureTileHeight * lp.height,
                    MeasureSpec.EXACTLY);
            int cWidthSpec = MeasureSpec.makeMeasureSpec(measureTileWidth * 7,
                    MeasureSpec.EXACTLY);
            childView.measure(cWidthSpec, cHeightSpec);
        }
    }

    /**
     * The adapter and pager are still null while the constructor runs, so this returns the full
     * six weeks plus the header row.
     */
    private int getWeekCountBasedOnMode(){
        if(mAdapter == null || pager == null){
            // six weeks plus the week day row
            return 7;
        }
        final LocalDate targetDay = mAdapter.getItem(pager.getCurrentItem()).getDate();
        LocalDate lastDayOfSelectedMonth = targetDay.withDayOfMonth(targetDay.lengthOfMonth());
        final WeekFields dow = WeekFields.of(firstDayOfWeek, 1);
        // Week 1 is the week containing the 1st, because of the one-day minimum. A 31-day month
        // starting on the last weekday spans 6 weeks, giving 7. A 28-day month starting on the
        // first weekday spans 4, giving 5.
        int weeksInMonth = lastDayOfSelectedMonth.get(dow.weekOfMonth());
        return 1 + weeksInMonth;
    }

    /**
     * Tile dimensions are in pixels; values of 0 or less make onMeasure use the size derived from
     * the specs.
     */
    public void setTileSize(int size) {
        tileWidth = size;
        tileHeight = size;
        requestLayout();
    }

    public void setTileSizeDp(int size) {
        setTileSize(dpToPx(size));
    }

    public int getTileHeight() {
        return tileHeight;
    }

    public void setTileHeight(int size) {
        this.tileHeight = size;
        requestLayout();
    }

    public void setTileHeightDp(int size) {
        setTileHeight(dpToPx(size));
    }

    public int getTileWidth() {
        return tileWidth;
    }

    public void setTileWidth(int size) {
        this.tileWidth = size;
        requestLayout();
    }

    public void setTileWidthDp(int size) {
        setTileWidth(dpToPx(size));
    }

    /**
     * The cast truncates: 44 dp at density 2.0 gives 88 px.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics());
    }

    /**
     * Returns the spec size under EXACTLY, the smaller of the two under AT_MOST, and the desired
     * size otherwise.
     */
    private static int clampSize(int size, int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        switch(mode){
            case MeasureSpec.EXACTLY:
                return specSize;
            case MeasureSpec.AT_MOST:
                return Math.min(size, specSize);
            case MeasureSpec.UNSPECIFIED: // fall out
            default:
                return size;
        }
    }

    protected static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(int weekCount) {
            super(ViewGroup.LayoutParams.MATCH_PARENT, weekCount);
        }
    }

    public DayOfWeek getFirstDayOfWeek(){
        return firstDayOfWeek;
    }

    // 日期点击监听
    public interface OnSelectedDateListener {
        void onSelectedDate(CalendarDay calDay);
    }

    private OnSelectedDateListener mOnSelectedDateListener;  // 日期点击监听

    protected void onDateClicked(AhhDayView dayView) {
        final CalendarDay dayClicked = dayView.getDate();
        // The adapter records the selection before the listener runs, and the listener may be
        // null.
        mAdapter.setDateSelected(dayClicked, true);
        if (mOnSelectedDateListener != null) {
            mOnSelectedDateListener.onSelectedDate(dayClicked);//调用listener所选日期方法，并将所选日期传回来。
        }
    }

    public void setOnSelectedDateListener(OnSelectedDateListener listener) {
        mOnSelectedDateListener = listener;
    }

    public static boolean showOtherMonths(int showOtherDates) {
        // Only bit 0 is tested: SHOW_ALL (7) gives true and SHOW_DEFAULTS (4) gives false.
        return (showOtherDates & SHOW_OTHER_MONTHS) != 0;
    }
}
