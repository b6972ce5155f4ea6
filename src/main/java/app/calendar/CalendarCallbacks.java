package app.calendar;

/**
 * What a month view (CalendarMonthView) is given to report to: the month list, a
 * CalendarMonthRecyclerView, which the view casts it to for each query and selection.
 */
public interface CalendarCallbacks {
}
