package com.calvitia.module.baselibrary.widgets;

import com.calvitia.module.baselibrary.data.protocol.CalendarDay;

/**
 * Base interface for requesting a range of {@linkplain CalendarDay days}.
 */
interface DateRangeIndex {

    CalendarDay getItem(int position);

    /**
     * Number of days in the range; positions passed to getItem stay below it.
     */
    int getCount();

    int indexOf(CalendarDay date);
}
