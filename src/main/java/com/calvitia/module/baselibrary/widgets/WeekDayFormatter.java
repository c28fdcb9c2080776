package com.calvitia.module.baselibrary.widgets;

import org.threeten.bp.DayOfWeek;

/**
 * Turns a DayOfWeek into its label; DEFAULT is one shared instance.
 */
public interface WeekDayFormatter {
  /**
   * Default formatter
   */
  WeekDayFormatter DEFAULT = new CalendarWeekDayFormatter();

  /**
   * Get the label for a specific {@linkplain DayOfWeek}
   * @param daysOfWeek
   * @return
   */
  CharSequence format(DayOfWeek daysOfWeek);
}
