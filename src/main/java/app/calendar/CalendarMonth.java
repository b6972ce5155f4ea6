/*
 * Value type naming one calendar month by a LocalDate; it is the element of the month list and its
 * diff key, with equality going through j_2.a on the dates and the hash taken from the date.
 */
package app.calendar;

import j$.time.LocalDate;

import t6.j_2;

public final class CalendarMonth {
    public final LocalDate date;

    /**
     * The date is stored as given, but indexOfMonth only matches entries whose date falls on day
     * 1.
     */
    public CalendarMonth(LocalDate date) {
        this.date = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CalendarMonth)) return false;
        CalendarMonth other = (CalendarMonth) obj;
        return j_2.a(this.date, other.date);
    }

    @Override
    public final int hashCode() {
        return this.date.hashCode();
    }

    @Override
    public final String toString() {
        return "CalendarMonth(date=" + this.date + ")";
    }
}
