/*
 * Immutable day value. The factories create it, the getters read parts of the LocalDate, and
 * comparison, equality and hashing all defer to that date.
 */
package com.calvitia.module.baselibrary.data.protocol;

import androidx.annotation.NonNull;

import org.threeten.bp.LocalDate;

/**
 * One day of the calendar widgets (year, month 1-12, day of month), wrapping a LocalDate.
 */
public final class CalendarDay {
    @NonNull
    private final LocalDate date;

    private CalendarDay(int year, int month, int day) {
        // LocalDate.of throws a DateTimeException for a day that does not exist, such as
        // from(2023, 2, 30).
        date = LocalDate.of(year, month, day);
    }

    private CalendarDay(@NonNull LocalDate date) {
        this.date = date;
    }

    @NonNull
    public static CalendarDay today() {
        // Today's date in the device's default time zone.
        return from(LocalDate.now());
    }

    @NonNull
    public static CalendarDay from(int year, int month, int day) {
        return new CalendarDay(year, month, day);
    }

    public static CalendarDay from(LocalDate date) {
        // The only factory that passes null through instead of failing.
        return date == null ? null : new CalendarDay(date);
    }

    public int getYear() {
        return date.getYear();
    }

    public int getMonth() {
        return date.getMonthValue();
    }

    public int getDay() {
        return date.getDayOfMonth();
    }

    @NonNull
    public LocalDate getDate() {
        return date;
    }

    public boolean isBefore(@NonNull CalendarDay other) {
        return date.isBefore(other.getDate());
    }

    public boolean isAfter(@NonNull CalendarDay other) {
        return date.isAfter(other.getDate());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDay && date.equals(((CalendarDay) o).getDate());
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }

    @Override
    public String toString() {
        // The parts are not zero-padded: 5 March 2024 prints as CalendarDay{2024-3-5}.
        return "CalendarDay{" + getYear() + "-" + getMonth() + "-" + getDay() + "}";
    }
}
