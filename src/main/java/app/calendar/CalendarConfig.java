/*
 * Plain holder for the calendar's first weekday, its start and end bounds, and today's date.
 */
package app.calendar;

import j$.time.DayOfWeek;
import j$.time.LocalDate;

public final class CalendarConfig {
    public DayOfWeek firstDayOfWeek;
    public LocalDate startDate;
    public LocalDate endDate;
    public LocalDate todayDate;
}
